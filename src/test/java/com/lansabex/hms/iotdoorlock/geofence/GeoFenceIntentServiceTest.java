package com.lansabex.hms.iotdoorlock.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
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

    /**
     * The chain as the program joins it: HomeFragment registers the member's lock, Play services
     * fires its PendingIntent, the receiver the manifest
     * declares enqueues the service's job, the service's work reaches the home screen's ViewModel,
     * and the stand-in records the member near home.
     */
    @Test
    public void enteringTheFenceMarksTheMemberNearHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        h = new SignedInHome().signIn("geofence", "+15550008007");
        h.register("GF0001", "Front");
        h.home();
        HomeFragment home = (HomeFragment) h.current();
        // As the home screen does with its list of (favourite) locks once location is on.
        home.registerGeofences(h.api.getMembersDoorLockList(h.auth, h.memberId, "N", "en_US", SignedInHome.now(), "")
                .blockingGet().getDoorlockVOList(), home.getGeofencePendingIntent());
        assertEquals(1, h.prefs.getStringSet("key_doorlock_vo", new HashSet<>()).size());

        home.getGeofencePendingIntent().send(app, 0, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "GF0001"));
        h.idle(200);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(GeoFenceIntentService.jobId);
        assertEquals(GeoFenceIntentService.class.getName(), job.getService().getClassName());
        // The system runs the job: the service handles the work the receiver enqueued.
        service.onHandleWork(transition(Geofence.GEOFENCE_TRANSITION_ENTER, "GF0001"));

        SignedInHome.waitFor(() -> "Y".equals(((ShareUserVO) h.api.getMembersDoorLockList(h.auth, h.memberId, "N", "en_US", SignedInHome.now(), "")
                .blockingGet().getDoorlockVOList().get(0).getShareUserVOList().get(0)).getNearHomeYn()));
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
