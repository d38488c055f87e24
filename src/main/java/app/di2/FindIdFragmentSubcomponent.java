package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;

/**
 * Injector of FindIdFragment; Factory must name the same type.
 */
public interface FindIdFragmentSubcomponent extends AndroidInjector<FindIdFragment> {

    interface Factory extends AndroidInjector.Factory<FindIdFragment> {
    }

    interface FindIdFragmentSubcomponentBuilder extends Factory {
    }
}
