package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TermAndConditionDetailsFragment.
 */
public interface TermAndConditionDetailsFragmentSubcomponent extends ia.b_2<TermAndConditionDetailsFragment> {

    interface TermAndConditionDetailsFragmentSubcomponentBuilder
            extends ia.b_2.a_2<TermAndConditionDetailsFragment> {
    }
}
