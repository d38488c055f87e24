package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;

public final class SplashFragmentInjector {

  /**
   * Stores arg1 in the fragment field as is; null included.
   */
  public static void inject(SplashFragment obj, ViewModelProvider.Factory arg1) {
    obj.viewModelFactory = arg1;
  }
}
