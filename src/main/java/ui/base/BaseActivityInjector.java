/*
 * Two static setters that store a PreferenceStore and an AppUtils in a BaseActivity's public
 * controller and preferenceStore fields.
 */
package ui.base;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

public final class BaseActivityInjector {

	public static void injectController(BaseActivity activity, PreferenceStore controller) {
		activity.controller = controller;
	}

	public static void injectPreferenceStore(BaseActivity activity, AppUtils preferenceStore) {
		activity.preferenceStore = preferenceStore;
	}

}
