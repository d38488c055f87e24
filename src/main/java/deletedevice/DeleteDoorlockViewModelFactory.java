package deletedevice;

import db.a_2;

import ka.c_2;

import network.ApiClient;

import common.ActivityHost;
import common.PreferenceStore;

import disposable.DisposableManager;

/**
 * Each get() builds a new view model from whatever the four providers return at that moment.
 */
public final class DeleteDoorlockViewModelFactory implements c_2<DeleteDoorlockViewModel> {
  public final a_2<ApiClient> serviceFactoryProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<ActivityHost> repositoryProvider;

  public final a_2<PreferenceStore> localStoreProvider;

  public DeleteDoorlockViewModelFactory(a_2<ApiClient> serviceFactoryProvider,
      a_2<DisposableManager> disposablesProvider, a_2<ActivityHost> repositoryProvider,
      a_2<PreferenceStore> localStoreProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.repositoryProvider = repositoryProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public DeleteDoorlockViewModel get() {
    return new DeleteDoorlockViewModel(serviceFactoryProvider.get(), disposablesProvider.get(), repositoryProvider.get(), localStoreProvider.get());
  }

  /**
   * Argument order must match the DeleteDoorlockViewModel constructor, which get() calls in the
   * same order.
   */
  public static DeleteDoorlockViewModelFactory create(a_2<ApiClient> serviceFactoryProvider,
      a_2<DisposableManager> disposablesProvider, a_2<ActivityHost> repositoryProvider,
      a_2<PreferenceStore> localStoreProvider) {
    return new DeleteDoorlockViewModelFactory(serviceFactoryProvider, disposablesProvider, repositoryProvider, localStoreProvider);
  }
}
