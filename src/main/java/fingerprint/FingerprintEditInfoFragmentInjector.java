/*
 * Stores the given ViewModelProvider.Factory in a FingerprintEditInfoFragment's viewModelFactory
 * field, replacing any value that was there earlier.
 */
package fingerprint;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment;

public final class FingerprintEditInfoFragmentInjector {
	public static void injectViewModelFactory(
			FingerprintEditInfoFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
