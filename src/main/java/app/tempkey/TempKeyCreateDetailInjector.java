/*
 * Assigns the given view-model factory to the viewModelFactory field of a
 * TempKeyCreateDetailFragment.
 */
package app.tempkey;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment;

import androidx.lifecycle.ViewModelProvider;

public final class TempKeyCreateDetailInjector {
    public static void injectViewModelFactory(TempKeyCreateDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
