package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TempKeyCreateNameFragment.
 */
public interface TempKeyCreateNameFragmentSubcomponent extends AndroidInjector<TempKeyCreateNameFragment> {

    interface Factory extends AndroidInjector.Factory<TempKeyCreateNameFragment> {
    }

    interface TempKeyCreateNameFragmentSubcomponentBuilder extends Factory {
    }
}
