/*
 * Static wrappers around Toast.makeText that show the message at once; the duration goes straight
 * to Toast, for example Toast.LENGTH_SHORT.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.widget.Toast;

/** Short messages of the old screens, shown as a Toast of the given duration. */
public class ToastHelper {
    public static void show(Context context, String text, int duration) { Toast.makeText(context, text, duration).show(); }
    /**
     * Takes a string resource id, which Toast resolves through the context.
     */
    public static void show(Context context, int resId, int duration) { Toast.makeText(context, resId, duration).show(); }
    /**
     * Every alias below forwards to one of the two show overloads, picked by whether it takes text
     * or a resource id.
     */
    public static void showToast(Context context, String text, int duration) { show(context, text, duration); }
    public static void showToast(Context context, int resId, int duration) { show(context, resId, duration); }
    public static void showText(Context context, String text, int duration) { show(context, text, duration); }
    public static void showToastText(Context context, String text, int duration) { show(context, text, duration); }
    public static void showMessage(Context context, String text, int duration) { show(context, text, duration); }
    public static void showResource(Context context, int resId, int duration) { show(context, resId, duration); }
}
