/*
 * Injects a ViewModelProvider.Factory into an AddDeviceByCodeFragment by writing the fragment's
 * viewModelFactory field directly.
 */
package app.adddevice;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;

public final class AddDeviceByCodeFragmentInjector {
	public static void setFactory(AddDeviceByCodeFragment instance, ViewModelProvider.Factory factory) {
		instance.viewModelFactory = factory;
	}
}
