/*
 * Supplies VerifyNumberViewModel instances from four Providers. It resolves all four on each get()
 * call and passes them straight to the constructor.
 */
package app.model.screenlock;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Unlike the other factories here, session goes into the constructor, so the instance is
 * complete when get() returns it.
 */
public final class VerifyNumberViewModel_Factory implements Factory<VerifyNumberViewModel> {
  /**
   * Only the Providers are kept, and their values are fetched again for every view model built.
   */
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public final Provider<AppUtils> sessionProvider;

  public VerifyNumberViewModel_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<AppUtils> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call returns a new view model. The factory caches no instance.
   */
  @Override
  public VerifyNumberViewModel get() {
    return new VerifyNumberViewModel(
        apiClientProvider.get(),
        disposablesProvider.get(),
        prefsProvider.get(),
        sessionProvider.get());
  }

  /**
   * Static shorthand that forwards the four Providers in constructor order.
   */
  public static VerifyNumberViewModel_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<AppUtils> sessionProvider) {
    return new VerifyNumberViewModel_Factory(
        apiClientProvider, disposablesProvider, prefsProvider, sessionProvider);
  }
}
