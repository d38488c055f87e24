/*
 * Exercises DoorLockFirebaseService under Robolectric, created through Robolectric so its onCreate
 * has run. Each test hands onMessageReceived a RemoteMessage whose "pushMsg" data holds a JSON
 * object. It then reads the broadcasts the application recorded and the notifications the shadow
 * NotificationManager holds. push passes the title, message and thing name through enc, so the
 * expected plain text shows the service must undo both the encryption and the URL encoding. The
 * first test also checks that the token given to onNewToken reaches a SignedInHome sign-in, and
 * tearDown ends that session.
 */
package com.lansabex.hms.iotdoorlock.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import app.doorlock2.StringCipher;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * FCM messages as the service receives them, the service created (and injected) as the system
 * starts it: payload read, broadcast by code, notification posted; the token it is handed goes
 * into the app's sign-in request.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorLockFirebaseServiceTest {

    Application app;
    DoorLockFirebaseService service;
    /**
     * Only the sign-in test sets this, so tearDown skips stop in the other tests.
     */
    SignedInHome h;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(DoorLockFirebaseService.class).create().get();
    }

    @After
    public void tearDown() {
        if (h != null) h.stop();
    }

    static String enc(String text) throws Exception {
        // URL-encodes in UTF-8 before encrypting, so "Front door" is encrypted as "Front+door". To
        // recover "Front door", the service has to decrypt and then URL-decode.
        return StringCipher.encryptDefault(URLEncoder.encode(text, "UTF-8"));
    }

    /**
     * contentAvailable is written into the JSON; the tests pair true with a posted notification
     * and false with none.
     */
    static RemoteMessage push(String msgcode, String deviceId, boolean contentAvailable) throws Exception {
        JSONObject pushMsg = new JSONObject()
                .put("msgcode", msgcode).put("deviceId", deviceId).put("thingName", enc("thing.1"))
                .put("title", enc("Front door")).put("msg", enc("The door was opened"))
                .put("contentAvailable", contentAvailable);
        return new RemoteMessage.Builder("sender@fcm").addData("pushMsg", pushMsg.toString()).build();
    }

    List<String> broadcasts() {
        // The main looper is idled first, so receivers registered by the app run and their own
        // broadcasts are recorded before the actions are collected.
        ShadowLooper.idleMainLooper();
        List<String> actions = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) actions.add(i.getAction());
        return actions;
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void tokenGoesIntoSignInAndAnUnlockPushReachesHomeAndIsPosted() throws Exception {
        service.onNewToken("fcm-token-1");
        // An empty token arrives after the real one. The sign-in below must still carry
        // "fcm-token-1", so the empty token must not overwrite it.
        service.onNewToken("");
        h = new SignedInHome().signIn("pushed", "+15550008003");
        assertEquals("fcm-token-1", h.backend.pushToken("pushed"));
        h.home();
        // Clears broadcasts sent while signing in and opening home, so index 0 below is the
        // service's own.
        shadowOf(app).clearBroadcastIntents();

        // msgcode "622" is expected to become the ChangeDoorlockStatus action with pushType
        // doorLockUnlock and the decrypted message text.
        service.onMessageReceived(push("622", "D1", true));

        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName() + ".ChangeDoorlockStatus", sent.getAction());
        assertEquals("doorLockUnlock", sent.getStringExtra("pushType"));
        assertEquals("The door was opened", sent.getStringExtra("pushMsg"));
        // HomeActivity's receiver, on the home screen, asks the home screen to refresh.
        assertTrue(broadcasts().contains(app.getPackageName() + ".DoorlockStatusRegister"));
        assertEquals("The door was opened", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // posted to the channel the app made when it started (Android 8+ drops a push to a missing channel)
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notifications().get(0).getChannelId()));
    }

    @Test
    public void registrationPushCarriesDeviceIdAndSilentPushPostsNothing() throws Exception {
        // msgcode "634" with contentAvailable false is expected to become DoorlockRegRegister
        // carrying the device id, and to post no notification.
        service.onMessageReceived(push("634", "D7", false));

        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName() + ".DoorlockRegRegister", sent.getAction());
        assertTrue(sent.getBooleanExtra("doorlockReg", false));
        assertEquals("D7", sent.getStringExtra("deviceId"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void malformedPayloadSendsNothing() {
        // The payload is not valid JSON. No exception may escape, and nothing may be broadcast or
        // posted.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("pushMsg", "{not json").build());

        assertTrue(broadcasts().isEmpty());
        assertTrue(notifications().isEmpty());
    }
}
