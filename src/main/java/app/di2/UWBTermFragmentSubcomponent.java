package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment;

/**
 * The injector of UWBTermFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UWBTermFragmentSubcomponent extends AndroidInjector<UWBTermFragment> {

    interface Factory extends AndroidInjector.Factory<UWBTermFragment> {
    }

    interface UWBTermFragmentSubcomponentBuilder extends Factory {
    }
}
