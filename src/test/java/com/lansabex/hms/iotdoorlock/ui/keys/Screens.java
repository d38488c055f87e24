package com.lansabex.hms.iotdoorlock.ui.keys;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/** Small steps the key screen tests share: the arguments the lock's menu passes, clicks as a user makes them. */
final class Screens {

    private Screens() {
    }

    /** Opens the lock's menu (its settings screen) from the device list, and taps the entry. */
    static void fromMenu(SignedInHome h, DoorlockVO lock, int entry) {
        click(h, h.openLockSettings(lock.getDeviceId()).getView().findViewById(entry));
    }

    /**
     * What the lock's settings screen passes to the temp-key list: its entry shows only for a product
     * whose info (none in the tree) has the setting on (DoorlockSettingViewModel.featureNote).
     */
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
        SignedInHome.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        h.idle(200);
    }

    /** Presses the positive button of the app's alert dialog showing now. */
    static void confirm(SignedInHome h) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_positive_btn).performClick();
        h.idle(200);
    }

    /**
     * Clicks a share button. FileProvider keeps the roots it resolved in a static cache, which in
     * this JVM still points at an earlier test's cache folder; it is emptied first.
     */
    static void share(SignedInHome h, View button) throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        click(h, button);
    }

    /** A finger tap at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
