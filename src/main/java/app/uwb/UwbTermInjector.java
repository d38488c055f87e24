/*
 * Static helper that sets the viewModelFactory field of a UWBTermFragment to the given
 * ViewModelProvider.Factory.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment;

public final class UwbTermInjector {
  public static void injectViewModelFactory(UWBTermFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
