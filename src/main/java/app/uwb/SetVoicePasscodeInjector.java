/*
 * Static helper that sets the viewModelFactory field of a SetVoicePasscodeFragment to the given
 * ViewModelProvider.Factory instance.
 */
package app.uwb;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment;

public final class SetVoicePasscodeInjector {
  public static void injectViewModelFactory(SetVoicePasscodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
