package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to FingerprintRegisterFragment.
 */
public interface FingerprintRegisterFragmentSubcomponent
        extends ia.b_2<FingerprintRegisterFragment> {

    interface FingerprintRegisterFragmentSubcomponentBuilder
            extends ia.b_2.a_2<FingerprintRegisterFragment> {
    }
}
