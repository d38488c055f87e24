package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment;

/**
 * Injector of FindIDAndPasswordFragment; Factory must name the same type.
 */
public interface FindIDAndPasswordFragmentSubcomponent extends AndroidInjector<FindIDAndPasswordFragment> {

    interface Factory extends AndroidInjector.Factory<FindIDAndPasswordFragment> {
    }
}
