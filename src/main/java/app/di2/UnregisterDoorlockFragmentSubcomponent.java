package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment;

/**
 * The injector of UnregisterDoorlockFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UnregisterDoorlockFragmentSubcomponent extends AndroidInjector<UnregisterDoorlockFragment> {

    interface Factory extends AndroidInjector.Factory<UnregisterDoorlockFragment> {
    }
}
