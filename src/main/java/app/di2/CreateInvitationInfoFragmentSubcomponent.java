package app.di2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to CreateInvitationInfoFragment.
 */
public interface CreateInvitationInfoFragmentSubcomponent extends ia.b_2<CreateInvitationInfoFragment> {

    interface CreateInvitationInfoFragmentSubcomponentBuilder
            extends ia.b_2.a_2<CreateInvitationInfoFragment> {
    }
}
