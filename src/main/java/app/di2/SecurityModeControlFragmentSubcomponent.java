package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment;

/**
 * The injector of SecurityModeControlFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SecurityModeControlFragmentSubcomponent extends AndroidInjector<SecurityModeControlFragment> {

    interface Factory extends AndroidInjector.Factory<SecurityModeControlFragment> {
    }

    interface SecurityModeControlFragmentSubcomponentBuilder extends Factory {
    }
}
