package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to ConnectToDeviceFragment.
 */
public interface ConnectToDeviceFragmentSubcomponent
        extends AndroidInjector<ConnectToDeviceFragment> {

    interface Factory extends AndroidInjector.Factory<ConnectToDeviceFragment> {
    }

    interface ConnectToDeviceFragmentSubcomponentBuilder
            extends Factory {
    }
}
