/*
 * Static helper that sets the viewModelFactory field of a NoLinkedServicesFragment to the given
 * ViewModelProvider.Factory instance.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment;

public final class NoLinkedServicesInjector {
  public static void injectViewModelFactory(NoLinkedServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
