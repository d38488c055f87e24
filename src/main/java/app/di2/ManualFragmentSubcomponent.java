package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment;

/**
 * Injector of ManualFragment; Factory must name the same type.
 */
public interface ManualFragmentSubcomponent extends AndroidInjector<ManualFragment> {

    interface Factory extends AndroidInjector.Factory<ManualFragment> {
    }

    interface ManualFragmentSubcomponentBuilder extends Factory {
    }
}
