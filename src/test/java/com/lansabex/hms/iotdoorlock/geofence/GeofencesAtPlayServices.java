package com.lansabex.hms.iotdoorlock.geofence;

import android.app.PendingIntent;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Play services' side of the GeofencingClient that LocationServices.getGeofencingClient builds (play-services-location
 * 21.0.1's zzbz): the phone has no Play services process, so the registrations the client hands over are kept here,
 * with the PendingIntent Play services fires on a transition.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbz")
public class GeofencesAtPlayServices {

    static final List<GeofencingRequest> requests = new ArrayList<>();
    static PendingIntent pendingIntent;

    @Implementation
    protected Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        requests.add(request);
        pendingIntent = intent;
        return Tasks.forResult(null);
    }
}
