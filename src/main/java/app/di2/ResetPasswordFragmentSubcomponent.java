package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to ResetPasswordFragment.
 */
public interface ResetPasswordFragmentSubcomponent extends ia.b_2<ResetPasswordFragment> {

    interface ResetPasswordFragmentSubcomponentBuilder
            extends ia.b_2.a_2<ResetPasswordFragment> {
    }
}
