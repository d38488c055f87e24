/*
 * Stores the given view-model factory in a DoorlockSettingsFragment's viewModelFactory field so
 * the fragment can create its view model.
 */
package app.settings.doorlock;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

public final class DoorlockSettingsFragmentInjector {
  public static void injectViewModelFactory(DoorlockSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
