package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment;

/**
 * Injector of VerifyNumberFragment; Factory must name the same type.
 */
public interface VerifyNumberFragmentSubcomponent extends AndroidInjector<VerifyNumberFragment> {

    interface Factory extends AndroidInjector.Factory<VerifyNumberFragment> {
    }

    interface VerifyNumberFragmentSubcomponentBuilder extends Factory {
    }
}
