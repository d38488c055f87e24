/*
 * Assigns the given view-model factory to the viewModelFactory field of a
 * TempKeyCreateNameFragment.
 */
package app.tempkey;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment;

import androidx.lifecycle.ViewModelProvider;

public final class TempKeyCreateNameInjector {
    public static void injectViewModelFactory(TempKeyCreateNameFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
