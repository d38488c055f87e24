package app.uwb;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import db.a_2;
import gc.s_2;
import ka.c_2;
import disposable.DisposableManager;

/**
 * Each get() builds a new UwbDeviceViewModel, reading every provider at that moment.
 */
public final class UwbDeviceViewModelFactory implements c_2<UwbDeviceViewModel> {
  public final a_2<s_2> repositoryProvider;

  public final a_2<DisposableManager> subscriptionsProvider;

  public final a_2<AppUtils> userProvider;

  public final a_2<PreferenceStore> settingsProvider;

  public UwbDeviceViewModelFactory(a_2<s_2> repositoryProvider,
      a_2<DisposableManager> subscriptionsProvider, a_2<AppUtils> userProvider,
      a_2<PreferenceStore> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static UwbDeviceViewModelFactory create(a_2<s_2> repositoryProvider,
      a_2<DisposableManager> subscriptionsProvider, a_2<AppUtils> userProvider,
      a_2<PreferenceStore> settingsProvider) {
    return new UwbDeviceViewModelFactory(repositoryProvider, subscriptionsProvider, userProvider, settingsProvider);
  }

  @Override
  public UwbDeviceViewModel get() {
    // Argument order must match the constructor: repository, subscriptions, session, then
    // settings.
    return new UwbDeviceViewModel(repositoryProvider.get(), subscriptionsProvider.get(), userProvider.get(), settingsProvider.get());
  }
}
