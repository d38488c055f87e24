/*
 * Wraps one cancelable dialog showing the coach mark layout with a tinted status bar. show and
 * dismiss act only while the owning Activity is not finishing, and every failure is logged instead
 * of thrown.
 */
package app.ui.widget;

import timber.log.Timber;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.ImageUtils;

public class CoachMarkDialog {
	public static final String TAG = "j7.b";
	public Activity activity;
	
	public Dialog dialog = null;

	public CoachMarkDialog(Context context) {
		try {
			// The context must be an Activity; otherwise the cast fails, activity and dialog stay
			// null, and later show and dismiss calls only log.
			activity = (Activity) context;
			dialog = new Dialog(context, R.style.CoachMarkDialog);
			dialog.setCancelable(true);
			dialog.setContentView(R.layout.layout_coach_mark_page);
			ImageUtils.setStatusBarColor(context, dialog.getWindow(), R.color.color_black_70);
		} catch (Exception e) {
			Timber.tag(TAG).w(e, "Messae %s", e.getMessage());
		}
	}

	public void dismiss() {

		try {
			if (!activity.isFinishing()) {
				
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
			
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Message %s", e.getMessage());
		}

	}

	public Dialog getDialog() {
		return dialog;
	}

    public boolean isShowing() {
		boolean ret = false;
		try {
			// If the dialog was never built this throws inside the try, and the result falls back
			// to false.
			ret = dialog.isShowing();
			
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Message %s", e.getMessage());
		}
		
		return ret;
    }

	public void show() {

		try {
			if (!activity.isFinishing()) {
				
				if (dialog != null && !dialog.isShowing()) {
					dialog.show();
				}
			}
			
		} catch (Exception e) {
			Timber.tag(TAG).e(e, "Message %s", e.getMessage());
		}

	}
}
