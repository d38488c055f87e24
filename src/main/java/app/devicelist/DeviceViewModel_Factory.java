package app.devicelist;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Builds a new DeviceViewModel on each get(), asking every provider again each time.
 */
public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  public final Provider<ApiClient> contextProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<PreferenceStore> errorHandlerProvider;

  public final Provider<DoorLockListFetcher> repositoryProvider;

  public final Provider<AppUtils> loadingViewProvider;

  public DeviceViewModel_Factory(
      Provider<ApiClient> contextProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> errorHandlerProvider,
      Provider<DoorLockListFetcher> repositoryProvider,
      Provider<AppUtils> loadingViewProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public DeviceViewModel get() {
    DeviceViewModel instance =
        new DeviceViewModel(
            contextProvider.get(),
            disposablesProvider.get(),
            errorHandlerProvider.get(),
            repositoryProvider.get());
    // loadingView is not a constructor argument, so it is set here. The view model uses it in
    // getMemberDoorLockList and in both callbacks, so it must be in place before any of those
    // run.
    DeviceViewModelInjector.injectLoadingView(instance, loadingViewProvider.get());
    return instance;
  }

  public static DeviceViewModel_Factory create(
      Provider<ApiClient> contextProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> errorHandlerProvider,
      Provider<DoorLockListFetcher> repositoryProvider,
      Provider<AppUtils> loadingViewProvider) {
    return new DeviceViewModel_Factory(
        contextProvider,
        disposablesProvider,
        errorHandlerProvider,
        repositoryProvider,
        loadingViewProvider);
  }
}
