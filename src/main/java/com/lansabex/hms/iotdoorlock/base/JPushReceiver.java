/*
 * Handles push broadcasts by their action: it saves a received value to shared preferences, opens
 * HomeActivity, or turns a JSON payload into a map for handlePushMessage. handlePushMessage reads
 * fields from that map and reduces the message type to a filter number. It re-broadcasts most
 * known types as package-prefixed intents and can post a notification through showNotification.
 * When the screen is off, showNotification wakes it with a single static wake lock and schedules
 * its release on the main looper. bundleToString and toTrimmedString support the logging and value
 * normalising used throughout.
 */
package com.lansabex.hms.iotdoorlock.base;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import d.v.a.an;

import e.b.a.s.l.ip$a;
import e.d.a.a.i.a.a$aa;
import e.d.a.a.o.d0.b0.dk;
import e.d.a.a.o.d0.b0.ec$g;
import e.d.a.a.o.d0.b0.ff;
import e.d.a.a.o.l.v.n.hConnectToDeviceGuideFragment;
import e.d.a.a.o.l.v.n.iv;
import e.d.a.a.o.s.p.t.d$ab$t8;
import app.doorlock2.PreferenceStore;
import e.d.a.a.p.StringConverter;
import e.d.a.a.p.ValueUtils;

