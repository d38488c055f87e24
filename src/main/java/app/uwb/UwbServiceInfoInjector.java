/*
 * Static helper that sets the viewModelFactory field of a UWBServiceInfoFragment to the given
 * ViewModelProvider.Factory instance.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment;

public final class UwbServiceInfoInjector {
  public static void injectViewModelFactory(UWBServiceInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
