/*
 * Assigns the given ViewModelProvider.Factory to a FingerprintNoFragment's viewModelFactory field,
 * overwriting its previous value.
 */
package fingerprint;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment;

public final class FingerprintNoFragmentInjector {
	public static void injectViewModelFactory(
			FingerprintNoFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
