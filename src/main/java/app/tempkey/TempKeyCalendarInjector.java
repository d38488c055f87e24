/*
 * Assigns the given view-model factory to the viewModelFactory field of a TempKeyCalendarFragment.
 */
package app.tempkey;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment;

import androidx.lifecycle.ViewModelProvider;

public final class TempKeyCalendarInjector {
    public static void injectViewModelFactory(TempKeyCalendarFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
