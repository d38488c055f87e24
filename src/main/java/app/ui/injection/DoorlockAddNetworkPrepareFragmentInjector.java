/*
 * Stores the given view-model factory in a DoorlockAddNetworkPrepareFragment's viewModelFactory
 * field from outside the fragment.
 */
package app.ui.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment;

public final class DoorlockAddNetworkPrepareFragmentInjector {
  public static void injectViewModelFactory(DoorlockAddNetworkPrepareFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
