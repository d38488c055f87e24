package app.adddevice;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;

public final class AddDeviceByCodeFragmentInjector {
	/**
	 * Writes the factory straight into the fragment's viewModelFactory field.
	 */
	public static void setFactory(AddDeviceByCodeFragment instance, x_2.b_2 factory) {
		instance.viewModelFactory = factory;
	}
}
