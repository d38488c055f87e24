package com.lansabex.hms.iotdoorlock.common.layouts;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the old UI's Activity screens. */
public class BaseActivity extends AppCompatActivity {
    /** Set while the app's lock screen (LockSetActivity) is still to be passed. */
    private static boolean locked;

    public static void setLocked(boolean isLocked) { locked = isLocked; }

    public static boolean isLocked() { return locked; }

    /** A screen density rounded to the nearest multiple of 160 (at least 160). */
    public static int normalizeDensity(int densityDpi) { return Math.max(160, Math.round(densityDpi / 160f) * 160); }
}
