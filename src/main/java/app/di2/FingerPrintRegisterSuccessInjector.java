package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to FingerPrintRegisterSuccess; Factory must name the same type.
 */
public interface FingerPrintRegisterSuccessInjector extends AndroidInjector<FingerPrintRegisterSuccess> {
    interface Factory extends AndroidInjector.Factory<FingerPrintRegisterSuccess> {
    }
}
