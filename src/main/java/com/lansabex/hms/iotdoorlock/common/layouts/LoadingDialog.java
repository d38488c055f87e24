package com.lansabex.hms.iotdoorlock.common.layouts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The old screens' busy indicator: a spinner in a dialog that cannot be cancelled. Showing and
 * hiding are safe to repeat and ignore a finished activity.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        if (getWindow() != null) { getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); }
    }

    public void showLoading() {
        try { if (!isShowing()) { show(); } } catch (Exception ignored) { }
    }

    public void hideLoading() {
        try { if (isShowing()) { dismiss(); } } catch (Exception ignored) { }
    }

    public void showProgress() { showLoading(); }

    public void startLoading() { showLoading(); }

    public void stopLoading() { hideLoading(); }

    public void hideProgress() { hideLoading(); }
}
