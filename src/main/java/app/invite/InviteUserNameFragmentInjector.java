/*
 * Puts the supplied ViewModelProvider.Factory into an InviteUserNameFragment's viewModelFactory
 * field, replacing any earlier value.
 */
package app.invite;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment;

public final class InviteUserNameFragmentInjector {
    public static void injectFactory(InviteUserNameFragment target, ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
