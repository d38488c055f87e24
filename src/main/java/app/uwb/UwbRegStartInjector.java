/*
 * Static helper that sets the viewModelFactory field of a UWBRegStartFragment to the given
 * ViewModelProvider.Factory.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment;

public final class UwbRegStartInjector {
  public static void injectViewModelFactory(UWBRegStartFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
