package app.di2;

import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;

import ia.b_2;

/**
 * Fixes b_2 to NotificationListFragment; Factory must name the same type.
 */
public interface NotificationListFragmentInjector extends b_2<NotificationListFragment> {
    interface Factory extends b_2.a_2<NotificationListFragment> {
    }
}
