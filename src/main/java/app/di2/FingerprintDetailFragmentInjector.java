package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to FingerprintDetailFragment; Factory must name the same type.
 */
public interface FingerprintDetailFragmentInjector extends AndroidInjector<FingerprintDetailFragment> {
    interface Factory extends AndroidInjector.Factory<FingerprintDetailFragment> {
    }
}
