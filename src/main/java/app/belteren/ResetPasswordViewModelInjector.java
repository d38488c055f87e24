/*
 * Stores the given factory in the fragment's viewModelFactory field; it does nothing else and
 * makes no null check.
 */
package app.belteren;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment;

public final class ResetPasswordViewModelInjector {

    public static void injectViewModelFactory(ResetPasswordFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
