package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TempKeyDetailFragment.
 */
public interface TempKeyDetailFragmentSubcomponent extends AndroidInjector<TempKeyDetailFragment> {

    interface Factory extends AndroidInjector.Factory<TempKeyDetailFragment> {
    }

    interface TempKeyDetailFragmentSubcomponentBuilder extends Factory {
    }
}
