package app.di2;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to ConnectToNetworkFragment.
 */
public interface ConnectToNetworkFragmentSubcomponent
        extends ia.b_2<ConnectToNetworkFragment> {

    interface ConnectToNetworkFragmentSubcomponentBuilder
            extends ia.b_2.a_2<ConnectToNetworkFragment> {
    }
}
