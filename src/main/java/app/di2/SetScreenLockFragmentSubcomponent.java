package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment;

/**
 * The injector of SetScreenLockFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SetScreenLockFragmentSubcomponent extends AndroidInjector<SetScreenLockFragment> {

    interface Factory extends AndroidInjector.Factory<SetScreenLockFragment> {
    }

    interface SetScreenLockFragmentSubcomponentBuilder extends Factory {
    }
}
