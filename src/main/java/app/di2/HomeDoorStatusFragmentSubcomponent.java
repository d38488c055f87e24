package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;

/**
 * Injector of HomeDoorStatusFragment; Factory must name the same type.
 */
public interface HomeDoorStatusFragmentSubcomponent extends AndroidInjector<HomeDoorStatusFragment> {

    interface Factory extends AndroidInjector.Factory<HomeDoorStatusFragment> {
    }

    interface HomeDoorStatusFragmentSubcomponentBuilder extends Factory {
    }
}
