/*
 * Static helper that sets the viewModelFactory field of a UWBKeyListFragment to the given
 * ViewModelProvider.Factory.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment;

public final class UwbKeyListInjector {
  public static void injectViewModelFactory(UWBKeyListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
