package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

/**
 * Declares no members and takes everything from AndroidInjector typed to OnBoardingActivity.
 */
public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {

    interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {
    }

    interface OnBoardingActivitySubcomponentBuilder extends Factory {
    }
}
