/*
 * Static injection helper that writes the supplied ViewModelProvider.Factory into
 * ConnectToDeviceGuideFragment's viewModelFactory field, which must be public to be reachable from
 * this package.
 */
package wifisetup;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment;

public final class ConnectToDeviceGuideFragmentInjector {
    public static void injectViewModelFactory(ConnectToDeviceGuideFragment connectToDeviceGuideFragment, ViewModelProvider.Factory viewModelFactory) {
        connectToDeviceGuideFragment.viewModelFactory = viewModelFactory;
    }
}
