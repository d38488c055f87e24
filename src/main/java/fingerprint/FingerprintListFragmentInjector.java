/*
 * Assigns the given ViewModelProvider.Factory to a FingerprintListFragment's viewModelFactory
 * field, overwriting any value it held before.
 */
package fingerprint;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment;

public final class FingerprintListFragmentInjector {
	public static void injectViewModelFactory(
			FingerprintListFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
