/*
 * Assigns the given ViewModelProvider.Factory to a PendingInvitationDetailFragment's
 * viewModelFactory field, replacing any value it held before.
 */
package sharedusers;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment;

public final class PendingInvitationDetailFragmentInjector {
	public static void injectViewModelFactory(
			PendingInvitationDetailFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}
}
