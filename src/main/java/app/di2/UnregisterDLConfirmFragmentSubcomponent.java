package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment;

/**
 * The injector of UnregisterDLConfirmFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UnregisterDLConfirmFragmentSubcomponent extends AndroidInjector<UnregisterDLConfirmFragment> {

    interface Factory extends AndroidInjector.Factory<UnregisterDLConfirmFragment> {
    }

    interface UnregisterDLConfirmFragmentSubcomponentBuilder extends Factory {
    }
}
