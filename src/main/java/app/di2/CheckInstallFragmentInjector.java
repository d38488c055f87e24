package app.di2;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to CheckInstallFragment; Factory must name the same type.
 */
public interface CheckInstallFragmentInjector extends AndroidInjector<CheckInstallFragment> {
    interface Factory extends AndroidInjector.Factory<CheckInstallFragment> {
    }
}
