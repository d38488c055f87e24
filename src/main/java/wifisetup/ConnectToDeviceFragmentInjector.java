/*
 * Static injection helper that stores the supplied ViewModelProvider.Factory in
 * ConnectToDeviceFragment's viewModelFactory field, which must be public to be reachable from this
 * package.
 */
package wifisetup;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment;

public final class ConnectToDeviceFragmentInjector {
    public static void injectViewModelFactory(ConnectToDeviceFragment connectToDeviceFragment, ViewModelProvider.Factory viewModelFactory) {
        connectToDeviceFragment.viewModelFactory = viewModelFactory;
    }
}
