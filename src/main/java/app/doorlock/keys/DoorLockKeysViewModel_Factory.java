package app.doorlock.keys;

import gc.s_2;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import db.a_2;
import ka.c_2;
import disposable.DisposableManager;

/**
 * Each get() calls get() on all four fields and builds a new DoorLockKeysViewModel. Nothing is
 * cached, so two calls never share an instance.
 */
public final class DoorLockKeysViewModel_Factory implements c_2<DoorLockKeysViewModel> {
  public final a_2<s_2> retrofitClientProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<AppUtils> appPreferencesProvider;

  public final a_2<PreferenceStore> navigationHelperProvider;

  public DoorLockKeysViewModel_Factory(
      a_2<s_2> retrofitClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> appPreferencesProvider,
      a_2<PreferenceStore> navigationHelperProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public DoorLockKeysViewModel get() {
    return new DoorLockKeysViewModel(retrofitClientProvider.get(), disposablesProvider.get(), appPreferencesProvider.get(), navigationHelperProvider.get());
  }

  /**
   * Does the same as the constructor. It adds no caching or checks.
   */
  public static DoorLockKeysViewModel_Factory create(
      a_2<s_2> retrofitClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> appPreferencesProvider,
      a_2<PreferenceStore> navigationHelperProvider) {
    return new DoorLockKeysViewModel_Factory(retrofitClientProvider, disposablesProvider, appPreferencesProvider, navigationHelperProvider);
  }
}
