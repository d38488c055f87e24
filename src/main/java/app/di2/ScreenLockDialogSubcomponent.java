package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;

/**
 * The injector of ScreenLockDialog (AppComponentImpl's injector factory map), written from its callers.
 */
public interface ScreenLockDialogSubcomponent extends AndroidInjector<ScreenLockDialog> {

    interface Factory extends AndroidInjector.Factory<ScreenLockDialog> {
    }

    interface ScreenLockDialogSubcomponentBuilder extends Factory {
    }
}
