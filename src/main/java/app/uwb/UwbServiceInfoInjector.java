package app.uwb;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment;

public final class UwbServiceInfoInjector {
  /**
   * Writes the factory straight into the fragment's field, replacing any factory already assigned.
   */
  public static void injectViewModelFactory(UWBServiceInfoFragment instance,
      x_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
