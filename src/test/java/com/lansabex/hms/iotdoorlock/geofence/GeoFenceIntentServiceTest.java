package com.lansabex.hms.iotdoorlock.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observer;

import app.events.ListChangeNotifier;

/** The near-home geofence: a transition intent from Play services becomes events for the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GeoFenceIntentServiceTest {

    private final List<Object> notified = new ArrayList<>();
    private final Observer observer = (o, arg) -> notified.add(arg);
    private GeoFenceIntentService service;
    private SignedInHome h;

    @Before
    public void setUp() {
        ListChangeNotifier.getInstance().addObserver(observer);
        service = Robolectric.buildService(GeoFenceIntentService.class).create().get();
    }

    @After
    public void tearDown() {
        ListChangeNotifier.getInstance().deleteObserver(observer);
        if (h != null) h.stop();
        GeofencesAtPlayServices.requests.clear();
    }

    /** The intent Play services delivers for a transition of these fences. */
    private static Intent transition(int transition, List<Geofence> geofences) {
        ArrayList<byte[]> fences = new ArrayList<>();
        for (Geofence fence : geofences) {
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

    /** The member's lock where the add-lock flow leaves it (its place), and whether it is one of their favourites. */
    private void placed(String deviceId, String favoriteYn) {
        h.register(deviceId, deviceId);
        assertTrue(h.api.changeDeviceInfo(h.auth, new ChangeDeviceInfoRequest(h.memberId, deviceId, "", "Y", "Y", favoriteYn,
                "", "", "", "37.5", "127.0", "Home", "", "", "N", SignedInHome.now())).blockingFirst().getResult());
    }

    /**
     * The chain as the program joins it: the home screen registers the member's favourite locks
     * with Play services, which fires their PendingIntent, the receiver the manifest declares
     * enqueues the service's job, the service's work reaches the home screen's ViewModel, and the
     * stand-in records the member near home.
     */
    @Test
    @Config(shadows = GeofencesAtPlayServices.class)
    public void enteringTheFenceOfAFavouriteLockMarksTheMemberNearHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        h = new SignedInHome().signIn("geofence", "+15550008007");
        placed("GF0001", "Y");
        placed("GF0002", "N");
        h.home();

        SignedInHome.waitFor(() -> !GeofencesAtPlayServices.requests.isEmpty());
        List<Geofence> fences = GeofencesAtPlayServices.requests.get(0).getGeofences();
        assertEquals(1, fences.size());
        assertEquals("GF0001", fences.get(0).getRequestId());
        // at target 34 (Android 12+) the system refuses a PendingIntent that does not state it is mutable (Play services fills it in)
        assertTrue((shadowOf(GeofencesAtPlayServices.pendingIntent).getFlags() & PendingIntent.FLAG_MUTABLE) != 0);

        GeofencesAtPlayServices.pendingIntent.send(app, 0, transition(Geofence.GEOFENCE_TRANSITION_ENTER, fences));
        h.idle(200);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(GeoFenceIntentService.jobId);
        assertEquals(GeoFenceIntentService.class.getName(), job.getService().getClassName());
        // The system runs the job: the service handles the work the receiver enqueued.
        service.onHandleWork(transition(Geofence.GEOFENCE_TRANSITION_ENTER, fences));

        SignedInHome.waitFor(() -> "Y".equals(((ShareUserVO) h.api.getMembersDoorLockList(h.auth, h.memberId, "Y", "en_US", SignedInHome.now(), "")
                .blockingGet().getDoorlockVOList().get(0).getShareUserVOList().get(0)).getNearHomeYn()));
    }

    @Test
    public void errorsAndDwellReachNobody() {
        Intent error = new Intent();
        error.putExtra("gms_error_code", 1000);
        service.onHandleWork(error);
        service.onHandleWork(transition(Geofence.GEOFENCE_TRANSITION_DWELL, Collections.singletonList(new Geofence.Builder().setRequestId("LOCK-1")
                .setCircularRegion(37.5, 127.0, 100f).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL).setLoiteringDelay(1000).build())));

        assertTrue(notified.isEmpty());
    }
}
