/*
 * Creates FaqListViewModel instances. get() resolves three Providers for the constructor, then
 * sets session from the fourth through FaqListViewModelInjector. Every call produces a new view
 * model and asks each Provider again. create only forwards its arguments to the constructor.
 */
package app.faq;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public final class FaqListViewModel_Factory implements Factory<FaqListViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() is
   * called.
   */
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public final Provider<AppUtils> sessionProvider;

  public FaqListViewModel_Factory(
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
   * No instance is cached, so two calls never return the same view model.
   */
  @Override
  public FaqListViewModel get() {
    FaqListViewModel instance =
        new FaqListViewModel(
            apiClientProvider.get(), disposablesProvider.get(), prefsProvider.get());
    // session is not a constructor argument, so it is set here. loadFaqList needs it before it
    // runs.
    FaqListViewModelInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Static shorthand that uses the constructor's parameter order and adds no checks of its own.
   */
  public static FaqListViewModel_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<AppUtils> sessionProvider) {
    return new FaqListViewModel_Factory(
        apiClientProvider, disposablesProvider, prefsProvider, sessionProvider);
  }
}
