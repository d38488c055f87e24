package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to FingerprintNoFragment.
 */
public interface FingerprintNoFragmentSubcomponent
        extends ia.b_2<FingerprintNoFragment> {

    interface FingerprintNoFragmentSubcomponentBuilder
            extends ia.b_2.a_2<FingerprintNoFragment> {
    }
}
