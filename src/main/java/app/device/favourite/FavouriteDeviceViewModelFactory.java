/*
 * Dagger factory that builds a FavouriteDeviceViewModel by taking one value from each of four
 * providers, in constructor order, on every get call. Whether a call gets a new or a shared
 * dependency depends on how each provider is scoped. create is a static shortcut that does the
 * same as the constructor.
 */
package app.device.favourite;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import javax.inject.Provider;

import disposable.DisposableManager;

import network.ApiClient;

import dagger.internal.Factory;

public final class FavouriteDeviceViewModelFactory implements Factory<FavouriteDeviceViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<PreferenceStore> repositoryProvider;

  private final Provider<AppUtils> sessionProvider;

  public FavouriteDeviceViewModelFactory(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> repositoryProvider, Provider<AppUtils> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FavouriteDeviceViewModel get() {
    // Argument order matches the ViewModel constructor: api client, disposables, repository,
    // session.
    return new FavouriteDeviceViewModel(
        apiClientProvider.get(),
        disposablesProvider.get(),
        repositoryProvider.get(),
        sessionProvider.get());
  }

  public static FavouriteDeviceViewModelFactory create(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> repositoryProvider, Provider<AppUtils> sessionProvider) {
    return new FavouriteDeviceViewModelFactory(
        apiClientProvider,
        disposablesProvider,
        repositoryProvider,
        sessionProvider);
  }
}
