package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to SDKSettingFragment.
 */
public interface SDKSettingFragmentSubcomponent
        extends AndroidInjector<SDKSettingFragment> {

    interface Factory extends AndroidInjector.Factory<SDKSettingFragment> {
    }

    interface SDKSettingFragmentSubcomponentBuilder
            extends Factory {
    }
}
