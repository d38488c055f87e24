package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment;

/**
 * The injector of ScreenLockSettingFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface ScreenLockSettingFragmentSubcomponent extends AndroidInjector<ScreenLockSettingFragment> {

    interface Factory extends AndroidInjector.Factory<ScreenLockSettingFragment> {
    }

    interface ScreenLockSettingFragmentSubcomponentBuilder extends Factory {
    }
}
