/*
 * One shared instance arms AlarmManager alarms. The retry PendingIntent is rebuilt on each call
 * with the same intent and request code, so start can cancel a retry that schedule armed earlier.
 */
package com.lansabex.hms.iotdoorlock.common.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

/**
 * Alarms for the BIoT connection. start arms a repeating check that BIoTAlarmBroadcastReceiver
 * answers (when disconnected it asks BIoTSDKService to reset, which schedules a retry); schedule
 * sets one retry, which BIoTSDKService answers with startConnection. The retry waits step + 1
 * minutes.
 */
final class ReconnectScheduler {
    private static final ReconnectScheduler INSTANCE = new ReconnectScheduler();

    private ReconnectScheduler() {
    }

    static ReconnectScheduler getInstance() {
        return INSTANCE;
    }

    void start(Context context) {
        Intent check = new Intent(context, BIoTAlarmBroadcastReceiver.class);
        check.setAction(HostsFileEntriesResolverSnappyFrameDecoder$1._constructEmptyB());
        // Request code 0, unlike the retry's 1, keeps this check apart from the retry.
        PendingIntent checkSender = PendingIntent.getBroadcast(context, 0, check, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels any pending retry before the regular check is armed.
        am.cancel(retrySender(context));
        // The first check comes about 15 minutes from now and then repeats about every 15 minutes;
        // being inexact, the system may move it.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, checkSender);
    }

    void schedule(Context context, int step) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Example: step 0 waits 60000 ms and step 4 waits 5 minutes. Arming the same PendingIntent
        // again replaces the earlier alarm, so at most one retry is pending.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (step + 1) * 60000L, retrySender(context));
    }

    private static PendingIntent retrySender(Context context) {
        Intent retry = new Intent(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedPreScrollHandlerSharableCache());
        // An implicit intent limited to this app's package, so only its own receivers get the
        // retry.
        retry.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 1, retry, PendingIntent.FLAG_IMMUTABLE);
    }
}
