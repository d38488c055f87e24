package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment;

/**
 * The injector of VerifyHomecKeyFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface VerifyHomecKeyFragmentSubcomponent extends AndroidInjector<VerifyHomecKeyFragment> {

    interface Factory extends AndroidInjector.Factory<VerifyHomecKeyFragment> {
    }

    interface VerifyHomecKeyFragmentSubcomponentBuilder extends Factory {
    }
}
