/*
 * Stores the given ViewModelProvider.Factory in an already created VerifyNumberFragment's
 * viewModelFactory field, from outside the fragment.
 */
package app.model.screenlock;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment;

public final class VerifyNumberFragmentInjector {

  public static void injectViewModelFactory(
      VerifyNumberFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
