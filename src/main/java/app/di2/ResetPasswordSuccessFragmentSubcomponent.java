package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordSuccessFragment;

/**
 * Injector of ResetPasswordSuccessFragment; Factory must name the same type.
 */
public interface ResetPasswordSuccessFragmentSubcomponent extends AndroidInjector<ResetPasswordSuccessFragment> {

    interface Factory extends AndroidInjector.Factory<ResetPasswordSuccessFragment> {
    }
}
