package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment;

/**
 * The injector of SettingsLocationMapFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SettingsLocationMapFragmentSubcomponent extends AndroidInjector<SettingsLocationMapFragment> {

    interface Factory extends AndroidInjector.Factory<SettingsLocationMapFragment> {
    }

    interface LocationItemFragmentComponentBuilder extends Factory {
    }
}
