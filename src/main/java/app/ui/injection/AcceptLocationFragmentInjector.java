/*
 * Stores the given view-model factory in an AcceptLocationFragment's viewModelFactory field from
 * outside the fragment.
 */
package app.ui.injection;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment;

public final class AcceptLocationFragmentInjector {
  public static void injectViewModelFactory(AcceptLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
