package app.di2;

import com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to ChangeHomeKeyFragment; Factory must name the same type.
 */
public interface ChangeHomeKeyFragmentInjector extends AndroidInjector<ChangeHomeKeyFragment> {
    interface Factory extends AndroidInjector.Factory<ChangeHomeKeyFragment> {
    }
}
