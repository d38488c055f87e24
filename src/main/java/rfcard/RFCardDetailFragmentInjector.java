/*
 * Assigns a ViewModelProvider.Factory to an RFCardDetailFragment's viewModelFactory field, so the
 * fragment can create its view models.
 */
package rfcard;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment;

public final class RFCardDetailFragmentInjector {
	public static void injectFactory(RFCardDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
