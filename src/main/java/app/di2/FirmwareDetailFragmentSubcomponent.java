package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to FirmwareDetailFragment.
 */
public interface FirmwareDetailFragmentSubcomponent
        extends AndroidInjector<FirmwareDetailFragment> {

    interface Factory extends AndroidInjector.Factory<FirmwareDetailFragment> {
    }

    interface FirmwareDetailFragmentSubcomponentBuilder
            extends Factory {
    }
}
