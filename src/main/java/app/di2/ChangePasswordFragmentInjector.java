package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to ChangePasswordFragment; Factory must name the same type.
 */
public interface ChangePasswordFragmentInjector extends AndroidInjector<ChangePasswordFragment> {
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
}
