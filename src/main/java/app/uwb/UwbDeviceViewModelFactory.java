/*
 * Dagger factory that builds a new UwbDeviceViewModel on each get() call from four stored
 * providers.
 */
package app.uwb;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;
import disposable.DisposableManager;

public final class UwbDeviceViewModelFactory implements Factory<UwbDeviceViewModel> {
  /**
   * Providers are stored, not resolved, at construction; each is asked for its instance only
   * inside get().
   */
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<DisposableManager> subscriptionsProvider;

  public final Provider<AppUtils> userProvider;

  public final Provider<PreferenceStore> settingsProvider;

  public UwbDeviceViewModelFactory(Provider<ApiClient> repositoryProvider,
      Provider<DisposableManager> subscriptionsProvider, Provider<AppUtils> userProvider,
      Provider<PreferenceStore> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static creation entry point; same as calling the constructor with the providers in the same
   * order.
   */
  public static UwbDeviceViewModelFactory create(Provider<ApiClient> repositoryProvider,
      Provider<DisposableManager> subscriptionsProvider, Provider<AppUtils> userProvider,
      Provider<PreferenceStore> settingsProvider) {
    return new UwbDeviceViewModelFactory(repositoryProvider, subscriptionsProvider, userProvider, settingsProvider);
  }

  @Override
  public UwbDeviceViewModel get() {
    // Arguments follow the view model constructor order: repository, subscriptions, user session,
    // settings.
    return new UwbDeviceViewModel(repositoryProvider.get(), subscriptionsProvider.get(), userProvider.get(), settingsProvider.get());
  }
}
