package app.di2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to CreateInviteDetailFragment.
 */
public interface CreateInviteDetailFragmentSubcomponent extends ia.b_2<CreateInviteDetailFragment> {

    interface CreateInviteDetailFragmentSubcomponentBuilder
            extends ia.b_2.a_2<CreateInviteDetailFragment> {
    }
}
