/*
 * Builds and controls a non-cancelable spinner dialog for an Activity. The constructor decides
 * which of two dialogs exists: progressDialog, optionally with a message, or backgroundDialog for
 * the full-screen overlay. show acts only on the first and showFullScreen only on the second, so
 * the caller must use the show method that matches its constructor. dismiss and dismissAll close
 * whichever exists, and every method catches and logs its failures rather than throwing.
 */
package app.ui.widget;

import timber.log.Timber;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.ImageUtils;
import ui.base.BaseActivity;

public class ProgressDialogHelper {
    public static final String TAG = "j7.c";

    /**
     * Null unless built by the default, SpannableStringBuilder or String constructor.
     */
    public Dialog progressDialog = null;
    /**
     * Only the Context-and-boolean constructor builds this one.
     */
    public Dialog backgroundDialog = null;
    /**
     * Stays null if the context passed in is not an Activity; the show and dismiss methods then
     * fail inside their try blocks and only log.
     */
    public Activity activity;
    /**
     * Set only by the String constructor, so the shown message's view stays available after
     * construction.
     */
    public TextView progressText;

    /**
     * 기본 progress
     * @param context   AcivityContext
     */
    public ProgressDialogHelper(Context context) {

        try {
            // This cast is how each constructor requires an Activity context; a failure anywhere
            // below leaves the dialog partly built or not built.
            activity = (Activity) context;
            Timber.tag(TAG).d("mActivity.getLocalClassName() : %s", activity.getLocalClassName());

            progressDialog = new Dialog(context, R.style.IDPProgressDialog);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.layout_progressbar);
            ImageUtils.setStatusBarColor(context, progressDialog.getWindow(), R.color.color_white);
        } catch (Exception e) {
            Timber.tag(TAG).w(e, "Messae %s", e.getMessage());
        }
    }

    public ProgressDialogHelper(Context context, SpannableStringBuilder str) {

        try {
            activity = (Activity) context;
            Timber.tag(TAG).d("mActivity.getLocalClassName() : %s", activity.getLocalClassName());

            progressDialog = new Dialog(context, R.style.IDPProgressDialog);
            progressDialog.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            // The layout is inflated by hand, instead of passed by id, so its progress_text view
            // can be made visible and filled in before it becomes the content view.
            View v = inflater.inflate(R.layout.layout_progressbar, null);
            TextView progressText = v.findViewById(R.id.progress_text);
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(str);
            progressDialog.setContentView(v);
            ImageUtils.setStatusBarColor(context, progressDialog.getWindow(), R.color.color_white);
        } catch (Exception e) {
            Timber.tag(TAG).w(e, "Messae %s", e.getMessage());
        }
    }

    /**
     * 일반 반투명 스크린에 스피너
     * @param context
     * @param isAlpha
     */
    public ProgressDialogHelper(Context context, boolean isAlpha) {

        try {
            activity = (Activity) context;
            Timber.tag(TAG).d("mActivity.getLocalClassName() : %s", activity.getLocalClassName());

            // translucent overlay
            backgroundDialog = new Dialog(context, R.style.IDPProgressDialog);
            backgroundDialog.setCancelable(false);
            // No status bar color is set here; showFullScreen chooses it each time the overlay is
            // shown.
            backgroundDialog.setContentView(R.layout.layout_progressbar);
        } catch (Exception e) {
            Timber.tag(TAG).w(e, "Messae %s", e.getMessage());
        }
    }

    /**
     * Same as the SpannableStringBuilder constructor but for a plain String, and it keeps the
     * TextView in the progressText field.
     */
    public ProgressDialogHelper(Context context, String string) {

        try {
            activity = (Activity) context;
            Timber.tag(TAG).d("mActivity.getLocalClassName() : %s", activity.getLocalClassName());

            progressDialog = new Dialog(context, R.style.IDPProgressDialog);
            progressDialog.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.layout_progressbar, null);
            progressText = v.findViewById(R.id.progress_text);
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(string);
            progressDialog.setContentView(v);
            ImageUtils.setStatusBarColor(context, progressDialog.getWindow(), R.color.color_white);
        } catch (Exception e) {
            Timber.tag(TAG).w(e, "Messae %s", e.getMessage());
        }
    }

    public void dismiss() {

        try {
            // Nothing is dismissed while the Activity is finishing; otherwise each dialog that
            // exists is dismissed.
            if (!activity.isFinishing()) {
                Timber.tag("bbbsw").d("IDPProgressDialog. dismiss 1 mProgressDialog is " + (progressDialog == null ? "null" : "not null"));
                if (progressDialog != null) {
                    Timber.tag("bbbsw").d("IDPProgressDialog. dismiss 2");
                    progressDialog.dismiss();
                }

                if (backgroundDialog != null) {
                    backgroundDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Timber.tag("bbbsw").d("IDPProgressDialog. dismiss error");
            Timber.tag(TAG).e(e, "Message %s", e.getMessage());
        }

    }

    /**
     * Same as dismiss, but it closes the overlay before the spinner dialog and writes no debug
     * logs.
     */
    public void dismissAll() {

        try {
            if (!activity.isFinishing()) {

                if (backgroundDialog != null) {
                    backgroundDialog.dismiss();
                }

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Message %s", e.getMessage());
        }

    }

    public boolean isShowing() {

        boolean ret = false;
        try {
            if (progressDialog != null) {
                ret = progressDialog.isShowing();
            } else {
                ret = false;
            }

            // When backgroundDialog exists its state overwrites the result, so progressDialog's
            // state counts only when the overlay was never built.
            if (backgroundDialog != null) {
                ret = backgroundDialog.isShowing();
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Message %s", e.getMessage());
        }

        return ret;
    }

    public void show() {

        try {
            if (!activity.isFinishing()) {

                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                    ProgressBar spinner = progressDialog.findViewById(R.id.progressBar);
                    // The spinner is looked up after show and forced indeterminate, so it spins
                    // rather than showing a fixed level.
                    spinner.setIndeterminate(true);
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Message %s", e.getMessage());
        }

    }

    public void showFullScreen(Context ctx) {

        try {
            if (!activity.isFinishing()) {

                if (backgroundDialog != null && !backgroundDialog.isShowing()) {
                    // If SmartDoorApplication.currentActivity is not a BaseActivity, the cast throws, the
                    // overlay is not shown, and the error is only logged.
                    if (((BaseActivity)SmartDoorApplication.currentActivity).isLightStatusBar()) {
                        // The status bar color follows the current activity's isLightStatusBar
                        // choice and is applied before show, so the overlay opens already tinted.
                        ImageUtils.setStatusBarColorWithIconTint(ctx
                                , backgroundDialog.getWindow()
                                , R.color.color_black
                                , true);
                    } else {
                        ImageUtils.setStatusBarColor(ctx, backgroundDialog.getWindow(), R.color.home_screen_bg_color);

                    }
                    backgroundDialog.show();
                    ProgressBar spinner = backgroundDialog.findViewById(R.id.progressBar);
                    spinner.setIndeterminate(true);
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Message %s", e.getMessage());
        }

    }

}
