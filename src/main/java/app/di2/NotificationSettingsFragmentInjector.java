package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to NotificationSettingsFragment; Factory must name the same type.
 */
public interface NotificationSettingsFragmentInjector extends AndroidInjector<NotificationSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {
    }
}
