package com.lansabex.hms.iotdoorlock.ui.keys;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import org.robolectric.shadows.ShadowDialog;

/** Small steps the key screen tests share: the arguments the lock's menu passes, clicks as a user makes them. */
final class Screens {

    private Screens() {
    }

    /** What the door-lock settings screen (the lock's menu) passes to the key lists. */
    static Bundle lockArgs(DoorlockVO lock) {
        Bundle args = new Bundle();
        args.putString("productId", lock.getProductId());
        args.putString("deviceId", lock.getDeviceId());
        return args;
    }

    /** Runs the app until the screen shown is of the given class, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T await(SignedInHome h, Class<T> screen) {
        SignedInHome.waitFor(() -> screen.isInstance(h.current()) && h.current().getView() != null);
        h.idle(200);
        return (T) h.current();
    }

    static void click(SignedInHome h, View view) {
        view.performClick();
        h.idle(200);
    }

    /** Lays the list out as the screen shows it and clicks its row at the position. */
    static void clickRow(SignedInHome h, RecyclerView list, int position) {
        SignedInHome.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        h.idle(200);
    }

    /** Presses the positive button of the app's alert dialog showing now. */
    static void confirm(SignedInHome h) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_positive_btn).performClick();
        h.idle(200);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A finger tap at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
