package app.di2;

import com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to FirmwareDetailFragment.
 */
public interface FirmwareDetailFragmentSubcomponent
        extends ia.b_2<FirmwareDetailFragment> {

    interface FirmwareDetailFragmentSubcomponentBuilder
            extends ia.b_2.a_2<FirmwareDetailFragment> {
    }
}
