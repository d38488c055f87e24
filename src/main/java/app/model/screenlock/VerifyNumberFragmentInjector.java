package app.model.screenlock;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment;

public final class VerifyNumberFragmentInjector {

  /**
   * Assigns the field directly; call it before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(
      VerifyNumberFragment instance, x_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
