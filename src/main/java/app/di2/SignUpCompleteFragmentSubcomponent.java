package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment;

/**
 * Injector of SignUpCompleteFragment; Factory must name the same type.
 */
public interface SignUpCompleteFragmentSubcomponent extends AndroidInjector<SignUpCompleteFragment> {

    interface Factory extends AndroidInjector.Factory<SignUpCompleteFragment> {
    }

    interface SignUpCompleteFragmentSubcomponentBuilder extends Factory {
    }
}
