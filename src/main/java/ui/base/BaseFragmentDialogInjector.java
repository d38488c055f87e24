/*
 * One static setter that stores the given AppUtils in a BaseFragmentDialog's loader field, so code
 * outside that class can assign it.
 */
package ui.base;

import com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog;

import app.doorlock2.AppUtils;

public final class BaseFragmentDialogInjector {

	public static void injectDialogPreferenceStore(BaseFragmentDialog fragment, 
                                                                AppUtils preferenceStore) {
		fragment.loader = preferenceStore;
	}

}
