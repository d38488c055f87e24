package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TempKeyCreateInfoFragment.
 */
public interface TempKeyCreateInfoFragmentSubcomponent extends AndroidInjector<TempKeyCreateInfoFragment> {

    interface Factory extends AndroidInjector.Factory<TempKeyCreateInfoFragment> {
    }

    interface TempKeyCreateInfoFragmentSubcomponentBuilder extends Factory {
    }
}
