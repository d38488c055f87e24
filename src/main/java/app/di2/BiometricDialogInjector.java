package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to BiometricDialog; Factory must name the same type.
 */
public interface BiometricDialogInjector extends AndroidInjector<BiometricDialog> {
    interface Factory extends AndroidInjector.Factory<BiometricDialog> {
    }
}
