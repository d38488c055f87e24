package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment;

/**
 * The injector of LocationSettingFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface LocationSettingFragmentSubcomponent extends AndroidInjector<LocationSettingFragment> {

    interface Factory extends AndroidInjector.Factory<LocationSettingFragment> {
    }

    interface LocationSettingFragmentSubcomponentBuilder extends Factory {
    }
}
