package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to ProfileSetupFragment.
 */
public interface ProfileSetupFragmentSubcomponent
        extends AndroidInjector<ProfileSetupFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileSetupFragment> {
    }

    interface ProfileSetupFragmentSubcomponentBuilder
            extends Factory {
    }
}
