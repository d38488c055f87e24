package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment;

/**
 * The injector of AutoLockControlFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AutoLockControlFragmentSubcomponent extends AndroidInjector<AutoLockControlFragment> {

    interface Factory extends AndroidInjector.Factory<AutoLockControlFragment> {
    }

    interface AutoLockControlFragmentSubcomponentBuilder extends Factory {
    }
}
