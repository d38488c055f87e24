/*
 * Stores the given factory in the fragment's viewModelFactory field; it does nothing else and
 * makes no null check.
 */
package app.belteren;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment;

public final class FindIdPwViewModelInjector {

    public static void injectViewModelFactory(FindIDAndPasswordFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
