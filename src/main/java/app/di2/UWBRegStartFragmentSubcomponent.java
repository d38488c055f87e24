package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment;

/**
 * The injector of UWBRegStartFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UWBRegStartFragmentSubcomponent extends AndroidInjector<UWBRegStartFragment> {

    interface Factory extends AndroidInjector.Factory<UWBRegStartFragment> {
    }

    interface UWBRegStartFragmentSubcomponentBuilder extends Factory {
    }
}
