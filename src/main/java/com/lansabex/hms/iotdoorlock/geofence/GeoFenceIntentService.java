package com.lansabex.hms.iotdoorlock.geofence;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import u.g_2;

import app.events.GeofenceEvent;
import app.events.ListChangeNotifier;

import sc.a_2;

import r3.b_2;
import r3.e_2;

/**
 * Work is enqueued to the g_2 base under a fixed job id, and g handles each intent.
 */
public class GeoFenceIntentService extends g_2 {
    public static int jobId = 1100;
    public ArrayList<GeofenceEvent> events = new ArrayList<>();

    public static void enqueue(Context context, Intent intent) {
        a_2.g("GeoFenceIntentService").b("enqueueWork called");
        g_2.d(context, GeoFenceIntentService.class, jobId, intent);
    }

    @Override
    public void g(Intent intent) {
        a_2.g("GeoFenceIntentService").b("onHandleWork called");

        e_2 geofencingEvent = e_2.a(intent);

        // Error events are logged with a readable message and then dropped.
        if (geofencingEvent.e()) {
            int errorCode = geofencingEvent.b();
            String errorMessage = getGeofenceErrorMessage(errorCode);
            a_2.g("GeoFenceIntentService").b(errorMessage);
            return;
        }

        a_2.g("GeoFenceIntentService").h(geofencingEvent.toString());
        int geoFenceTransaction = geofencingEvent.c();

        // 1: entered, 2: exited
        if (geoFenceTransaction == 1 || geoFenceTransaction == 2) {
            a_2.g("GeoFenceIntentService").b("Geo fence Transition Success");
            List<b_2> triggerList = geofencingEvent.d();

            for (b_2 fence : triggerList) {
                a_2.g("GeoFenceIntentService").a("Device Id: %s", fence.b());
                a_2.g("GeoFenceIntentService").a("Transaction Type : %d", geoFenceTransaction);
                GeofenceEvent evnt = new GeofenceEvent(fence.b(), geoFenceTransaction);
                // events is an instance field and nothing here clears it. Each notification
                // therefore carries every event this instance has added so far.
                events.add(evnt);
            }
            ListChangeNotifier.getInstance().notifyListChanged(events);
        }
    }

    /**
     * Only codes 1000 to 1002 get specific text. Every other code falls back to a generic message.
     */
    public final String getGeofenceErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1000:
                return "Geofence not available";
            case 1001:
                return "geofence too many_geofences";
            case 1002:
                return "geofence too many pending_intents";
            default:
                return "geofence error";
        }
    }

}
