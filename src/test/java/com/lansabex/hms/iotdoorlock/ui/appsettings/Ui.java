package com.lansabex.hms.iotdoorlock.ui.appsettings;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;

/** What a user does on the screens of these tests: tap a view, read a text, tap a list row. */
public final class Ui {

    private Ui() {
    }

    public static void click(Fragment f, int id) {
        View v = f.requireView().findViewById(id);
        if (v == null) throw new AssertionError("no view " + f.getResources().getResourceEntryName(id) + " on " + f);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);   // scrolled to, as a finger does
        SignedInHome.tap(v);
    }

    public static String text(Fragment f, int id) {
        return String.valueOf(((TextView) f.requireView().findViewById(id)).getText());
    }

    /** Whether the dialog shown last holds a text view with this text. */
    public static boolean latestDialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

    /** Taps a button of the dialog shown last. */
    public static void clickInLatestDialog(int id) {
        SignedInHome.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (holds(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Scrolls the list (and the screen holding it) to its row at the position and taps the row. */
    public static void clickRow(RecyclerView list, int position) {
        View row = SignedInHome.row(list, position).itemView;
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        SignedInHome.tap(row);
    }

    /** Opens the app settings menu through its drawer entry and waits for its lists. */
    public static AppSettingsFragment settings(SignedInHome h) {
        AppSettingsFragment settings = (AppSettingsFragment) h.drawer(R.id.nav_appsetting);
        SignedInHome.waitFor(() -> settings.settings != null);
        h.idle(200);
        return settings;
    }

    /** Waits until the screen shown is of the class, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T await(SignedInHome h, Class<T> type) {
        SignedInHome.waitFor(() -> type.isInstance(h.current()) && h.current().getView() != null);
        h.idle(200);
        return (T) h.current();
    }
}
