package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment;

/**
 * The injector of AcceptLocationFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AcceptLocationFragmentSubcomponent extends AndroidInjector<AcceptLocationFragment> {

    interface Factory extends AndroidInjector.Factory<AcceptLocationFragment> {
    }

    interface AcceptLocationFragmentSubcomponentBuilder extends Factory {
    }
}
