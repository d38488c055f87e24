/*
 * Builds DoorlockSettingViewModel instances for Dagger from four providers. Each call to get takes
 * a value from every provider and passes all four straight to the constructor, so no separate
 * injection step follows. create is a static shorthand for the constructor.
 */
package app.settings.doorlock;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class DoorlockSettingViewModelFactory implements Factory<DoorlockSettingViewModel> {
  public final Provider<ApiClient> retrofitProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public final Provider<AppUtils> sessionProvider;

  public DoorlockSettingViewModelFactory(Provider<ApiClient> retrofitProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.disposablesProvider = disposablesProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DoorlockSettingViewModel get() {
    // session goes through the constructor, so the instance is complete as soon as it is returned.
    return new DoorlockSettingViewModel(retrofitProvider.get(), disposablesProvider.get(), prefsProvider.get(), sessionProvider.get());
  }

  public static DoorlockSettingViewModelFactory create(Provider<ApiClient> retrofitProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
    return new DoorlockSettingViewModelFactory(retrofitProvider, disposablesProvider, prefsProvider, sessionProvider);
  }
}
