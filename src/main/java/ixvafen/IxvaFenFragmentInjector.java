/*
 * Copies the given ViewModel factory straight into the IxvaFenFragment's viewModelFactory field
 * for building its view model.
 */
package ixvafen;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment;

public final class IxvaFenFragmentInjector {
  public static void injectViewModelFactory(IxvaFenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
