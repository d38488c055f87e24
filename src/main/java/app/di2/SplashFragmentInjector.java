package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to SplashFragment; Factory must name the same type.
 */
public interface SplashFragmentInjector extends AndroidInjector<SplashFragment> {
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
}
