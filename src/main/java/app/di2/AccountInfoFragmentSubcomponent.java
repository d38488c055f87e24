package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;

/**
 * The injector of AccountInfoFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {

    interface Factory extends AndroidInjector.Factory<AccountInfoFragment> {
    }

    /**
     * The builder form AppComponentImpl's factory implements: build(fragment) in place of create.
     */
    interface AccountInfoFragmentSubcomponentBuilder extends Factory {
        AccountInfoFragmentSubcomponent build(AccountInfoFragment fragment);

        @Override
        default AccountInfoFragmentSubcomponent create(AccountInfoFragment fragment) {
            return build(fragment);
        }
    }
}
