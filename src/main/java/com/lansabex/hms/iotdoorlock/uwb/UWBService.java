package com.lansabex.hms.iotdoorlock.uwb;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import log.Logger;

/**
 * Host of the UWB digital-key SDK. Callers start it with the action
 * "com.lansabex.hms.iotdoorlock.UWBService.START" (a "type" extra names the request) and stop it
 * with "...UWBService.STOP"; the SDK's replies come back as "...UWBService.MESSAGE" broadcasts.
 * Stand-in: this host has no UWB hardware or SDK, so a start request is logged and left unanswered,
 * and a stop request ends the service.
 */
public class UWBService extends Service {

    public static final String ACTION_START = "com.lansabex.hms.iotdoorlock.UWBService.START";
    public static final String ACTION_STOP = "com.lansabex.hms.iotdoorlock.UWBService.STOP";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP.equals(action)) {
            stopSelf();
        } else {
            Logger.tag("UWBService").info("UWB request %s: no UWB SDK on this device",
                    intent != null ? intent.getStringExtra("type") : null);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
