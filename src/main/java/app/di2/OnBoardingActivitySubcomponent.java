package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

/**
 * Declares no members and takes everything from ia.b_2 typed to OnBoardingActivity.
 */
public interface OnBoardingActivitySubcomponent extends ia.b_2<OnBoardingActivity> {

    interface OnBoardingActivitySubcomponentBuilder extends ia.b_2.a_2<OnBoardingActivity> {
    }
}
