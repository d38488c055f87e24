package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TempKeyListFragment.
 */
public interface TempKeyListFragmentSubcomponent extends AndroidInjector<TempKeyListFragment> {

    interface Factory extends AndroidInjector.Factory<TempKeyListFragment> {
    }

    interface TempKeyListFragmentSubcomponentBuilder extends Factory {
    }
}
