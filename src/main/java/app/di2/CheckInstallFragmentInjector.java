package app.di2;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment;

import ia.b_2;

/**
 * Fixes b_2 to CheckInstallFragment; Factory must name the same type.
 */
public interface CheckInstallFragmentInjector extends b_2<CheckInstallFragment> {
    interface Factory extends b_2.a_2<CheckInstallFragment> {
    }
}
