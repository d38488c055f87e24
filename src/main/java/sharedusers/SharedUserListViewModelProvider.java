package sharedusers;

import app.doorlock2.AppUtils;

import ka.c_2;

import network.ApiClient;

import db.a_2;

import disposable.DisposableManager;

/**
 * Every get() builds a new view model with its own freshly drawn dependencies.
 */
public final class SharedUserListViewModelProvider implements c_2<SharedUserListViewModel> {
  public final a_2<ApiClient> apiClientProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<AppUtils> userSessionProvider;

  public SharedUserListViewModelProvider(a_2<ApiClient> apiClientProvider,
      a_2<DisposableManager> disposablesProvider, a_2<AppUtils> userSessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SharedUserListViewModel get() {
    SharedUserListViewModel instance = new SharedUserListViewModel(apiClientProvider.get(), disposablesProvider.get());
    // The session is set after construction because the constructor has no parameter for it; until
    // this line userSession is null.
    SharedUserListInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static SharedUserListViewModelProvider create(a_2<ApiClient> apiClientProvider,
      a_2<DisposableManager> disposablesProvider, a_2<AppUtils> userSessionProvider) {
    return new SharedUserListViewModelProvider(apiClientProvider, disposablesProvider, userSessionProvider);
  }
}
