package app.di2;

import com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to VolumeControlFragment; Factory must name the same type.
 */
public interface VolumeControlFragmentInjector extends AndroidInjector<VolumeControlFragment> {
    interface Factory extends AndroidInjector.Factory<VolumeControlFragment> {
    }
}
