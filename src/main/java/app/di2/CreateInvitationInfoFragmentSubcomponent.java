package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to CreateInvitationInfoFragment.
 */
public interface CreateInvitationInfoFragmentSubcomponent extends AndroidInjector<CreateInvitationInfoFragment> {

    interface Factory extends AndroidInjector.Factory<CreateInvitationInfoFragment> {
    }


    interface CreateInvitationInfoFragmentSubcomponentBuilder
            extends Factory {
    }
}
