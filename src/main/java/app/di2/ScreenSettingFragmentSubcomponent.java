package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment;

/**
 * The injector of ScreenSettingFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface ScreenSettingFragmentSubcomponent extends AndroidInjector<ScreenSettingFragment> {

    interface Factory extends AndroidInjector.Factory<ScreenSettingFragment> {
    }
}
