package com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors;

import androidx.lifecycle.ViewModelProvider;

/**
 * Member injector of DoorlockAddLostNetworkFragment, in its package since the field is package-private
 * (AppComponentImpl's lost-network subcomponent calls it).
 */
public final class DoorlockAddLostNetworkFragmentInjector {
    public static void injectViewModelFactory(DoorlockAddLostNetworkFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
