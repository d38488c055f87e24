package app.di2;

import com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment;

import ia.b_2;

/**
 * Fixes b_2 to VolumeControlFragment; Factory must name the same type.
 */
public interface VolumeControlFragmentInjector extends b_2<VolumeControlFragment> {
    interface Factory extends b_2.a_2<VolumeControlFragment> {
    }
}
