package app.onboarding2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.IntroduceFragment;

import app.doorlock2.PreferenceStore;

public final class IntroduceFragmentInjector {

  /**
   * Stores preferences in the fragment field as is; null included.
   */
  public static void inject(IntroduceFragment instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }
}
