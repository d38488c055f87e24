package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment;

/**
 * The injector of VerifyPasswordFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface VerifyPasswordFragmentSubcomponent extends AndroidInjector<VerifyPasswordFragment> {

    interface Factory extends AndroidInjector.Factory<VerifyPasswordFragment> {
    }
}
