package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment;

/**
 * The injector of NetworkControlFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface NetworkControlFragmentSubcomponent extends AndroidInjector<NetworkControlFragment> {

    interface Factory extends AndroidInjector.Factory<NetworkControlFragment> {
    }

    interface NetworkControlFragmentSubcomponentBuilder extends Factory {
    }
}
