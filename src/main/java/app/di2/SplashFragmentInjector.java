package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;

import ia.b_2;

/**
 * Fixes b_2 to SplashFragment; Factory must name the same type.
 */
public interface SplashFragmentInjector extends b_2<SplashFragment> {
    interface Factory extends b_2.a_2<SplashFragment> {
    }
}
