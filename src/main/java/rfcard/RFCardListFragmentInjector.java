package rfcard;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment;

/**
 * Assigns a ViewModelProvider.Factory to an RFCardListFragment's viewModelFactory field, so the
 * fragment can create its view models.
 */
public final class RFCardListFragmentInjector {
	public static void injectFactory(RFCardListFragment fragment, ViewModelProvider.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
