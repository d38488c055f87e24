/*
 * Static injection helper: writes the supplied ViewModelProvider.Factory straight into
 * AppVersionFragment's viewModelFactory field, which must be public to be reachable from this
 * package.
 */
package appsettings;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;

public final class AppVersionFragmentInjector {
    public static void injectViewModelFactory(AppVersionFragment appVersionFragment, ViewModelProvider.Factory viewModelFactory) {
        appVersionFragment.viewModelFactory = viewModelFactory;
    }
}
