package fingerprint;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment;

public final class FingerprintDetailFragmentInjector {
	/**
	 * Assigns the given factory to the fragment's field, replacing any earlier value.
	 */
	public static void injectViewModelFactory(
			FingerprintDetailFragment instance,
			x_2.b_2 viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
