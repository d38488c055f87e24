package com.lansabex.hms.iotdoorlock.common.utils;

import android.app.Activity;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;

/** Back on the login screen: the first press asks for a second one, a second within 2 s closes it. */
public class ActivityHelper {
    private static final long INTERVAL_MS = 2000;
    private final Activity activity;
    private long lastPressed;

    public ActivityHelper(Activity activity) { this.activity = activity; }

    public void handleBack() {
        long now = System.currentTimeMillis();
        if (now - lastPressed <= INTERVAL_MS) { activity.finish(); return; }
        lastPressed = now;
        Toast.makeText(activity, R.string.press_once_more_to_exit, Toast.LENGTH_SHORT).show();
    }
}
