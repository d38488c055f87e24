package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;

/**
 * The injector of AppVersionFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface AppVersionFragmentSubcomponent extends AndroidInjector<AppVersionFragment> {

    interface Factory extends AndroidInjector.Factory<AppVersionFragment> {
    }
}
