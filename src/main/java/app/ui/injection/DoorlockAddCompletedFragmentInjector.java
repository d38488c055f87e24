/*
 * Stores the given view-model factory in a DoorlockAddCompletedFragment's viewModelFactory field
 * from outside the fragment.
 */
package app.ui.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment;

public final class DoorlockAddCompletedFragmentInjector {
  public static void injectViewModelFactory(DoorlockAddCompletedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
