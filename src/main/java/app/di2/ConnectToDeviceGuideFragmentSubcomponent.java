package app.di2;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to ConnectToDeviceGuideFragment.
 */
public interface ConnectToDeviceGuideFragmentSubcomponent
        extends ia.b_2<ConnectToDeviceGuideFragment> {

    interface ConnectToDeviceGuideFragmentSubcomponentBuilder
            extends ia.b_2.a_2<ConnectToDeviceGuideFragment> {
    }
}
