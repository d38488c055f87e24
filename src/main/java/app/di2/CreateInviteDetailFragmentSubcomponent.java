package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to CreateInviteDetailFragment.
 */
public interface CreateInviteDetailFragmentSubcomponent extends AndroidInjector<CreateInviteDetailFragment> {

    interface Factory extends AndroidInjector.Factory<CreateInviteDetailFragment> {
    }


    interface CreateInviteDetailFragmentSubcomponentBuilder
            extends Factory {
    }
}
