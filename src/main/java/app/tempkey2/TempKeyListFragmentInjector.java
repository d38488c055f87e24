/*
 * Writes the given ViewModel factory into a TempKeyListFragment's field as is, null included, with
 * no checks.
 */
package app.tempkey2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;

public final class TempKeyListFragmentInjector {

  public static void inject(TempKeyListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
