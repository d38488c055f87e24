package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TermAndConditionDetailsFragment.
 */
public interface TermAndConditionDetailsFragmentSubcomponent extends AndroidInjector<TermAndConditionDetailsFragment> {

    interface Factory extends AndroidInjector.Factory<TermAndConditionDetailsFragment> {
    }

    interface TermAndConditionDetailsFragmentSubcomponentBuilder
            extends Factory {
    }
}
