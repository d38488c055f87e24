package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment;

/**
 * The injector of ConnectToDoorlockWiFiFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface ConnectToDoorlockWiFiFragmentSubcomponent extends AndroidInjector<ConnectToDoorlockWiFiFragment> {

    interface Factory extends AndroidInjector.Factory<ConnectToDoorlockWiFiFragment> {
    }

    interface ConnectToDoorlockWiFiFragmentSubcomponentBuilder extends Factory {
    }
}
