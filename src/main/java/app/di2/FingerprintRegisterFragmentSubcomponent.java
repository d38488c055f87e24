package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to FingerprintRegisterFragment.
 */
public interface FingerprintRegisterFragmentSubcomponent
        extends AndroidInjector<FingerprintRegisterFragment> {

    interface Factory extends AndroidInjector.Factory<FingerprintRegisterFragment> {
    }

    interface FingerprintRegisterFragmentSubcomponentBuilder
            extends Factory {
    }
}
