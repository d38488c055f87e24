/*
 * Copies the given ViewModel factory straight into the IxvaFenSlideFragment's viewModelFactory
 * field, so it can build its view model.
 */
package ixvafen;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment;

public final class IxvaFenSlideFragmentInjector {
  public static void injectViewModelFactory(IxvaFenSlideFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
