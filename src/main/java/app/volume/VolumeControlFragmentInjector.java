/*
 * Assigns the given `ViewModelProvider.Factory` to the fragment's `viewModelFactory` field, so
 * this must run before the fragment uses that field.
 */
package app.volume;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment;

public final class VolumeControlFragmentInjector {
    public static void injectViewModelFactory(
            VolumeControlFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
