package app.onboarding2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;

public final class SignInFragmentInjector {

  /**
   * Stores viewModelFactory in the fragment field as is; null included.
   */
  public static void inject(SignInFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
