package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to FingerprintNoFragment.
 */
public interface FingerprintNoFragmentSubcomponent
        extends AndroidInjector<FingerprintNoFragment> {

    interface Factory extends AndroidInjector.Factory<FingerprintNoFragment> {
    }

    interface FingerprintNoFragmentSubcomponentBuilder
            extends Factory {
    }
}
