package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment;

import ia.b_2;

/**
 * Fixes b_2 to FingerprintEditInfoFragment; Factory must name the same type.
 */
public interface FingerprintEditInfoFragmentInjector extends b_2<FingerprintEditInfoFragment> {
    interface Factory extends b_2.a_2<FingerprintEditInfoFragment> {
    }
}
