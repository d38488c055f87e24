package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;

import ia.b_2;

/**
 * Fixes b_2 to BiometricDialog; Factory must name the same type.
 */
public interface BiometricDialogInjector extends b_2<BiometricDialog> {
    interface Factory extends b_2.a_2<BiometricDialog> {
    }
}
