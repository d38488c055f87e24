/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field,
 * which must be public because the fragment is in another package.
 */
package app.device.favourite;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment;

public final class FavouriteDeviceListFragmentInjector {

  public static void injectViewModelFactory(
      FavouriteDeviceListFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
