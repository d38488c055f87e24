/*
 * Stores the given factory in the fragment's viewModelFactory field; it does nothing else and
 * makes no null check.
 */
package app.belteren;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment;

public final class FindIdSuccessViewModelInjector {

    public static void injectViewModelFactory(FindIDSuccessFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
