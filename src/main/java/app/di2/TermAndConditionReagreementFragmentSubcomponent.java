package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment;

/**
 * Injector of TermAndConditionReagreementFragment; Factory must name the same type.
 */
public interface TermAndConditionReagreementFragmentSubcomponent extends AndroidInjector<TermAndConditionReagreementFragment> {

    interface Factory extends AndroidInjector.Factory<TermAndConditionReagreementFragment> {
    }

    interface TermAndConditionReagreementFragmentSubcomponentBuilder extends Factory {
    }
}
