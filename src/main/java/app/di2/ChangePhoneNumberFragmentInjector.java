package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to ChangePhoneNumberFragment; Factory must name the same type.
 */
public interface ChangePhoneNumberFragmentInjector extends AndroidInjector<ChangePhoneNumberFragment> {
    interface Factory extends AndroidInjector.Factory<ChangePhoneNumberFragment> {
    }
}
