/*
 * Sets the view model factory field on a FingerPrintRegisterSuccess instance, replacing whatever
 * value that field held before.
 */
package fingerprint;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;

public final class FingerPrintRegisterSuccessInjector {
	public static void injectViewModelFactory(
			FingerPrintRegisterSuccess instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
