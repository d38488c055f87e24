/*
 * Stores a ViewModelProvider.Factory in a CreateInviteDetailFragment's viewModelFactory field,
 * replacing any factory set there before.
 */
package app.invite;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment;

public final class CreateInviteDetailFragmentInjector {
    public static void injectFactory(CreateInviteDetailFragment target,
            ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
