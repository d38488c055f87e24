package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment;

/**
 * The injector of UserNameChangeFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UserNameChangeFragmentSubcomponent extends AndroidInjector<UserNameChangeFragment> {

    interface Factory extends AndroidInjector.Factory<UserNameChangeFragment> {
    }

    interface UserNameChangeFragmentSubcomponentBuilder extends Factory {
    }
}
