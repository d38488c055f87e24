/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a SetScreenLockFragment
 * without any checks, so a null factory is stored as is.
 */
package app.ui.screenlock;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment;

public final class ScreenLockFragmentInjector {

    public static void injectViewModelFactory(SetScreenLockFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
