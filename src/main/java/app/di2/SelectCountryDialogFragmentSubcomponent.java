/*
 * Types Dagger Android uses to create and run the injector for SelectCountryDialogFragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;

/**
 * Injector of SelectCountryDialogFragment; Factory must name the same type.
 */
public interface SelectCountryDialogFragmentSubcomponent extends AndroidInjector<SelectCountryDialogFragment> {

    interface Factory extends AndroidInjector.Factory<SelectCountryDialogFragment> {
    }

    /**
     * Adds nothing to Factory, so create(fragment), inherited from AndroidInjector.Factory, stays
     * its only method.
     */
    interface SelectCountryDialogFragmentSubcomponentBuilder extends Factory {
    }
}
