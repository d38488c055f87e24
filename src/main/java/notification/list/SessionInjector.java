package notification.list;

import app.doorlock2.AppUtils;

/**
 * Sets the session field that the view model constructor leaves unset. The factory calls it once
 * per instance.
 */
public final class SessionInjector {

    /**
     * Injects the {@link app.doorlock2.AppUtils} session into the view model.
     */
    public static void injectSession(NotificationListViewModel viewModel, AppUtils session) {
        viewModel.session = session;
    }
}
