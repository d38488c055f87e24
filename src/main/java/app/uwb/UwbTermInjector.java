package app.uwb;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment;

public final class UwbTermInjector {
  /**
   * Writes the factory straight into the fragment's field, replacing any factory already assigned.
   */
  public static void injectViewModelFactory(UWBTermFragment instance,
      x_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
