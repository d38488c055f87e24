package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment;

/**
 * The injector of DoorlockAddNetworkPrepareFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DoorlockAddNetworkPrepareFragmentSubcomponent extends AndroidInjector<DoorlockAddNetworkPrepareFragment> {

    interface Factory extends AndroidInjector.Factory<DoorlockAddNetworkPrepareFragment> {
    }
}
