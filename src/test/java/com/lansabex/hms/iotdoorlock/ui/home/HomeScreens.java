package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.SignedInHome;

import org.robolectric.shadows.ShadowDialog;


/** Small steps the home screen tests share: the member's own actions and what the screen shows. */
final class HomeScreens {

    private HomeScreens() {
    }

    /** The door card the home pager shows for its first lock. */
    static HomeDoorStatusFragment doorCard(SignedInHome h) {
        for (Fragment f : h.current().getChildFragmentManager().getFragments()) {
            if (f instanceof HomeDoorStatusFragment && f.getView() != null) return (HomeDoorStatusFragment) f;
        }
        return null;
    }

    /** Taps a button of the alert the app shows last (tv_positive_btn / tv_negative_btn). */
    static void answerDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        SignedInHome.tap(dialog.findViewById(buttonId));
    }

    /** Taps a menu item of the toolbar: its view when it shows as an action, else through the overflow. */
    static void toolbarItem(SignedInHome h, int itemId) {
        View item = h.activity.toolbar2.findViewById(itemId);
        assertTrue("no toolbar item " + itemId, item != null);
        SignedInHome.tap(item);
    }

    /** Presses and holds a view as a finger does (the touch is sent to the window at its centre). */
    static void hold(View view) {
        float[] centre = SignedInHome.centreInWindow(view);
        touch(view.getRootView(), MotionEvent.ACTION_DOWN, centre[0], centre[1]);
    }

    /** Swipes a view, where it is laid out in the window, from its left end to its right end. */
    static void swipe(View view) {
        float[] centre = SignedInHome.centreInWindow(view);
        assertTrue("its right end lies outside the window", centre[0] + view.getWidth() / 2f <= view.getRootView().getWidth());
        touch(view, MotionEvent.ACTION_DOWN, 1f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() - 1f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() - 1f, view.getHeight() / 2f);
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The list's row at the position, scrolled to as a finger scrolls. */
    static View row(RecyclerView list, int position) {
        return SignedInHome.row(list, position).itemView;
    }

    static boolean shows(View root, String text) {
        if (root == null || !root.isShown()) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
