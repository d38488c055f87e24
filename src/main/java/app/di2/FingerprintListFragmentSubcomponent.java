package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to FingerprintListFragment.
 */
public interface FingerprintListFragmentSubcomponent
        extends AndroidInjector<FingerprintListFragment> {

    interface Factory extends AndroidInjector.Factory<FingerprintListFragment> {
    }

    interface FingerprintListFragmentSubcomponentBuilder
            extends Factory {
    }
}
