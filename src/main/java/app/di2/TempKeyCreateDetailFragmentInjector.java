package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment;

import ia.b_2;

/**
 * Fixes b_2 to TempKeyCreateDetailFragment; Factory must name the same type.
 */
public interface TempKeyCreateDetailFragmentInjector extends b_2<TempKeyCreateDetailFragment> {
    interface Factory extends b_2.a_2<TempKeyCreateDetailFragment> {
    }
}
