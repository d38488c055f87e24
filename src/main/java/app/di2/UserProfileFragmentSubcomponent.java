package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;

/**
 * The injector of UserProfileFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {

    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {
    }

    interface UserProfileFragmentSubcomponentBuilder extends Factory {
    }
}
