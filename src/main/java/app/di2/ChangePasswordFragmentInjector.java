package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment;

import ia.b_2;

/**
 * Fixes b_2 to ChangePasswordFragment; Factory must name the same type.
 */
public interface ChangePasswordFragmentInjector extends b_2<ChangePasswordFragment> {
    interface Factory extends b_2.a_2<ChangePasswordFragment> {
    }
}
