/*
 * Assigns the given ViewModelProvider.Factory to a FingerprintDetailFragment's viewModelFactory
 * field, overwriting any value it held before.
 */
package fingerprint;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment;

public final class FingerprintDetailFragmentInjector {
	public static void injectViewModelFactory(
			FingerprintDetailFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
