/*
 * Stores the given factory in the fragment's viewModelFactory field; it does nothing else and
 * makes no null check.
 */
package app.belteren;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;

public final class FindPasswordViewModelInjector {

    public static void injectViewModelFactory(FindPasswordFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
