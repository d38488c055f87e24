package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment;

/**
 * Injector of FindIDSuccessFragment; Factory must name the same type.
 */
public interface FindIDSuccessFragmentSubcomponent extends AndroidInjector<FindIDSuccessFragment> {

    interface Factory extends AndroidInjector.Factory<FindIDSuccessFragment> {
    }

    interface FindIDSuccessFragmentSubcomponentBuilder extends Factory {
    }
}
