package com.lansabex.hms.iotdoorlock.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

import timber.log.Timber;

/**
 * Only logs the transition, then hands the unchanged intent to GeoFenceIntentService for parsing
 * and dispatch.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    /**
     * Label used for logging only: 1 entered, 2 exited, 4 dwell. Any other value gets a generic
     * label.
     */
    public final String getTransitionName(int transaction) {
        switch (transaction) {
            case 1:
                return "location entered";
            case 2:
                return "location exited";
            case 4:
                return "dwell at location";

            default:
                break;
        }
        return "location transition";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.tag("GeofenceBroadcastReceiv").d("GeofenceBroadcastReceiver onReceive");

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        int transitionType = geofencingEvent.getGeofenceTransition();
        Timber.tag("GeofenceBroadcastReceiv").d("transitionType : %s ", getTransitionName(transitionType));
        GeoFenceIntentService.enqueue(context, intent);
    }

}
