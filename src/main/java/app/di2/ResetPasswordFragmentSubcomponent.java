package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to ResetPasswordFragment.
 */
public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {

    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    }

    interface ResetPasswordFragmentSubcomponentBuilder
            extends Factory {
    }
}
