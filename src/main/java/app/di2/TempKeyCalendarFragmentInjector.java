package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to TempKeyCalendarFragment; Factory must name the same type.
 */
public interface TempKeyCalendarFragmentInjector extends AndroidInjector<TempKeyCalendarFragment> {
    interface Factory extends AndroidInjector.Factory<TempKeyCalendarFragment> {
    }
}
