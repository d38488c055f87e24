package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to ConnectToDeviceGuideFragment.
 */
public interface ConnectToDeviceGuideFragmentSubcomponent
        extends AndroidInjector<ConnectToDeviceGuideFragment> {

    interface Factory extends AndroidInjector.Factory<ConnectToDeviceGuideFragment> {
    }

    interface ConnectToDeviceGuideFragmentSubcomponentBuilder
            extends Factory {
    }
}
