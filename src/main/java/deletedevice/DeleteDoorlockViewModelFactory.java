/*
 * Dagger factory that builds a new DeleteDoorlockViewModel on each get call. It takes one value
 * from each of its four providers and passes them in constructor order: API client, disposables,
 * repository, store. create is a static shortcut for the constructor.
 */
package deletedevice;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class DeleteDoorlockViewModelFactory implements Factory<DeleteDoorlockViewModel> {
  public final Provider<ApiClient> serviceFactoryProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> repositoryProvider;

  public final Provider<PreferenceStore> localStoreProvider;

  public DeleteDoorlockViewModelFactory(Provider<ApiClient> serviceFactoryProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> repositoryProvider,
      Provider<PreferenceStore> localStoreProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.repositoryProvider = repositoryProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public DeleteDoorlockViewModel get() {
    // The providers are read on each call, not when the factory is built. Whether the dependencies
    // are shared or fresh depends on how those providers are bound.
    return new DeleteDoorlockViewModel(serviceFactoryProvider.get(), disposablesProvider.get(), repositoryProvider.get(), localStoreProvider.get());
  }

  public static DeleteDoorlockViewModelFactory create(Provider<ApiClient> serviceFactoryProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> repositoryProvider,
      Provider<PreferenceStore> localStoreProvider) {
    return new DeleteDoorlockViewModelFactory(serviceFactoryProvider, disposablesProvider, repositoryProvider, localStoreProvider);
  }
}
