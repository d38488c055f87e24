package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment;

/**
 * The injector of SelectDeviceModelFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SelectDeviceModelFragmentSubcomponent extends AndroidInjector<SelectDeviceModelFragment> {

    interface Factory extends AndroidInjector.Factory<SelectDeviceModelFragment> {
    }
}
