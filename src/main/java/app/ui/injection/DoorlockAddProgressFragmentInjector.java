/*
 * Stores the given view-model factory in a DoorlockAddProgressFragment's viewModelFactory field
 * from outside the fragment.
 */
package app.ui.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment;

public final class DoorlockAddProgressFragmentInjector {
  public static void injectViewModelFactory(DoorlockAddProgressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
