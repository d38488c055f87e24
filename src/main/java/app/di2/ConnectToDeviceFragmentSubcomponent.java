package app.di2;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to ConnectToDeviceFragment.
 */
public interface ConnectToDeviceFragmentSubcomponent
        extends ia.b_2<ConnectToDeviceFragment> {

    interface ConnectToDeviceFragmentSubcomponentBuilder
            extends ia.b_2.a_2<ConnectToDeviceFragment> {
    }
}
