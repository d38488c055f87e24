package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment;

/**
 * Injector of SignInContactFragment; Factory must name the same type.
 */
public interface SignInContactFragmentSubcomponent extends AndroidInjector<SignInContactFragment> {

    interface Factory extends AndroidInjector.Factory<SignInContactFragment> {
    }

    interface SignInContactFragmentSubcomponentBuilder extends Factory {
    }
}
