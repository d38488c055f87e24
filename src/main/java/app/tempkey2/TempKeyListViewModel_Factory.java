/*
 * Dagger factory that builds a TempKeyListViewModel on each get() from four providers, the same
 * set of dependencies the door-lock keys factory uses.
 */
package app.tempkey2;

import javax.inject.Provider;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

public final class TempKeyListViewModel_Factory implements Factory<TempKeyListViewModel> {
  public final Provider<ApiClient> retrofitClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> appPreferencesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public TempKeyListViewModel_Factory(
      Provider<ApiClient> retrofitClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> appPreferencesProvider,
      Provider<PreferenceStore> prefsProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TempKeyListViewModel get() {
    // Each get() resolves every provider again, in constructor order.
    return new TempKeyListViewModel(retrofitClientProvider.get(), disposablesProvider.get(), appPreferencesProvider.get(), prefsProvider.get());
  }

  /**
   * Static creator that stores the providers and resolves none of them.
   */
  public static TempKeyListViewModel_Factory create(
      Provider<ApiClient> retrofitClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> appPreferencesProvider,
      Provider<PreferenceStore> prefsProvider) {
    return new TempKeyListViewModel_Factory(retrofitClientProvider, disposablesProvider, appPreferencesProvider, prefsProvider);
  }
}
