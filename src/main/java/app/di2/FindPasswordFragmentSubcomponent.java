package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;

/**
 * Injector of FindPasswordFragment; Factory must name the same type.
 */
public interface FindPasswordFragmentSubcomponent extends AndroidInjector<FindPasswordFragment> {

    interface Factory extends AndroidInjector.Factory<FindPasswordFragment> {
    }

    interface FindPasswordFragmentSubcomponentBuilder extends Factory {
    }
}
