package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;

/**
 * The injector of ScreenLockFailFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface ScreenLockFailFragmentSubcomponent extends AndroidInjector<ScreenLockFailFragment> {

    interface Factory extends AndroidInjector.Factory<ScreenLockFailFragment> {
    }

    interface ScreenLockFailFragmentSubcomponentBuilder extends Factory {
    }
}
