package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to FingerprintEditInfoFragment; Factory must name the same type.
 */
public interface FingerprintEditInfoFragmentInjector extends AndroidInjector<FingerprintEditInfoFragment> {
    interface Factory extends AndroidInjector.Factory<FingerprintEditInfoFragment> {
    }
}
