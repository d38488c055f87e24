package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment;

/**
 * The injector of InviteUserNameFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface InviteUserNameFragmentSubcomponent extends AndroidInjector<InviteUserNameFragment> {

    interface Factory extends AndroidInjector.Factory<InviteUserNameFragment> {
    }
}
