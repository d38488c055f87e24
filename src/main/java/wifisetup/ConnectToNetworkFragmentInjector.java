/*
 * Static injection helper that sets ConnectToNetworkFragment's viewModelFactory field to the
 * supplied ViewModelProvider.Factory; the field must be public to be reachable from this package.
 */
package wifisetup;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment;

public final class ConnectToNetworkFragmentInjector {
    public static void injectViewModelFactory(ConnectToNetworkFragment connectToNetworkFragment, ViewModelProvider.Factory viewModelFactory) {
        connectToNetworkFragment.viewModelFactory = viewModelFactory;
    }
}
