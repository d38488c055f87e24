/*
 * Static helper that sets the viewModelFactory field of a UWBManagementFragment to the given
 * ViewModelProvider.Factory instance.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment;

public final class UwbManagementInjector {
  public static void injectViewModelFactory(UWBManagementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
