package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;

/**
 * The injector of AppSettingsFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {

    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {
    }

    interface AppSettingsFragmentSubcomponentBuilder extends Factory {
    }
}
