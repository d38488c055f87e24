package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment;

import ia.b_2;

/**
 * Fixes b_2 to TempKeyCalendarFragment; Factory must name the same type.
 */
public interface TempKeyCalendarFragmentInjector extends b_2<TempKeyCalendarFragment> {
    interface Factory extends b_2.a_2<TempKeyCalendarFragment> {
    }
}
