package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;

/**
 * The injector of AccountInfoFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {

    interface Factory extends AndroidInjector.Factory<AccountInfoFragment> {
    }

    interface AccountInfoFragmentSubcomponentBuilder extends Factory {
    }
}
