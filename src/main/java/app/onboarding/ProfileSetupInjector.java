/*
 * Assigns the given view-model factory to the viewModelFactory field of a ProfileSetupFragment.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;

public final class ProfileSetupInjector {
    public static void injectViewModelFactory(ProfileSetupFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
