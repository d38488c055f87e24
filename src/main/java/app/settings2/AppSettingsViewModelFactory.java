/*
 * Builds AppSettingsViewModel instances for Dagger. The four Providers are stored at construction.
 * Each get() pulls one value from every provider and passes them to a new view model in
 * constructor order. create is a static shorthand for the constructor.
 */
package app.settings2;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class AppSettingsViewModelFactory implements Factory<AppSettingsViewModel> {

  public final Provider<ApiClient> apiProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> appStateProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public AppSettingsViewModelFactory(
      Provider<ApiClient> repositoryProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> preferencesProvider,
      Provider<PreferenceStore> configProvider) {
    this.apiProvider = repositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.appStateProvider = preferencesProvider;
    this.prefsProvider = configProvider;
  }

  public static AppSettingsViewModelFactory create(
      Provider<ApiClient> repositoryProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> preferencesProvider,
      Provider<PreferenceStore> configProvider) {
    return new AppSettingsViewModelFactory(
        repositoryProvider, disposablesProvider, preferencesProvider, configProvider);
  }

  @Override
  public AppSettingsViewModel get() {
    // Every call returns a new view model. Whether the dependencies inside it are shared between
    // calls depends on what each provider returns, not on this class.
    return new AppSettingsViewModel(
        apiProvider.get(), disposablesProvider.get(), appStateProvider.get(), prefsProvider.get());
  }
}
