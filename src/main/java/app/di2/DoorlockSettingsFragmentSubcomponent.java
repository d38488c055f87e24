package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

/**
 * The injector of DoorlockSettingsFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DoorlockSettingsFragmentSubcomponent extends AndroidInjector<DoorlockSettingsFragment> {

    interface Factory extends AndroidInjector.Factory<DoorlockSettingsFragment> {
    }

    interface DoorlockSettingsFragmentSubcomponentBuilder extends Factory {
    }
}
