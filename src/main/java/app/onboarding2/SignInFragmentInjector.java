package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;

public final class SignInFragmentInjector {

  /**
   * Stores arg1 in the fragment field as is; null included.
   */
  public static void inject(SignInFragment obj, ViewModelProvider.Factory arg1) {
    obj.viewModelFactory = arg1;
  }
}
