package app.di2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;

import ia.b_2;

/**
 * Fixes b_2 to PendingInvitationListFragment; Factory must name the same type.
 */
public interface PendingInvitationListFragmentInjector extends b_2<PendingInvitationListFragment> {
    interface Factory extends b_2.a_2<PendingInvitationListFragment> {
    }
}
