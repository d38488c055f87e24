/*
 * Assigns the given ViewModelProvider.Factory to a CreateInvitationInfoFragment's viewModelFactory
 * field, with no check on the value.
 */
package app.invite;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment;

public final class CreateInvitationInfoFragmentInjector {
    public static void injectFactory(CreateInvitationInfoFragment target,
            ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
