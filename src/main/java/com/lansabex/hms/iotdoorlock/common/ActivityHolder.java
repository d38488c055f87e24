/*
 * Keeps the resumed activity in a static field shared by every instance. onActivityResumed sets
 * it, onActivityPaused clears it, and getCurrentActivity reads it, returning null between a pause
 * and the next resume. The other callbacks do nothing.
 */
package com.lansabex.hms.iotdoorlock.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Tracks the activity in front (SettingApp registers it; read by the font receiver and push). */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    private static Activity currentActivity;
    private final Context context;

    public ActivityHolder(Context context) { this.context = context; }

    public static Activity getCurrentActivity() { return currentActivity; }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
    /**
     * The identity check stops a pause of an older activity that arrives after a newer one resumed
     * from wiping the newer one.
     */
    @Override public void onActivityPaused(Activity activity) { if (currentActivity == activity) { currentActivity = null; } }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
