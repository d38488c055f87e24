package app.uwb;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import db.a_2;
import gc.s_2;
import ka.c_2;
import disposable.DisposableManager;

/**
 * Each get() builds a new VoicePasscodeViewModel, reading every provider at that moment.
 */
public final class VoicePasscodeViewModelFactory implements c_2<VoicePasscodeViewModel> {
  public final a_2<s_2> repositoryProvider;

  public final a_2<DisposableManager> subscriptionsProvider;

  public final a_2<PreferenceStore> settingsProvider;

  public final a_2<AppUtils> userProvider;

  public VoicePasscodeViewModelFactory(a_2<s_2> repositoryProvider,
      a_2<DisposableManager> subscriptionsProvider, a_2<PreferenceStore> settingsProvider,
      a_2<AppUtils> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static VoicePasscodeViewModelFactory create(a_2<s_2> repositoryProvider,
      a_2<DisposableManager> subscriptionsProvider, a_2<PreferenceStore> settingsProvider,
      a_2<AppUtils> userProvider) {
    return new VoicePasscodeViewModelFactory(repositoryProvider, subscriptionsProvider, settingsProvider, userProvider);
  }

  @Override
  public VoicePasscodeViewModel get() {
    // Settings come before the session here, matching the VoicePasscodeViewModel constructor.
    return new VoicePasscodeViewModel(repositoryProvider.get(), subscriptionsProvider.get(), settingsProvider.get(), userProvider.get());
  }
}
