package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.IntroduceFragment;

/**
 * Injector of IntroduceFragment; Factory must name the same type.
 */
public interface IntroduceFragmentSubcomponent extends AndroidInjector<IntroduceFragment> {

    interface Factory extends AndroidInjector.Factory<IntroduceFragment> {
    }
}
