package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment;

/**
 * The injector of UWBKeyListFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UWBKeyListFragmentSubcomponent extends AndroidInjector<UWBKeyListFragment> {

    interface Factory extends AndroidInjector.Factory<UWBKeyListFragment> {
    }
}
