package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment;

/**
 * The injector of UWBServiceInfoFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UWBServiceInfoFragmentSubcomponent extends AndroidInjector<UWBServiceInfoFragment> {

    interface Factory extends AndroidInjector.Factory<UWBServiceInfoFragment> {
    }
}
