package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;

/**
 * The injector of AppSettingsFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {

    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {
    }

    /**
     * The builder form AppComponentImpl's factory implements: build(fragment) in place of create.
     */
    interface AppSettingsFragmentSubcomponentBuilder extends Factory {
        AppSettingsFragmentSubcomponent build(AppSettingsFragment fragment);

        @Override
        default AppSettingsFragmentSubcomponent create(AppSettingsFragment fragment) {
            return build(fragment);
        }
    }
}
