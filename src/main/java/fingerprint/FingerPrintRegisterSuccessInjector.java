package fingerprint;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;

public final class FingerPrintRegisterSuccessInjector {
	/**
	 * Assigns the given factory to the screen's field, replacing any earlier value.
	 */
	public static void injectViewModelFactory(
			FingerPrintRegisterSuccess instance,
			x_2.b_2 viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
