/*
 * One static setter that stores the given AppUtils in a BaseFragment's connectionHelper field, so
 * code outside that class can assign it.
 */
package ui.base;

import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.doorlock2.AppUtils;

public final class BaseFragmentInjector {

	public static void injectFragmentPreferenceStore(BaseFragment fragment, 
                                                                AppUtils preferenceStore) {
		fragment.connectionHelper = preferenceStore;
	}

}
