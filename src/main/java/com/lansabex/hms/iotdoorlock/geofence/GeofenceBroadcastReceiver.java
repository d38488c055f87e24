/*
 * Receives geofence broadcasts, logs a label for the transition type, and passes the unchanged
 * intent to GeoFenceIntentService. There the event is parsed again and handled off the main
 * thread.
 */
package com.lansabex.hms.iotdoorlock.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import timber.log.Timber;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    /**
     * Label used for logging only. Any other value gets a generic label.
     */
    public final String getTransitionName(int transaction) {
        switch (transaction) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "location entered";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "location exited";
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return "dwell at location";

            default:
                break;
        }
        return "location transition";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.tag("GeofenceBroadcastReceiv").d("GeofenceBroadcastReceiver onReceive");

        // Parsed here only for the log line; errors are not checked in this method, the service
        // does that.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        int transitionType = geofencingEvent.getGeofenceTransition();
        Timber.tag("GeofenceBroadcastReceiv").d("transitionType : %s ", getTransitionName(transitionType));
        // enqueueWork hands the intent to the job queue, so onReceive returns quickly and does not
        // wait for the work.
        GeoFenceIntentService.enqueue(context, intent);
    }

}
