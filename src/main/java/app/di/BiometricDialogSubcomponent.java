package app.di;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;

/**
 * The injector of BiometricDialog (AppComponentImpl's injector factory map), written from its callers.
 */
public interface BiometricDialogSubcomponent extends AndroidInjector<BiometricDialog> {

    interface Factory extends AndroidInjector.Factory<BiometricDialog> {
    }

    interface BiometricDialogSubcomponentBuilder extends Factory {
    }
}
