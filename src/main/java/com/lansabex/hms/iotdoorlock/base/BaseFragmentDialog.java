/*
 * Base dialog fragment that injects its dependencies on attach, shows a custom alert dialog and
 * turns errors into alerts. showAlertDialog builds the dialog, wires its buttons to the static
 * click handlers, which dismiss it and then report true or false to a BooleanCallback, and uses
 * show and dismiss listeners to keep the showing flag current. handleError chooses between a
 * generic error alert and a re-login alert that clears user data and leads to onboarding.
 */
package com.lansabex.hms.iotdoorlock.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.doorlock2.ActivityHost;
import app.doorlock2.ViewUtils;

import androidx.core.content.ContextCompat;
import dagger.android.support.AndroidSupportInjection;
import callback.BooleanCallback;

public class BaseFragmentDialog extends DialogFragment {
    /**
     * Used by handleError to clear user data, so it must be non-null before an error asking for
     * manual login arrives.
     */
    public ActivityHost loader;
    /**
     * True from the moment the dialog's show listener runs until its dismiss listener runs;
     * showAlertDialog skips new alerts while it is set.
     */
    public boolean showing;

    /**
     * The positive button reports true; a null callback only dismisses the dialog.
     */
    public static void onPositiveClicked(final Dialog dialog, final BooleanCallback callback, final View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(true);
        }
    }

    public static void onNegativeClicked(final Dialog dialog, final BooleanCallback callback, final View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(false);
        }
    }

    private void onDialogShown(android.content.DialogInterface dialogInterface) {
        showing = true;
    }

    private void onDialogDismissed(android.content.DialogInterface dialogInterface) {
        showing = false;
    }

    /**
     * The result argument is ignored. Extras from the current activity's intent are forwarded to
     * onboarding, and the current activity is finished after the start.
     */
    private void navigateToOnBoarding(boolean result) {
        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            intent.putExtras(getActivity().getIntent().getExtras());
        }
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Callback for alerts whose button needs no follow-up.
     */
    public static void noOp(boolean result) {}

    /**
     * Requires both an attached activity and a created view, otherwise it throws.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that injected members are ready as the fragment
        // attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public void showAlertDialog(final android.content.Context context, final String title, final String message, final String positiveButtonLabel, final String negativeButtonLabel, final BooleanCallback callback) {
        try {
            if (!showing) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                // A null or empty title picks the layout that has no title view.
                if (title == null || title.isEmpty()) {
                    dialog.setContentView(R.layout.dialog_alert);
                } else {
                    dialog.setContentView(R.layout.dialog_alert_with_title);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
                }
                ((TextView) dialog.findViewById(R.id.alertMessage)).setText(message);
                TextView textView = dialog.findViewById(R.id.tv_positive_btn);
                textView.setText(positiveButtonLabel);
                textView.setOnClickListener((v) -> {
                    onPositiveClicked(dialog, callback, v);
                });
                TextView negativeButton = dialog.findViewById(R.id.tv_negative_btn);
                // With no negative label the negative button is hidden and the positive label is
                // recoloured.
                if (!TextUtils.isEmpty(negativeButtonLabel)) {
                    negativeButton.setText(negativeButtonLabel);
                    negativeButton.setOnClickListener(v -> onNegativeClicked(dialog, callback, v));
                } else {
                    negativeButton.setVisibility(View.GONE);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.purplish_text_color));
                }
                dialog.setOnShowListener((d) -> onDialogShown(d));
                dialog.setOnDismissListener((d) -> onDialogDismissed(d));
                dialog.show();
                // Width fills the parent and height wraps the content; this is applied after show.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // horizontalMargin is a fraction of the screen width, so the result of
                // ViewUtils.dpToPx for 16 is divided by widthPixels; for example, 32 over 1080
                // gives about 0.0296.
                params.horizontalMargin = ViewUtils.dpToPx(getContext(), 16) / (float) context.getResources().getDisplayMetrics().widthPixels;
                dialog.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            // Any failure while building the alert is only printed, and no alert appears.
            e.printStackTrace();
        }
    }

    public void handleError(Throwable throwable) {
        // A null throwable, or a throwable with a null message, becomes an empty message and
        // shows the generic error.
        String error = throwable == null || throwable.getMessage() == null ? "" : throwable.getMessage();
        // The match ignores case; every other message, including an empty one, shows the generic
        // error.
        if (!error.equalsIgnoreCase("NEED_LOGIN_MANUALLY")) {
            showAlertDialog(getActivity(), "",  getString(R.string.error_occurred), getString(R.string.ok), "", (v) -> noOp(v));
        } else {
            // User data is cleared before the alert, so it is gone even when the alert is skipped
            // because another one is showing.
            loader.clearUserData();
            showAlertDialog(getActivity(), "", getString(R.string.relogin_error_message), getString(R.string.ok), "", (v) -> navigateToOnBoarding(v));
        }
    }
}
