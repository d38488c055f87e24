/*
 * Static helper that sets the viewModelFactory field of a LinkedServicesFragment to the given
 * ViewModelProvider.Factory instance.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment;

public final class LinkedServicesInjector {
  public static void injectViewModelFactory(LinkedServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
