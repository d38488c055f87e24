package com.lansabex.hms.iotdoorlock.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.base.BaseViewModel;

/** FCM messages as the service receives them: payload read, broadcast by code, notification posted. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockFirebaseServiceTest {

    Application app;
    DoorLockFirebaseService service;
    PreferenceStore prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(app.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE));
        service = Robolectric.buildService(DoorLockFirebaseService.class).get();
        service.prefs = prefs;
        service.session = new AppUtils(prefs, app, null);
    }

    static String enc(String text) throws Exception {
        return StringCipher.encryptDefault(URLEncoder.encode(text, "UTF-8"));
    }

    static RemoteMessage push(String msgcode, String deviceId, boolean contentAvailable) throws Exception {
        JSONObject pushMsg = new JSONObject()
                .put("msgcode", msgcode).put("deviceId", deviceId).put("thingName", enc("thing.1"))
                .put("title", enc("Front door")).put("msg", enc("The door was opened"))
                .put("contentAvailable", contentAvailable);
        return new RemoteMessage.Builder("sender@fcm").addData("pushMsg", pushMsg.toString()).build();
    }

    List<Intent> broadcasts() {
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getBroadcastIntents();
    }

    int notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void unlockPushBroadcastsStatusChangeAndPostsNotification() throws Exception {
        service.onMessageReceived(push("622_1", "D1", true));

        Intent sent = broadcasts().get(0);
        assertEquals(app.getPackageName() + ".ChangeDoorlockStatus", sent.getAction());
        assertEquals("doorLockUnlock", sent.getStringExtra("pushType"));
        assertEquals("The door was opened", sent.getStringExtra("pushMsg"));
        assertTrue(notifications() > 0);
        assertEquals(1, prefs.getInt("key_push_cnt", 0));
    }

    @Test
    public void registrationPushCarriesDeviceIdAndSilentPushPostsNothing() throws Exception {
        service.onMessageReceived(push("634", "D7", false));

        Intent sent = broadcasts().get(0);
        assertEquals(app.getPackageName() + ".DoorlockRegRegister", sent.getAction());
        assertTrue(sent.getBooleanExtra("doorlockReg", false));
        assertEquals("D7", sent.getStringExtra("deviceId"));
        assertEquals(0, notifications());
    }

    @Test
    public void malformedPayloadSendsNothing() {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("pushMsg", "{not json").build());

        assertTrue(broadcasts().isEmpty());
        assertEquals(0, notifications());
    }

    @Test
    public void newTokenGoesIntoTheSignInRequest() {
        service.onNewToken("fcm-token-1");

        BaseViewModel viewModel = new BaseViewModel() { };
        assertEquals("fcm-token-1", viewModel.buildSignInRequest("android-id", service.session, prefs).getPushToken());
        service.onNewToken("");
        assertFalse(prefs.getString("SMARTDOOR_FIREBASE_TOKEN", "").isEmpty());
    }
}
