package com.lansabex.hms.iotdoorlock.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import app.events.GeofenceEvent;
import app.events.ListChangeNotifier;

/** The near-home geofence: a transition intent from Play services becomes events for the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GeoFenceIntentServiceTest {

    private final List<Object> notified = new ArrayList<>();
    private final Observer observer = (o, arg) -> notified.add(arg);
    private GeoFenceIntentService service;

    @Before
    public void setUp() {
        ListChangeNotifier.getInstance().addObserver(observer);
        service = Robolectric.buildService(GeoFenceIntentService.class).create().get();
    }

    @After
    public void tearDown() {
        ListChangeNotifier.getInstance().deleteObserver(observer);
    }

    /** The intent Play services delivers for a transition of the fences with these request ids. */
    private static Intent transition(int transition, String... deviceIds) {
        ArrayList<byte[]> fences = new ArrayList<>();
        for (String id : deviceIds) {
            Geofence fence = new Geofence.Builder().setRequestId(id)
                    .setCircularRegion(37.5, 127.0, 100f)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build();
            Parcel parcel = Parcel.obtain();
            ((Parcelable) fence).writeToParcel(parcel, 0);
            fences.add(parcel.marshall());
            parcel.recycle();
        }
        Intent intent = new Intent();
        intent.putExtra("com.google.android.location.intent.extra.transition", transition);
        intent.putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        return intent;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enteringAndLeavingReportEachLockWithItsTransition() {
        service.onHandleWork(transition(Geofence.GEOFENCE_TRANSITION_ENTER, "LOCK-1", "LOCK-2"));

        assertEquals(1, notified.size());
        List<GeofenceEvent> events = (List<GeofenceEvent>) notified.get(0);
        assertEquals(2, events.size());
        assertEquals("LOCK-1", events.get(0).getDeviceId());
        assertEquals(1, events.get(0).getState());
        assertEquals("LOCK-2", events.get(1).getDeviceId());

        service.onHandleWork(transition(Geofence.GEOFENCE_TRANSITION_EXIT, "LOCK-1"));
        List<GeofenceEvent> afterExit = (List<GeofenceEvent>) notified.get(1);
        assertEquals("LOCK-1", afterExit.get(afterExit.size() - 1).getDeviceId());
        assertEquals(2, afterExit.get(afterExit.size() - 1).getState());
    }

    @Test
    public void errorsAndDwellReachNobody() {
        Intent error = new Intent();
        error.putExtra("gms_error_code", 1000);
        service.onHandleWork(error);
        service.onHandleWork(transition(Geofence.GEOFENCE_TRANSITION_DWELL, "LOCK-1"));

        assertTrue(notified.isEmpty());
    }
}
