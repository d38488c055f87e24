/*
 * Dagger injector for FavouriteDeviceListFragment, with an empty Factory and a Builder that only
 * extends that Factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment;

/**
 * Injector of FavouriteDeviceListFragment; Factory must name the same type.
 */
public interface FavouriteDeviceListFragmentSubcomponent extends AndroidInjector<FavouriteDeviceListFragment> {

    interface Factory extends AndroidInjector.Factory<FavouriteDeviceListFragment> {
    }

    interface FavouriteDeviceListFragmentSubcomponentBuilder extends Factory {
    }
}
