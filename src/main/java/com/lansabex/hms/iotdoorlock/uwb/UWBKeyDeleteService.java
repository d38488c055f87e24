package com.lansabex.hms.iotdoorlock.uwb;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.doorlock2.PreferenceStore;

/**
 * Written from its callers (DoorLockFirebaseService.startKeyDeleteService, HomeActivity,
 * UWBFragment): a foreground service started with type "needDelete", a title, a message and the
 * door lock's device id. While it runs, the phone holds a UWB key the server no longer has: it
 * keeps the device id under needSDKDeleteDeviceId (HomeActivity.checkSdkDeletePending) and shows a
 * notification that opens HomeActivity with needSDKDelete (handleSdkDeleteIntent). STOP ends it.
 */
public class UWBKeyDeleteService extends Service {
    public static final String ACTION_START = "com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.START";
    public static final String ACTION_STOP = "com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.STOP";
    private static final int NOTIFICATION_ID = 3753;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction())
                && "needDelete".equals(intent.getStringExtra("type"))) {
            String deviceId = intent.getStringExtra("deviceId");
            PreferenceStore.save(this, "needSDKDeleteDeviceId", deviceId);

            Intent open = new Intent(this, HomeActivity.class);
            open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            open.putExtra("needSDKDelete", true);
            open.putExtra("needSDKDeleteDeviceId", deviceId);
            PendingIntent pi = PendingIntent.getActivity(this, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // the channel SmartDoorApplication creates at start
            String channelId = getString(R.string.default_notification_channel_id);
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, channelId)
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("msg"))
                    .setSmallIcon(R.mipmap.idp_launcher)
                    .setContentIntent(pi)
                    .setOngoing(true)
                    .build());
            return START_NOT_STICKY;
        }
        // STOP, or a start without a request
        stopForeground(true);
        stopSelf();
        return START_NOT_STICKY;
    }
}
