/*
 * Stores the given view-model factory in a CreateDoorlockNameFragment's viewModelFactory field
 * from outside the fragment.
 */
package app.ui.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment;

public final class CreateDoorlockNameFragmentInjector {
  public static void injectViewModelFactory(CreateDoorlockNameFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
