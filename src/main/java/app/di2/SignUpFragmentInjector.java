package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to SignUpFragment; Factory must name the same type.
 */
public interface SignUpFragmentInjector extends AndroidInjector<SignUpFragment> {
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {
    }
}
