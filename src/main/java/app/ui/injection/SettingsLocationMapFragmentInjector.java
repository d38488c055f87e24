/*
 * Stores the given view-model factory in a SettingsLocationMapFragment's viewModelFactory field
 * from outside the fragment.
 */
package app.ui.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment;

public final class SettingsLocationMapFragmentInjector {
  public static void injectViewModelFactory(SettingsLocationMapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
