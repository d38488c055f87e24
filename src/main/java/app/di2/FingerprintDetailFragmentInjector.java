package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment;

import ia.b_2;

/**
 * Fixes b_2 to FingerprintDetailFragment; Factory must name the same type.
 */
public interface FingerprintDetailFragmentInjector extends b_2<FingerprintDetailFragment> {
    interface Factory extends b_2.a_2<FingerprintDetailFragment> {
    }
}
