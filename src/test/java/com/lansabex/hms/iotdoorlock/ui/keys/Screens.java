package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertTrue;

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

/** Small steps the key screen tests share: the arguments the lock's menu passes, taps as a user makes them. */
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
        SignedInHome.scrollAndTap(view);
        h.idle(200);
    }

    /** Scrolls the list to its row at the position and taps the row. */
    static void clickRow(SignedInHome h, RecyclerView list, int position) {
        SignedInHome.tapRow(list, position);
        h.idle(200);
    }

    /** Taps the positive button of the app's alert dialog showing now. */
    static void confirm(SignedInHome h) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignedInHome.tap(dialog.findViewById(R.id.tv_positive_btn));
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

    /** A finger tap at (x, y) of the view, sent to its window; the point must lie within the window. */
    static void tap(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        x += at[0];
        y += at[1];
        assertTrue("(" + x + ", " + y + ") lies outside the window", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
