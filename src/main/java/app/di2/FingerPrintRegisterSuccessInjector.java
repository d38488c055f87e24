package app.di2;

import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;

import ia.b_2;

/**
 * Fixes b_2 to FingerPrintRegisterSuccess; Factory must name the same type.
 */
public interface FingerPrintRegisterSuccessInjector extends b_2<FingerPrintRegisterSuccess> {
    interface Factory extends b_2.a_2<FingerPrintRegisterSuccess> {
    }
}
