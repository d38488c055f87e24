package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TermAndConditionFragment.
 */
public interface TermAndConditionFragmentSubcomponent extends ia.b_2<TermAndConditionFragment> {

    interface TermAndConditionFragmentSubcomponentBuilder
            extends ia.b_2.a_2<TermAndConditionFragment> {
    }
}
