package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;

public final class SplashFragmentInjector {

  /**
   * Stores viewModelFactory in the fragment field as is; null included.
   */
  public static void inject(SplashFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
