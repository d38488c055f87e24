package app.devicelist;

import db.a_2;

import ka.c_2;

import gc.s_2;

import disposable.DisposableManager;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Builds a new DeviceViewModel on each get(), asking every provider again each time.
 */
public final class DeviceViewModel_Factory implements c_2<DeviceViewModel> {
  public final a_2<s_2> contextProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<PreferenceStore> errorHandlerProvider;

  public final a_2<DoorLockListFetcher> repositoryProvider;

  public final a_2<AppUtils> loadingViewProvider;

  public DeviceViewModel_Factory(
      a_2<s_2> contextProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> errorHandlerProvider,
      a_2<DoorLockListFetcher> repositoryProvider,
      a_2<AppUtils> loadingViewProvider) {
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
    // getMemberDoorLockList2 and in both callbacks, so it must be in place before any of those
    // run.
    DeviceViewModelInjector.injectLoadingView(instance, loadingViewProvider.get());
    return instance;
  }

  public static DeviceViewModel_Factory create(
      a_2<s_2> contextProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> errorHandlerProvider,
      a_2<DoorLockListFetcher> repositoryProvider,
      a_2<AppUtils> loadingViewProvider) {
    return new DeviceViewModel_Factory(
        contextProvider,
        disposablesProvider,
        errorHandlerProvider,
        repositoryProvider,
        loadingViewProvider);
  }
}
