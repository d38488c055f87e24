package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment;

/**
 * The injector of DoorlockAddLostNetworkFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DoorlockAddLostNetworkFragmentSubcomponent extends AndroidInjector<DoorlockAddLostNetworkFragment> {

    interface Factory extends AndroidInjector.Factory<DoorlockAddLostNetworkFragment> {
    }
}
