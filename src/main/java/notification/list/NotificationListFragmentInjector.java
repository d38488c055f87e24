/*
 * Static injection helper that assigns the supplied ViewModelProvider.Factory to
 * NotificationListFragment's viewModelFactory field, which must be public to be reachable from
 * this package.
 */
package notification.list;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;

public final class NotificationListFragmentInjector {
    public static void injectViewModelFactory(NotificationListFragment notificationListFragment, ViewModelProvider.Factory viewModelFactory) {
        notificationListFragment.viewModelFactory = viewModelFactory;
    }
}
