/*
 * Builds DeviceViewModel instances from five Providers. get() pulls the four constructor
 * dependencies, constructs the view model and then sets session through DeviceViewModelInjector
 * before returning it. Every get() asks each Provider again, so whether instances share
 * dependencies depends on how those Providers are bound. create is a static shorthand for the
 * constructor.
 */
package app.devicelist;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  /**
   * The Providers themselves are stored, not their values, so no dependency is resolved until
   * get() runs.
   */
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public final Provider<DoorLockListFetcher> repositoryProvider;

  public final Provider<AppUtils> sessionProvider;

  public DeviceViewModel_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<DoorLockListFetcher> repositoryProvider,
      Provider<AppUtils> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call builds a fresh view model. The factory keeps no instance of its own.
   */
  @Override
  public DeviceViewModel get() {
    DeviceViewModel instance =
        new DeviceViewModel(
            apiClientProvider.get(),
            disposablesProvider.get(),
            prefsProvider.get(),
            repositoryProvider.get());
    // session is not a constructor argument, so it is set here. The view model uses it in
    // getMemberDoorLockList and in both callbacks, so it must be in place before any of those
    // run.
    DeviceViewModelInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Takes the same five Providers, in the same order as the constructor, and only forwards them.
   */
  public static DeviceViewModel_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<DoorLockListFetcher> repositoryProvider,
      Provider<AppUtils> sessionProvider) {
    return new DeviceViewModel_Factory(
        apiClientProvider,
        disposablesProvider,
        prefsProvider,
        repositoryProvider,
        sessionProvider);
  }
}
