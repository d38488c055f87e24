package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment;

/**
 * The injector of SharedUserListFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SharedUserListFragmentSubcomponent extends AndroidInjector<SharedUserListFragment> {

    interface Factory extends AndroidInjector.Factory<SharedUserListFragment> {
    }

    interface SharedUserListFragmentSubcomponentBuilder extends Factory {
    }
}