import j.k0.d.fh$c$b;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import m.jt;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Created lazily by the first-listed action in onReceive and then reused by this receiver
     * instance.
     */
    public SharedPreferences preferences;
    /**
     * Shared by acquireWakeLock, releaseWakeLock and the delayed release in showNotification;
     * acquireWakeLock releases any earlier lock first, so at most one is referenced here.
     */
    public static PowerManager.WakeLock wakeLock;

    /**
     * Builds one log line from every extra, reading three special keys by type: one as an int, one
     * as a boolean, and one as a JSON string expanded into one entry per inner key. A null bundle
     * throws at keySet, and onReceive catches that.
     */
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Bundle.getInt returns 0 when the stored value is missing or not an int, so a wrongly
            // typed value logs as 0 rather than failing.
            if (key.equals(d$ab$t8.aD0F())) {
                sb.append(d$ab$t8.bBGetConnectionState()).append(key).append(d$ab$t8.aBAC()).append(bundle.getInt(key));
            } else if (key.equals(d$ab$t8.onDismissA())) {
                sb.append(d$ab$t8.bBGetConnectionState()).append(key).append(d$ab$t8.aBAC()).append(bundle.getBoolean(key));
            } else if (key.equals(d$ab$t8.aJAA())) {
                // A missing or empty JSON string only logs a message and appends nothing for this
                // key.
                if (TextUtils.isEmpty(bundle.getString(d$ab$t8.aJAA()))) {
                    Timber.tag(d$ab$t8.aANewArrayI()).d(d$ab$t8.aAValueOf());
                } else {
                    try {
                        JSONObject json = new JSONObject(bundle.getString(d$ab$t8.aJAA()));
                        Iterator it = json.keys();
                        while (it.hasNext()) {
                            String myKey = (String) it.next();
                            // optString turns nested objects and arrays into their JSON text, so
                            // each inner key gives one flat entry.
                            sb.append(d$ab$t8.bBGetConnectionState()).append(key).append(d$ab$t8.aAAK()).append(myKey).append(d$ab$t8.aDescribeContentsAA()).append(json.optString(myKey)).append(an.aACompare());
                        }
                    } catch (JSONException e) {
                        // The JSONObject constructor throws before the loop starts, so a parse
                        // failure appends nothing for this key.
                        Timber.tag(d$ab$t8.aANewArrayI()).e(d$ab$t8.bBGetOffscreenPageLimit());
                    }
                }
            } else {
                // Bundle.get handles any type, and a null value is appended by StringBuilder as
                // the text null.
                sb.append(d$ab$t8.bBGetConnectionState()).append(key).append(d$ab$t8.aBAC()).append(bundle.get(key));
            }
        }

        return sb.toString();
    }

    public static String toTrimmedString(Object object) {
        // Normalises nullable values: null becomes an empty string, and anything else becomes its
        // trimmed toString.
        return object == null ? "" : object.toString().trim();
    }

    /**
     * Returns an empty map on malformed JSON, so callers get a map in every case except an
     * unchecked exception.
     */
    public static Map<String, Object> parseJsonToMap(String message) {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            JSONObject json = new JSONObject(message);
            map = toMap(json);
        } catch (JSONException e) {
            Timber.tag(d$ab$t8.aANewArrayI()).e(e, d$ab$t8.bSendAccessibilityEventUnchecked());
        }

        return map;
    }

    /**
     * Gives an empty map for the JSONObject.NULL sentinel and otherwise delegates to the recursive
     * jsonToMap.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();

        if (object != JSONObject.NULL) {
            map = jsonToMap(object);
        }

        return map;
    }

    public static void releaseWakeLock() {
        String logTag = d$ab$t8.aANewArrayI();
        Timber.tag(logTag).d(d$ab$t8.cEquals());
        try {
            if (wakeLock != null)
                wakeLock.release();
            // Clearing the field lets acquireWakeLock and later release calls see that no lock is
            // held.
            wakeLock = null;
        } catch (Exception e) {
            Timber.tag(logTag).d(e, toTrimmedString(e.getMessage()));
        }
    }

    @SuppressLint("Wakelock")
    public static void acquireWakeLock(Context context) {
        String logTag = d$ab$t8.aANewArrayI();
        Timber.tag(logTag).d(d$ab$t8.cAAGetDeviceNm());
        try {
            if (wakeLock != null)
                wakeLock.release();

            PowerManager pm = (PowerManager) context.getSystemService(d$ab$t8.dEquals());
            // The lock tag is the package name plus a fixed suffix.
            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, context.getPackageName() + d$ab$t8.eV());
            wakeLock.acquire();
        } catch (Exception e) {
            Timber.tag(logTag).d(e, toTrimmedString(e.getMessage()));
        }
    }

    /**
     * Wakes the screen only when it is off, then posts one notification that opens HomeActivity.
     * The notification uses a fixed tag and id, so each new one replaces the one still shown.
     */
    public static void showNotification(Context context, String title, String message, boolean isSilent) {
        String logTag = d$ab$t8.aANewArrayI();
        Timber.tag(logTag).d(d$ab$t8.fAAA());

        try {
            PowerManager pm = (PowerManager) context.getSystemService(d$ab$t8.dEquals());
            // The screen state is kept, so a release is scheduled only when this call took the
            // lock.
            boolean isScreenOn = pm.isInteractive();

            if (!isScreenOn) {
                acquireWakeLock(context);
            }

            String channelId = context.getString(R.string.notification_channel_id);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
            Intent intent = new Intent(context, HomeActivity.class);
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TOP with
            // SINGLE_TOP reuses an existing HomeActivity instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(d$ab$t8.gBAH());
            intent.putExtra(d$ab$t8.hGetScrollState(), true);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent whose extras are overwritten each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setTicker(title);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.component_intro_background_color));
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setContentText((CharSequence) message);
            notificationBuilder.setAutoCancel(true);

            // Tag plus id 3954 identify the notification; posting again with both unchanged
            // updates it in place rather than adding another.
            SmartDoorApplication.notificationManager.notify(context.getString(R.string.notification_tag),
                    3954, notificationBuilder.build());

            // The wake lock taken for a dark screen is released after five seconds.
            if (!isScreenOn) {
                // A second notification within five seconds replaces the static lock, and the
                // first scheduled release then frees that newer lock.
                new Handler(Looper.getMainLooper()).postDelayed(JPushReceiver::releaseWakeLock, 5000);
            }
        } catch (Exception e) {
            // Any failure here, including from the wake lock or the notification manager, is only
            // logged, and no notification appears.
            Timber.tag(logTag).d(e, d$ab$t8.iGet());
        }
    }

    /**
     * Returns false only for a null map and true otherwise, even when nothing is broadcast or
     * shown. Each field is read in its own try block, so one failing field falls back to its
     * default without losing the others.
     */
    public static boolean handlePushMessage(Context context, Map<String, Object> data) {
        if (data == null)
            return false;

        String messageDeviceIdKey = fh$c$b.dH0();
        String senderKey = d$ab$t8.jAD();
        String notificationTitleKey = fh$c$b.cBBA();
        String messageType = d$ab$t8.aAFSetStrokeAlpha();
        String firstMessageType = d$ab$t8.aCAAK();
        String messageNameKey = dk.aAA();
        String errorStr = d$ab$t8.jAAASetRequestProperty();
        String logTag = d$ab$t8.aANewArrayI();

        String notificationTitle;
        try {
            notificationTitle = toTrimmedString(data.get(notificationTitleKey));
        } catch (Exception e) {
            notificationTitle = "";
            Timber.tag(logTag).d(e, errorStr);
        }

        String messageBody;
        try {
            messageBody = toTrimmedString(data.get(d$ab$t8.kAA()));
        } catch (Exception e) {
            messageBody = "";
            Timber.tag(logTag).d(e, errorStr);
        }

        String sender;
        try {
            // The app name is passed as ValueUtils.getString's fallback argument for the sender.
            sender = ValueUtils.getString(data.get(senderKey), context.getString(R.string.app_name));
        } catch (Exception e) {
            sender = "";
            Timber.tag(logTag).d(e, errorStr);
        }

        String messageName;
        try {
            messageName = toTrimmedString(data.get(messageNameKey));
        } catch (Exception e) {
            messageName = "";
            Timber.tag(logTag).d(e, errorStr);
        }

        String messageDeviceId;
        try {
            messageDeviceId = toTrimmedString(data.get(messageDeviceIdKey));
        } catch (Exception e) {
            messageDeviceId = "";
            Timber.tag(logTag).d(e, errorStr);
        }

        // A received type that starts with one of the two known types is reduced to that type.
        String receivedType = "";
        try {
            // The two known types are tested in this order, so if one is a prefix of the other,
            // the first-listed type wins.
            receivedType = toTrimmedString(data.get(d$ab$t8.runA()));
            if (receivedType.startsWith(firstMessageType)) {
                receivedType = firstMessageType;
            } else if (receivedType.startsWith(messageType)) {
                receivedType = messageType;
            }
        } catch (Exception e) {
            Timber.tag(logTag).d(e, errorStr);
        }

        boolean isRegisterCompletePush;
        try {
            // Defaults to true, so a payload without this key can still produce a notification.
            isRegisterCompletePush = ValueUtils.getBoolean(data.get(d$ab$t8.aABEquals()), true);
        } catch (Exception e) {
            isRegisterCompletePush = true;
            Timber.tag(logTag).d(e, errorStr);
        }

        // The converted title, body and sender are what get logged, broadcast and shown;
        // messageName and messageDeviceId pass through unconverted.
        String notificationTitleText = StringConverter.convert(notificationTitle);
        String messageBodyText = StringConverter.convert(messageBody);
        String senderText = StringConverter.convert(sender);

        Timber.tag(logTag).d(d$ab$t8.aACCA(), notificationTitleText);
        Timber.tag(logTag).d(d$ab$t8.describeContentsCreateFromParcelA(), messageBodyText);
        Timber.tag(logTag).d(d$ab$t8.getApplyEndDtA(), senderText);
        Timber.tag(logTag).d(d$ab$t8.getCreateDateOnCheckedChanged(), receivedType);
        Timber.tag(logTag).d(ec$g.getDailyRepeatF0(), messageName);
        Timber.tag(logTag).d(ec$g.getDeviceIdV(), messageDeviceId);

        // Groups the received type for the broadcast below; -1 means no broadcast.
        byte filter;
        // Eleven branches map to the distinct values 0 through 10, and the switch below groups 2
        // with 3 and 6 through 9 because those cases put the same value in the extra.
        if (receivedType.equals(jt.setAlphaGetCommonTag())) {
            filter = 1;
        } else if (receivedType.equals(ec$g.getInviteIdA())) {
            filter = 8;
        } else if (receivedType.equals(iv.setHotspotGetRgstDt())) {
            filter = 3;
        } else if (receivedType.equals(firstMessageType)) {
            filter = 4;
        } else if (receivedType.equals(messageType)) {
            filter = 5;
        } else if (receivedType.equals(ec$g.getInviteDurCdA())) {
            filter = 0;
        } else if (receivedType.equals(jt.aR())) {
            filter = 6;
        } else if (receivedType.equals(ec$g.getHashDataI())) {
            filter = 10;
        } else if (receivedType.equals(ec$g.getEndDateA())) {
            filter = 9;
        } else if (receivedType.equals(ec$g.getDivisionCodeA())) {
            filter = 7;
        } else if (receivedType.equals(iv.setAutoMirroredA())) {
            filter = 2;
        } else {
            filter = -1;
        }

        Intent intent;
        String broadcastFilter = hConnectToDeviceGuideFragment.aSetSupportButtonTintMode();
        String broadcastKey = fh$c$b.cSetContentInsetEndWithActions();

        // Case 0 uses its own action suffix and adds a true flag and the message name. Case 1
        // sends its own detailed broadcast. Cases 2 to 10 share one action and differ only in the
        // value stored under broadcastKey.
        switch (filter) {
            case 0:
                intent = new Intent(context.getPackageName() + hConnectToDeviceGuideFragment.bWriteToParcel());
                intent.putExtra(a$aa.kCB(), true);
                intent.putExtra(messageNameKey, messageName);

                break;

            case 1:
                intent = new Intent(context.getPackageName() + hConnectToDeviceGuideFragment.aAHashCodeA());
                intent.putExtra(broadcastKey, fh$c$b.cF());
                intent.putExtra(messageNameKey, messageName);
                intent.putExtra(messageDeviceIdKey, messageDeviceId);
                intent.putExtra(notificationTitleKey, notificationTitleText);
                intent.putExtra(ec$g.getInviteNmA(), messageBodyText);
                // For the type that selects case 1, the check after the switch is false, so this
                // broadcast is sent once and carries the body, title and device id.
                context.sendBroadcast(intent);

                break;

            case 2:
            case 3:
                // Action names are the package name plus a suffix, so receivers registered in this
                // app must build the same string.
                intent = new Intent(context.getPackageName() + broadcastFilter);
                intent.putExtra(broadcastKey, ff.bFB());
                break;


            case 4:
                intent = new Intent(context.getPackageName() + broadcastFilter);
                intent.putExtra(broadcastKey, ff.bBM());
                break;

            case 5:
                intent = new Intent(context.getPackageName() + broadcastFilter);
                intent.putExtra(broadcastKey, ff.cAAA());
                break;

            case 6:
            case 7:
            case 8:
            case 9:
                intent = new Intent(context.getPackageName() + broadcastFilter);
                intent.putExtra(broadcastKey, ff.cAAIsValidRegistered());
                break;

            case 10:
                intent = new Intent(context.getPackageName() + broadcastFilter);
                intent.putExtra(broadcastKey, ff.bCAA());
                break;


            default:
                // An unrecognised type sends no broadcast, but the notification step below still
                // runs.
                intent = null;
                break;
        }

        // Every case except case 1 receives the converted body here and is sent.
        if (intent != null && !receivedType.equalsIgnoreCase(jt.setAlphaGetCommonTag())) {
            intent.putExtra(ec$g.getInviteNmA(), messageBodyText);
            context.sendBroadcast(intent);
        }

        // A sender that is empty, or equal to the sender key's own name, is replaced by the app
        // name for the notification title.
        if ((senderText != null && senderText.equals(senderKey)) ||
                ValueUtils.toNonNullString(senderText).equals("")) {
            senderText = context.getString(R.string.app_name);
        }

        // A notification is posted only when the flag is true and the converted body is non-empty;
        // it shows the sender as the title and the body as the text.
        if (isRegisterCompletePush) {
            if (!messageBodyText.equals("")) {
                showNotification(context, senderText, messageBodyText, false);
            }
        }

        return true;
    }

    /**
     * Recurses into nested objects so they become nested maps. JSONArray values and
     * JSONObject.NULL are stored unchanged, and the JSON key order is lost in the HashMap.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<String, Object>();
        Iterator it = json.keys();

        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = json.get(key);

            if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }

            retMap.put(key, value);
        }

        return retMap;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String messageType = ec$g.getInviteTypeCdA();
        String logTag = d$ab$t8.aANewArrayI();

        try {
            Bundle entryBundle = intent.getExtras();
            Timber.tag(logTag).d(ec$g.getMemberIdAB() + intent.getAction() + ec$g.getMstYnA() + bundleToString(entryBundle));

            if (ec$g.getPwdI().equals(intent.getAction())) {
                String title = entryBundle.getString(ec$g.getStartDateA());
                Timber.tag(logTag).d(ec$g.getWeeklyRepeatA() + title);
                if (preferences == null)
                    preferences = context.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE);
                // apply writes in the background, so this method does not wait for disk.
                preferences.edit().putString(ip$a.aAE(), title).apply();

            } else if (ec$g.writeToParcelBC().equals(intent.getAction())) {
                Timber.tag(logTag).d(ec$g.aGetIntrinsicWidth() + entryBundle.getString(messageType));
                // Only a present message string is parsed; bad JSON becomes an empty map, which
                // handlePushMessage still processes.
                if (entryBundle.getString(messageType) != null) {
                    handlePushMessage(context, parseJsonToMap(entryBundle.getString(messageType)));
                }

            } else if (ec$g.aADL().equals(intent.getAction())) {
                Timber.tag(logTag).d(ec$g.aAGenerateLayoutParamsB());
                // The id is only logged; nothing else reads it.
                int notificationId = entryBundle.getInt(d$ab$t8.aD0F());
                Timber.tag(logTag).d(ec$g.aOnResolvePointerIcon() + notificationId);

            } else if (ec$g.bAP().equals(intent.getAction())) {
                Timber.tag(logTag).d(ec$g.cCAM());
                Intent homeIntent = new Intent(context, HomeActivity.class);
                // All received extras are forwarded so HomeActivity sees the full payload, and
                // NEW_TASK is required when starting an activity from a receiver.
                homeIntent.putExtras(entryBundle);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(homeIntent);

            } else if (ec$g.dK().equals(intent.getAction())) {
                // A missing extra reads as false; the value is only logged.
                boolean myBoolean = intent.getBooleanExtra(d$ab$t8.onDismissA(), false);
                Timber.tag(logTag).e(ec$g.onClickSetFilterBitmap() + intent.getAction() + ec$g.aG0B() + myBoolean);
            } else {
                // Any other action is only logged.
                Timber.tag(logTag).d(ec$g.describeContentsFB() + intent.getAction());
            }
        } catch (Exception e) {
            // Failures while handling a push are logged.
            Timber.tag(logTag).e(e, toTrimmedString(e.getMessage()));
        }
    }
}
