/*
 * Stores the given factory in the fragment's viewModelFactory field; nothing else happens and no
 * null check is made.
 */
package app.belteren;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;

public final class FindIdViewModelInjector {

    public static void injectViewModelFactory(FindIdFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
