package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to FingerprintFragment; Factory must name the same type.
 */
public interface FingerprintFragmentInjector extends AndroidInjector<FingerprintFragment> {
    interface Factory extends AndroidInjector.Factory<FingerprintFragment> {
    }
}
