package app.di2;

import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to PendingInvitationDetailFragment; Factory must name the same type.
 */
public interface PendingInvitationDetailFragmentInjector extends AndroidInjector<PendingInvitationDetailFragment> {
    interface Factory extends AndroidInjector.Factory<PendingInvitationDetailFragment> {
    }
}
