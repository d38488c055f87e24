/*
 * Handles geofence transition intents on a JobIntentService worker thread. It turns each entered
 * or exited geofence into a GeofenceEvent keyed by the geofence request id and passes the
 * collected list to the shared ListChangeNotifier. Intents that carry a geofencing error are
 * logged and dropped.
 */
package com.lansabex.hms.iotdoorlock.geofence;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.events.GeofenceEvent;
import app.events.ListChangeNotifier;

import timber.log.Timber;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Work is enqueued to the JobIntentService base under a fixed job id, and onHandleWork handles each intent.
 */
public class GeoFenceIntentService extends JobIntentService {
    /**
     * JobIntentService needs the same job id for every enqueue of this class; another service
     * using 1100 would clash with it.
     */
    public static int jobId = 1100;
    /**
     * An instance field, so events from every intent this service instance handles build up in one
     * list, and each notification passes the whole list, not just the new entries.
     */
    public ArrayList<GeofenceEvent> events = new ArrayList<>();

    public static void enqueue(Context context, Intent intent) {
        Timber.tag("GeoFenceIntentService").e("enqueueWork called");
        enqueueWork(context, GeoFenceIntentService.class, jobId, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        Timber.tag("GeoFenceIntentService").e("onHandleWork called");

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An error event carries no usable transition, so it stops here after a readable message
        // is logged.
        if (geofencingEvent.hasError()) {
            int errorCode = geofencingEvent.getErrorCode();
            String errorMessage = getGeofenceErrorMessage(errorCode);
            Timber.tag("GeoFenceIntentService").e(errorMessage);
            return;
        }

        Timber.tag("GeoFenceIntentService").i(geofencingEvent.toString());
        int geoFenceTransaction = geofencingEvent.getGeofenceTransition();

        // Only ENTER and EXIT produce events; DWELL and any other value are ignored without
        // logging.
        if (geoFenceTransaction == Geofence.GEOFENCE_TRANSITION_ENTER || geoFenceTransaction == Geofence.GEOFENCE_TRANSITION_EXIT) {
            Timber.tag("GeoFenceIntentService").e("Geo fence Transition Success");
            List<Geofence> triggerList = geofencingEvent.getTriggeringGeofences();

            for (Geofence fence : triggerList) {
                Timber.tag("GeoFenceIntentService").d("Device Id: %s", fence.getRequestId());
                Timber.tag("GeoFenceIntentService").d("Transaction Type : %d", geoFenceTransaction);
                GeofenceEvent evnt = new GeofenceEvent(fence.getRequestId(), geoFenceTransaction);
                events.add(evnt);
            }
            // Called once after the loop with the same list object each time.
            ListChangeNotifier.getInstance().notifyListChanged(events);
        }
    }

    /**
     * Maps three known status codes to log text; every other code gets the generic "geofence
     * error".
     */
    public final String getGeofenceErrorMessage(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "geofence too many_geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "geofence too many pending_intents";
            default:
                return "geofence error";
        }
    }

}
