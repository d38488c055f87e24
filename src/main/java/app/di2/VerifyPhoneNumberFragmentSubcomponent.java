package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment;

/**
 * The injector of VerifyPhoneNumberFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface VerifyPhoneNumberFragmentSubcomponent extends AndroidInjector<VerifyPhoneNumberFragment> {

    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberFragment> {
    }

    interface VerifyPhoneNumberFragmentSubcomponentBuilder extends Factory {
    }
}
