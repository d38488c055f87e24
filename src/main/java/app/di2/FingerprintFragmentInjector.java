package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment;

import ia.b_2;

/**
 * Fixes b_2 to FingerprintFragment; Factory must name the same type.
 */
public interface FingerprintFragmentInjector extends b_2<FingerprintFragment> {
    interface Factory extends b_2.a_2<FingerprintFragment> {
    }
}
