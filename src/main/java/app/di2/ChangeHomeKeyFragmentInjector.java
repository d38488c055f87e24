package app.di2;

import com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment;

import ia.b_2;

/**
 * Fixes b_2 to ChangeHomeKeyFragment; Factory must name the same type.
 */
public interface ChangeHomeKeyFragmentInjector extends b_2<ChangeHomeKeyFragment> {
    interface Factory extends b_2.a_2<ChangeHomeKeyFragment> {
    }
}
