/*
 * Stores the given ViewModelProvider.Factory in a FingerprintRegisterFragment, whose field here is
 * named mViewModelFactory, replacing any earlier value.
 */
package fingerprint;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment;

public final class FingerprintRegisterFragmentInjector {
	public static void injectViewModelFactory(
			FingerprintRegisterFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.mViewModelFactory = viewModelFactory;
	}
}
