package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockInstanceUidRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBAgreeVO;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.uwb.UWBKeyDeleteService;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import app.doorlock2.StringCipher;

/**
 * A UWB key the server has dropped, left on the phone: the push reaches DoorLockFirebaseService, the
 * phone's key framework (UWBService's stand-in) reports the key installed, UWBKeyDeleteService posts
 * its notice and HomeActivity asks to delete; confirmed, the key is deleted on the phone and the
 * delete receiver restarts the home screen. And the member deleting the phone's key from its
 * management screen: the framework deletes it and tells the backend, whose key list the screen
 * waits on, so it ends in the lock settings. Services run as the system starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class UwbKeyDeleteTest {

    /** The phone's digital-key app, answering that UWB digital keys are supported. */
    public static class DigitalKeyApp extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle b = new Bundle();
            b.putBoolean("is_supported", true);
            return b;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    final SignedInHome h = new SignedInHome();
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        h.stop();
    }

    /** Runs the UWB service requests started so far, as the system would start the services. */
    void runServices() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            if (name.equals(UWBService.class.getName())) {
                Robolectric.buildService(UWBService.class, started).create().startCommand(0, 1);
            } else if (name.equals(UWBKeyDeleteService.class.getName())) {
                Robolectric.buildService(UWBKeyDeleteService.class, started).create().startCommand(0, 1);
            }
        }
        h.idle(300);
    }

    static String enc(String text) throws Exception {
        return StringCipher.encryptDefault(URLEncoder.encode(text, "UTF-8"));
    }

    @Test
    public void keyDroppedByTheServerIsDeletedOnThePhone() throws Exception {
        Robolectric.setupContentProvider(DigitalKeyApp.class, "com.samsung.android.digitalkey.provider.appinfo");
        h.signIn("uwbdel", "+15550008006");
        // As a registration leaves it: the framework holds the redeemed key, the app its instance UID.
        Robolectric.buildService(UWBService.class).create().get().answer("reg");
        String uid = Robolectric.buildService(UWBService.class).create().get().answer("getDoorlockInstanceUid").getStringExtra("doorlockInstanceUid");
        h.prefs.putString("key_uwb_device_instance_uid.UW0001", uid.toLowerCase());
        h.home();

        DoorLockFirebaseService fcm = Robolectric.buildService(DoorLockFirebaseService.class).create().get();
        JSONObject pushMsg = new JSONObject().put("msgcode", "629_SDK").put("deviceId", "UW0001")
                .put("thingName", enc("thing.1")).put("title", enc("[Front] Digital key")).put("msg", enc("The key is no longer valid"))
                .put("contentAvailable", false);
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("pushMsg", pushMsg.toString()).build());
        runServices();   // the key status, then the delete notice
        runServices();
        assertEquals("UW0001", h.prefs.getString("needSDKDeleteDeviceId", ""));
        boolean noticed = false;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            noticed |= app.getString(R.string.delete_phone_sdk_msg).equals(n.extras.getString(Notification.EXTRA_TEXT));
        }
        assertTrue(noticed);

        h.idle(3500);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete_sdk_from_server_msg), ((TextView) ask.findViewById(R.id.alertMessage)).getText().toString());
        SignedInHome.tap(ask.findViewById(R.id.tv_positive_btn));
        runServices();

        assertEquals("", Robolectric.buildService(UWBService.class).create().get().answer("getDoorlockInstanceUid").getStringExtra("doorlockInstanceUid"));
        assertTrue(h.activity.isFinishing());
    }

    @Test
    public void keyDeletedFromItsManagementIsDroppedAtTheServer() throws Exception {
        Robolectric.setupContentProvider(DigitalKeyApp.class, "com.samsung.android.digitalkey.provider.appinfo");
        h.signIn("uwbown", "+15550008007");
        h.home();
        h.register("UW0002", "Front");
        // As a registration leaves it: the framework holds the redeemed key, the app and the backend its instance UID.
        UWBService framework = Robolectric.buildService(UWBService.class).create().get();
        framework.answer("reg");
        String uid = framework.answer("getDoorlockInstanceUid").getStringExtra("doorlockInstanceUid").toLowerCase();
        h.prefs.putString("key_uwb_device_instance_uid.UW0002", uid);
        assertTrue(h.api.agreeUwb(h.auth, new UWBAgreeVO(h.memberId, "UW0002", "Y", SignedInHome.now())).blockingGet().getResult());
        assertTrue(h.api.setInstanceUid(h.auth, new DoorlockInstanceUidRequest(h.memberId, "UW0002", uid, "imei", SignedInHome.now())).blockingGet().getResult());

        LinkedServicesScreenTest.services(h, "UW0002");
        runServices();
        LinkedServicesScreenTest.tapService(h, "UW0002", 0);      // a key issued: its management
        SignedInHome.waitFor(() -> h.current() instanceof UWBManagementFragment && h.current().getView() != null);
        runServices();
        SignedInHome.tap(((UWBManagementFragment) h.current()).binding.actionButton);
        SignedInHome.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn));
        runServices();

        // well before the screen's 30-second wait for the server
        SignedInHome.waitFor(() -> h.current() instanceof DoorlockSettingsFragment);
        assertEquals("N", h.api.connectUwb(h.auth, h.memberId, "UW0002", SignedInHome.now(), "").blockingGet().getPinRegisterYn());
        assertEquals("", framework.answer("getDoorlockInstanceUid").getStringExtra("doorlockInstanceUid"));
    }
}
