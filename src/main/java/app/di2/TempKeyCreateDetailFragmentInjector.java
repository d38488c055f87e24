package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to TempKeyCreateDetailFragment; Factory must name the same type.
 */
public interface TempKeyCreateDetailFragmentInjector extends AndroidInjector<TempKeyCreateDetailFragment> {
    interface Factory extends AndroidInjector.Factory<TempKeyCreateDetailFragment> {
    }
}
