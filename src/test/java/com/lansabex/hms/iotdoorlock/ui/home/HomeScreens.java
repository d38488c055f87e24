package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;

import org.robolectric.shadows.ShadowDialog;

/** Small steps the home screen tests share: the member's own actions and what the screen shows. */
final class HomeScreens {

    private HomeScreens() {
    }

    /** Marks a lock as one of the member's favourites at the stand-in, as the favourites screen leaves it. */
    static void favourite(SignedInHome h, String deviceId, String favoriteYn) {
        assertTrue(h.api.changeDeviceInfo(h.auth, new ChangeDeviceInfoRequest(h.memberId, deviceId, "", "Y", "Y", favoriteYn,
                "", "", "", "", "", "", "", "", "N", SignedInHome.now())).blockingFirst().getResult());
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
        dialog.findViewById(buttonId).performClick();
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Clicks the row of a list as a user taps it, after laying the list out. */
    static View row(RecyclerView list, int position) {
        SignedInHome.layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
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
