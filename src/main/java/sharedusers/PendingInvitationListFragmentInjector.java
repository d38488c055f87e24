/*
 * Assigns the given ViewModelProvider.Factory to a PendingInvitationListFragment's
 * viewModelFactory field, overwriting whatever value it previously held.
 */
package sharedusers;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;

public final class PendingInvitationListFragmentInjector {
	public static void injectViewModelFactory(
			PendingInvitationListFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
