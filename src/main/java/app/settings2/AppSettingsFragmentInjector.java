/*
 * Assigns the given view-model factory to the viewModelFactory field of an AppSettingsFragment
 * instance.
 */
package app.settings2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;

public final class AppSettingsFragmentInjector {

  public static void injectCallback(
      AppSettingsFragment instance, ViewModelProvider.Factory callback) {
    instance.viewModelFactory = callback;
  }
}
