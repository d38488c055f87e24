package app.di2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to PendingInvitationListFragment; Factory must name the same type.
 */
public interface PendingInvitationListFragmentInjector extends AndroidInjector<PendingInvitationListFragment> {
    interface Factory extends AndroidInjector.Factory<PendingInvitationListFragment> {
    }
}
