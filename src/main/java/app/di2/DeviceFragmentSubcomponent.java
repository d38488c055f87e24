package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;

/**
 * Injector of DeviceFragment; Factory must name the same type.
 */
public interface DeviceFragmentSubcomponent extends AndroidInjector<DeviceFragment> {

    interface Factory extends AndroidInjector.Factory<DeviceFragment> {
    }

    interface DeviceFragmentSubcomponentBuilder extends Factory {
    }
}
