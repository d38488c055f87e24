package app.di2;

import com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to SDKSettingFragment.
 */
public interface SDKSettingFragmentSubcomponent
        extends ia.b_2<SDKSettingFragment> {

    interface SDKSettingFragmentSubcomponentBuilder
            extends ia.b_2.a_2<SDKSettingFragment> {
    }
}
