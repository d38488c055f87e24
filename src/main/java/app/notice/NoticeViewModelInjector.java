/*
 * Sets `settings` on an already built `NoticeViewModel`; the factory's `get` calls it.
 */
package app.notice;

import app.doorlock2.AppUtils;

public final class NoticeViewModelInjector {
    public static void injectSettings(NoticeViewModel instance, AppUtils settings) {
        instance.settings = settings;
    }
}
