package app.di2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment;

import ia.b_2;

/**
 * Fixes b_2 to PendingInvitationDetailFragment; Factory must name the same type.
 */
public interface PendingInvitationDetailFragmentInjector extends b_2<PendingInvitationDetailFragment> {
    interface Factory extends b_2.a_2<PendingInvitationDetailFragment> {
    }
}
