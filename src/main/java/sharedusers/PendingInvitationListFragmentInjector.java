package sharedusers;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;

public final class PendingInvitationListFragmentInjector {
	/**
	 * Assigns the given factory to the fragment's field, replacing any earlier value.
	 */
	public static void injectViewModelFactory(
			PendingInvitationListFragment instance,
			x_2.b_2 viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
