/*
 * Sets the AppUtils session on a SharedUserListViewModel after construction, overwriting any
 * earlier value.
 */
package sharedusers;

import app.doorlock2.AppUtils;

public final class SharedUserListInjector {
	public static void injectUserSession(
			SharedUserListViewModel instance,
			AppUtils userSession) {
		instance.userSession = userSession;
	}
}
