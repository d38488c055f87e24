/*
 * Dagger factory that creates a new VoicePasscodeViewModel on each get() call from four stored
 * providers.
 */
package app.uwb;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;
import disposable.DisposableManager;

public final class VoicePasscodeViewModelFactory implements Factory<VoicePasscodeViewModel> {
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<DisposableManager> subscriptionsProvider;

  public final Provider<PreferenceStore> settingsProvider;

  public final Provider<AppUtils> userProvider;

  /**
   * Only stores the providers; none is asked for an instance until get() runs.
   */
  public VoicePasscodeViewModelFactory(Provider<ApiClient> repositoryProvider,
      Provider<DisposableManager> subscriptionsProvider, Provider<PreferenceStore> settingsProvider,
      Provider<AppUtils> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static creation entry point, equivalent to the constructor with the same argument order.
   */
  public static VoicePasscodeViewModelFactory create(Provider<ApiClient> repositoryProvider,
      Provider<DisposableManager> subscriptionsProvider, Provider<PreferenceStore> settingsProvider,
      Provider<AppUtils> userProvider) {
    return new VoicePasscodeViewModelFactory(repositoryProvider, subscriptionsProvider, settingsProvider, userProvider);
  }

  @Override
  public VoicePasscodeViewModel get() {
    // Settings come before the user session here, matching the VoicePasscodeViewModel constructor,
    // unlike UwbDeviceViewModelFactory.
    return new VoicePasscodeViewModel(repositoryProvider.get(), subscriptionsProvider.get(), settingsProvider.get(), userProvider.get());
  }
}
