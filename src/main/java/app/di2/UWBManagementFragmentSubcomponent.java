package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment;

/**
 * The injector of UWBManagementFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UWBManagementFragmentSubcomponent extends AndroidInjector<UWBManagementFragment> {

    interface Factory extends AndroidInjector.Factory<UWBManagementFragment> {
    }
}
