package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to TermAndConditionFragment.
 */
public interface TermAndConditionFragmentSubcomponent extends AndroidInjector<TermAndConditionFragment> {

    interface Factory extends AndroidInjector.Factory<TermAndConditionFragment> {
    }

    interface TermAndConditionFragmentSubcomponentBuilder
            extends Factory {
    }
}
