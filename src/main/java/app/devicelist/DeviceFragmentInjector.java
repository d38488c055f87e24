package app.devicelist;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;

/**
 * Sets viewModelFactory on a DeviceFragment from outside the class.
 */
public final class DeviceFragmentInjector {

  /**
   * Assigns the field directly; call it before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(
      DeviceFragment instance, x_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
