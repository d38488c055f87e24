package fingerprint;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment;

public final class FingerprintListFragmentInjector {
	/**
	 * Assigns the given factory to the fragment's field, replacing any earlier value.
	 */
	public static void injectViewModelFactory(
			FingerprintListFragment instance,
			x_2.b_2 viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
