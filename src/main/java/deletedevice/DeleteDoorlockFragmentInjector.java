/*
 * Copies the given ViewModel factory straight into the delete-door-lock fragment's
 * viewModelFactory field, so the fragment can build its view model.
 */
package deletedevice;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment;

public final class DeleteDoorlockFragmentInjector {
  public static void injectViewModelFactory(DeleteDoorlockFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
