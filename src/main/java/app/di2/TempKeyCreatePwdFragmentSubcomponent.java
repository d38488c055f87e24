package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TempKeyCreatePwdFragment.
 */
public interface TempKeyCreatePwdFragmentSubcomponent extends AndroidInjector<TempKeyCreatePwdFragment> {

    interface Factory extends AndroidInjector.Factory<TempKeyCreatePwdFragment> {
    }

    interface TempKeyCreatePwdFragmentSubcomponentBuilder extends Factory {
    }
}
