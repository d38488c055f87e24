package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;

/**
 * Injector of SignInFragment; Factory must name the same type.
 */
public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {

    interface Factory extends AndroidInjector.Factory<SignInFragment> {
    }
}
