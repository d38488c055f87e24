/*
 * Stores the supplied ViewModelProvider.Factory in the fragment's public viewModelFactory field
 * and does nothing else.
 */
package screenlock;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;

public final class ScreenLockFailInjector {

    public static void inject(ScreenLockFailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;

    }
}
