/*
 * Dagger factory that builds a new DoorLockKeysViewModel on each get(), pulling one instance from
 * each of its four providers in constructor order.
 */
package app.doorlock.keys;

import network.ApiClient;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import javax.inject.Provider;
import dagger.internal.Factory;
import disposable.DisposableManager;

public final class DoorLockKeysViewModel_Factory implements Factory<DoorLockKeysViewModel> {
  public final Provider<ApiClient> retrofitClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> appPreferencesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public DoorLockKeysViewModel_Factory(
      Provider<ApiClient> retrofitClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> appPreferencesProvider,
      Provider<PreferenceStore> prefsProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DoorLockKeysViewModel get() {
    // Providers are read at call time rather than when the factory is built, so whether two view
    // models share a dependency depends on that provider's scope.
    return new DoorLockKeysViewModel(retrofitClientProvider.get(), disposablesProvider.get(), appPreferencesProvider.get(), prefsProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; none of them is resolved until get()
   * runs.
   */
  public static DoorLockKeysViewModel_Factory create(
      Provider<ApiClient> retrofitClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> appPreferencesProvider,
      Provider<PreferenceStore> prefsProvider) {
    return new DoorLockKeysViewModel_Factory(retrofitClientProvider, disposablesProvider, appPreferencesProvider, prefsProvider);
  }
}
