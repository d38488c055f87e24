package app.device.favourite;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import db.a_2;

import disposable.DisposableManager;

import gc.s_2;

import ka.c_2;

/**
 * Builds a new FavouriteDeviceViewModel on every get call. Each dependency is pulled from its
 * provider at that moment, not at factory construction.
 */
public final class FavouriteDeviceViewModelFactory implements c_2<FavouriteDeviceViewModel> {
  private final a_2<s_2> apiClientProvider;

  private final a_2<DisposableManager> disposablesProvider;

  private final a_2<PreferenceStore> repositoryProvider;

  private final a_2<AppUtils> sessionProvider;

  public FavouriteDeviceViewModelFactory(a_2<s_2> apiClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> repositoryProvider, a_2<AppUtils> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavouriteDeviceViewModel get() {
    return new FavouriteDeviceViewModel(
        apiClientProvider.get(),
        disposablesProvider.get(),
        repositoryProvider.get(),
        sessionProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers are stored unchanged and first read on
   * get.
   */
  public static FavouriteDeviceViewModelFactory create(a_2<s_2> apiClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> repositoryProvider, a_2<AppUtils> sessionProvider) {
    return new FavouriteDeviceViewModelFactory(
        apiClientProvider,
        disposablesProvider,
        repositoryProvider,
        sessionProvider);
  }
}
