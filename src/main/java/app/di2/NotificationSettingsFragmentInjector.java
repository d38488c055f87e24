package app.di2;

import com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment;

import ia.b_2;

/**
 * Fixes b_2 to NotificationSettingsFragment; Factory must name the same type.
 */
public interface NotificationSettingsFragmentInjector extends b_2<NotificationSettingsFragment> {
    interface Factory extends b_2.a_2<NotificationSettingsFragment> {
    }
}
