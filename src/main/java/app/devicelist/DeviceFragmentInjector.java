/*
 * Assigns a ViewModelProvider.Factory to an already created DeviceFragment's viewModelFactory
 * field from outside the fragment.
 */
package app.devicelist;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;

public final class DeviceFragmentInjector {

  public static void injectViewModelFactory(
      DeviceFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
