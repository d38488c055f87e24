/*
 * Assigns a ViewModelProvider.Factory to an RFCardEditInfoFragment's viewModelFactory field, so
 * the fragment can create its view models.
 */
package rfcard;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment;

public final class RFCardEditInfoFragmentInjector {
	public static void injectFactory(RFCardEditInfoFragment fragment, ViewModelProvider.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
