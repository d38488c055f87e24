package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;

/**
 * Injector of HomeFragment; Factory must name the same type.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
}
