package com.lansabex.hms.iotdoorlock.uwb;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import log.Logger;

/**
 * Deletes the UWB SDK keys of this phone in the background (started with
 * "com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.START", stopped with "...STOP"). Stand-in: this
 * host has no UWB SDK, so there are no keys to delete; a start request is logged and the service
 * ends.
 */
public class UWBKeyDeleteService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.tag("UWBKeyDeleteService").info("no UWB SDK keys on this device");
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
