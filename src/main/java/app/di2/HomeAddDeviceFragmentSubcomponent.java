package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment;

/**
 * Injector of HomeAddDeviceFragment; Factory must name the same type.
 */
public interface HomeAddDeviceFragmentSubcomponent extends AndroidInjector<HomeAddDeviceFragment> {

    interface Factory extends AndroidInjector.Factory<HomeAddDeviceFragment> {
    }

    interface HomeAddDeviceFragmentSubcomponentBuilder extends Factory {
    }
}
