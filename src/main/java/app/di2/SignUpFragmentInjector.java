package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment;

import ia.b_2;

/**
 * Fixes b_2 to SignUpFragment; Factory must name the same type.
 */
public interface SignUpFragmentInjector extends b_2<SignUpFragment> {
    interface Factory extends b_2.a_2<SignUpFragment> {
    }
}
