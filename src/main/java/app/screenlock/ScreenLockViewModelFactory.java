/*
 * Dagger factory that builds a ScreenLockViewModel from four providers, taking one instance from
 * each on every get call. The static create method only wraps the constructor.
 */
package app.screenlock;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class ScreenLockViewModelFactory implements Factory<ScreenLockViewModel> {
  public final Provider<ApiClient> apiServiceProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> sessionProvider;

  public final Provider<PreferenceStore> prefStoreProvider;

  public ScreenLockViewModelFactory(Provider<ApiClient> apiServiceProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.disposablesProvider = disposablesProvider;
    this.sessionProvider = sessionProvider;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public ScreenLockViewModel get() {
    // Each call makes a new view model and queries every provider again, so whether dependencies
    // are shared depends on how those providers are scoped.
    return new ScreenLockViewModel(
    	apiServiceProvider.get(), disposablesProvider.get(), sessionProvider.get(), prefStoreProvider.get()
    );
  }

  public static ScreenLockViewModelFactory create(Provider<ApiClient> apiServiceProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider,
      Provider<PreferenceStore> prefStoreProvider) {
    return new ScreenLockViewModelFactory( apiServiceProvider, disposablesProvider,
            sessionProvider, prefStoreProvider
    );
  }
}
