/*
 * Assigns the given view-model factory to the viewModelFactory field of a
 * TempKeyCreateInfoFragment.
 */
package app.tempkey;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment;

import androidx.lifecycle.ViewModelProvider;

public final class TempKeyCreateInfoInjector {
    public static void injectViewModelFactory(TempKeyCreateInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
