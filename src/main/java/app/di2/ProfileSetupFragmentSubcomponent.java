package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to ProfileSetupFragment.
 */
public interface ProfileSetupFragmentSubcomponent
        extends ia.b_2<ProfileSetupFragment> {

    interface ProfileSetupFragmentSubcomponentBuilder
            extends ia.b_2.a_2<ProfileSetupFragment> {
    }
}
