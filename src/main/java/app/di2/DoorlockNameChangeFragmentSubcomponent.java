package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment;

/**
 * The injector of DoorlockNameChangeFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DoorlockNameChangeFragmentSubcomponent extends AndroidInjector<DoorlockNameChangeFragment> {

    interface Factory extends AndroidInjector.Factory<DoorlockNameChangeFragment> {
    }
}
