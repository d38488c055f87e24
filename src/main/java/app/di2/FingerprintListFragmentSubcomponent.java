package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to FingerprintListFragment.
 */
public interface FingerprintListFragmentSubcomponent
        extends ia.b_2<FingerprintListFragment> {

    interface FingerprintListFragmentSubcomponentBuilder
            extends ia.b_2.a_2<FingerprintListFragment> {
    }
}
