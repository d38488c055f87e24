package app.settings;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment;

/**
 * Holds static injection helpers only and keeps no state of its own.
 */
public final class ScreenSettingBinder {
    // Sets the injected view model factory on the fragment.
    public static void injectViewModelFactory(ScreenSettingFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
