/*
 * A Dagger factory that builds a new SharedUserListViewModel on each get call: it constructs the
 * view model from the API client and disposable providers, then injects the session through
 * SharedUserListInjector before returning it.
 */
package sharedusers;

import app.doorlock2.AppUtils;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class SharedUserListViewModelProvider implements Factory<SharedUserListViewModel> {
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> userSessionProvider;

  public SharedUserListViewModelProvider(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> userSessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SharedUserListViewModel get() {
    SharedUserListViewModel instance = new SharedUserListViewModel(apiClientProvider.get(), disposablesProvider.get());
    // The session is set after construction, so the constructor cannot use userSession, while
    // callers of get receive it already filled.
    SharedUserListInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static SharedUserListViewModelProvider create(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> userSessionProvider) {
    return new SharedUserListViewModelProvider(apiClientProvider, disposablesProvider, userSessionProvider);
  }
}
