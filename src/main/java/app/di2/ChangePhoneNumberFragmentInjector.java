package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment;

import ia.b_2;

/**
 * Fixes b_2 to ChangePhoneNumberFragment; Factory must name the same type.
 */
public interface ChangePhoneNumberFragmentInjector extends b_2<ChangePhoneNumberFragment> {
    interface Factory extends b_2.a_2<ChangePhoneNumberFragment> {
    }
}
