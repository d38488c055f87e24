package app.di2;

import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to NotificationListFragment; Factory must name the same type.
 */
public interface NotificationListFragmentInjector extends AndroidInjector<NotificationListFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationListFragment> {
    }
}
