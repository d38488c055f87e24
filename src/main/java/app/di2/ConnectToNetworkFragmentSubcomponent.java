package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to ConnectToNetworkFragment.
 */
public interface ConnectToNetworkFragmentSubcomponent
        extends AndroidInjector<ConnectToNetworkFragment> {

    interface Factory extends AndroidInjector.Factory<ConnectToNetworkFragment> {
    }

    interface ConnectToNetworkFragmentSubcomponentBuilder
            extends Factory {
    }
}
