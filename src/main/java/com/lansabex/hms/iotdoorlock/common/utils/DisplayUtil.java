package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;

/** Density conversion for the old screens' custom views. */
public class DisplayUtil {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
