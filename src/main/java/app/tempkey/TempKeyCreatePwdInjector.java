/*
 * Assigns the given view-model factory to the viewModelFactory field of a
 * TempKeyCreatePwdFragment.
 */
package app.tempkey;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment;

import androidx.lifecycle.ViewModelProvider;

public final class TempKeyCreatePwdInjector {
    public static void injectViewModelFactory(TempKeyCreatePwdFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
