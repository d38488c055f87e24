package app.uwb;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment;

public final class UwbKeyListInjector {
  /**
   * Writes the factory straight into the fragment's field, replacing any factory already assigned.
   */
  public static void injectViewModelFactory(UWBKeyListFragment instance,
      x_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
