package com.lansabex.hms.iotdoorlock.uwb;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import app.di2.AppModule;

import log.Logger;

/**
 * Written from its callers (BaseViewModel, UWBFragment, HomeActivity, DoorLockFirebaseService,
 * UnregisterDoorlockFragment): takes a request in the "type" extra of a START intent and answers it
 * with a MESSAGE broadcast whose int "type" the receivers switch on; STOP ends it.
 *
 * The phone's UWB radio and its digital-key framework are a device: this is a plain stand-in for
 * them, a phone whose framework holds at most one door-lock key. A "reg" request (sent as the
 * digital-key app is opened to redeem a key) stands for that redemption: the framework then holds
 * a key with its door-lock instance UID until a "deleteKey" removes it. It answers each request the
 * receivers wait for from that state and sends no reply to the one-way requests (reg, delete,
 * doorStatus, doorStatus_list, pause_true, pause_false). A key it deletes it reports to the door-lock
 * service's backend, at the app's backend address, by its instance UID.
 */
public class UWBService extends Service {
    public static final String ACTION_START = "com.lansabex.hms.iotdoorlock.UWBService.START";
    public static final String ACTION_STOP = "com.lansabex.hms.iotdoorlock.UWBService.STOP";
    public static final String ACTION_MESSAGE = "com.lansabex.hms.iotdoorlock.UWBService.MESSAGE";

    // Stand-in state: the device UID of this phone, made once.
    private static final String STANDIN_PREFS = "uwb_standin";
    private static final String KEY_DEVICE_UID = "device_uid";
    // The door-lock instance UID of the key the framework holds ("" for none).
    private static final String KEY_INSTANCE_UID = "instance_uid";
    // Framework status of an ADF or key that is not installed.
    public static final int STATUS_NOT_INSTALLED = 1;
    // Delete status for a key the framework does not hold (UwbDeleteReceiver: "not valid").
    public static final int STATUS_KEY_NOT_VALID = 2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || ACTION_STOP.equals(intent.getAction())) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (ACTION_START.equals(intent.getAction())) {
            Intent reply = answer(intent.getStringExtra("type"));
            if (reply != null) {
                Logger.withTag("UWBService").info("reply: " + reply.getExtras());
                reply.setPackage(getPackageName());
                sendBroadcast(reply);
            }
        }
        return START_NOT_STICKY;
    }

    /** The reply broadcast to a request type, or null for a request that gets none. */
    public Intent answer(String type) {
        Intent reply = new Intent(ACTION_MESSAGE);
        switch (type == null ? "" : type) {
            case "deviceUid":
                reply.putExtra("type", 1);
                reply.putExtra("deviceUid", getDeviceUid());
                return reply;
            case "reg":
                redeemKey();
                return null;
            case "status":
                reply.putExtra("type", 2);
                reply.putExtra("adfStatus", heldInstanceUid().isEmpty() ? STATUS_NOT_INSTALLED : 0);
                reply.putExtra("keyStatus", heldInstanceUid().isEmpty() ? STATUS_NOT_INSTALLED : 0);
                return reply;
            case "deleteAdf":
                // Nothing installed, so nothing is left to delete.
                reply.putExtra("type", 3);
                reply.putExtra("status", 0);
                reply.putExtra("paResult", 0);
                return reply;
            case "deleteKey":
                reply.putExtra("type", 4);
                reply.putExtra("status", heldInstanceUid().isEmpty() ? STATUS_KEY_NOT_VALID : 0);
                reply.putExtra("paResult", 0);
                if (!heldInstanceUid().isEmpty()) reportDeleted(heldInstanceUid());
                standIn().edit().putString(KEY_INSTANCE_UID, "").apply();
                return reply;
            case "getDoorlockInstanceUid":
                reply.putExtra("type", 7);
                reply.putExtra("redeemStatus", heldInstanceUid().isEmpty() ? STATUS_NOT_INSTALLED : 0);
                reply.putExtra("doorlockInstanceUid", heldInstanceUid());
                return reply;
            case "status_list":
                reply.putExtra("type", 22);
                reply.putExtra("needAdfDelete", false);
                return reply;
            default:
                return null;
        }
    }

    /**
     * The framework tells the door-lock service that the key with this instance UID is gone (PUT
     * uwb/deleteuwbkey at the app's backend address), off the main thread, as its server would.
     */
    private static void reportDeleted(String instanceUid) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(AppModule.baseUrl().replaceAll("/+$", "") + "/openhome/v20/uwb/deleteuwbkey").openConnection();
                try {
                    c.setRequestMethod("PUT");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(new JSONObject().put("instanceUid", instanceUid).toString().getBytes(StandardCharsets.UTF_8));
                    }
                    c.getInputStream().close();
                } finally {
                    c.disconnect();
                }
            } catch (IOException | JSONException e) {
                Logger.withTag("UWBService").info("key deletion not reported: " + e.getMessage());
            }
        }).start();
    }

    private SharedPreferences standIn() {
        return getSharedPreferences(STANDIN_PREFS, MODE_PRIVATE);
    }

    private String heldInstanceUid() {
        return standIn().getString(KEY_INSTANCE_UID, "");
    }

    /** The redeemed key: a new door-lock instance UID (8 bytes, hex) the framework now holds. */
    private void redeemKey() {
        standIn().edit().putString(KEY_INSTANCE_UID, randomHex(8)).apply();
    }

    private static String randomHex(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** This phone's device UID as hex (the receivers turn it into bytes), made on first use. */
    private String getDeviceUid() {
        SharedPreferences prefs = standIn();
        String uid = prefs.getString(KEY_DEVICE_UID, "");
        if (uid.isEmpty()) {
            uid = randomHex(16);
            prefs.edit().putString(KEY_DEVICE_UID, uid).apply();
        }
        return uid;
    }
}
