package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;

/**
 * Injector of AddDeviceByCodeFragment; Factory must name the same type.
 */
public interface AddDeviceByCodeFragmentSubcomponent extends AndroidInjector<AddDeviceByCodeFragment> {

    interface Factory extends AndroidInjector.Factory<AddDeviceByCodeFragment> {
    }

    interface AddDeviceByCodeFragmentSubcomponentBuilder extends Factory {
    }
}
