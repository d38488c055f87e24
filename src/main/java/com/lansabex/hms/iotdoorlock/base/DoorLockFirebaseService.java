/*
 * Receives Firebase Cloud Messaging pushes and reads the JSON held in the "pushMsg" data entry
 * into a map. It then dispatches on the entry's message code: most codes become broadcasts limited
 * to this app's package, and a non-empty decrypted message is also posted as a grouped
 * notification. When the phone and the door lock both support UWB digital keys, it starts and
 * stops UWBService and listens for its status broadcasts through a receiver. Based on the reported
 * adfStatus, it then starts UWBKeyDeleteService or sends a delete request to the server. Refreshed
 * tokens are cached in preferences, and the collaborator fields plus uwbReceiver are shared by all
 * these paths.
 */
package com.lansabex.hms.iotdoorlock.base;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.util.Log;

import com.SmartDoorApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.DeleteSDKRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.uwb.UWBKeyDeleteService;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import network.ApiClient;

import app.doorlock2.PreferenceStore;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.AppUtils;
import app.doorlock2.StringCipher;

import app.errors.DoorLockApi;

import disposable.DisposableManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class DoorLockFirebaseService extends FirebaseMessagingService {

    public static String logTag = DoorLockFirebaseService.class.getSimpleName();

    /**
     * Message codes passed as the alert flag to showNotification; the check is an exact match
     * against the normalized code, so "622" or "633" variants collapsed earlier never match here.
     */
    public static final String alertCodes[] = {"609", "649", "606", "612", "644", "620","654","657","648"};

    /**
     * Nothing in this class assigns these four fields, yet the push, token and UWB paths
     * dereference them, so they must be set before any callback runs.
     */
    public AppUtils session;
    public ApiClient apiClient;
    public DisposableManager disposable;
    public PreferenceStore prefs;

    /**
     * Holds only the most recently created UWB receiver; each listenFor* call overwrites it, and
     * receivers registered earlier stay registered until they unregister themselves on a non -99
     * message.
     */
    public BroadcastReceiver uwbReceiver;


    /**
     * Converts recursively, so nested JSONObjects become nested maps. Other values such as
     * JSONArray, numbers or JSONObject.NULL are stored as returned by get; for example
     * {"a":{"b":1}} becomes a map whose "a" entry is itself a map holding b=1.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }

        return map;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (message != null) {

            Timber.tag(logTag).d("From: %s", message.getFrom());
            try {
                // Pushes with an empty data map are only logged. Any exception thrown while
                // parsing or processing lands in the catch below, so a bad push never propagates
                // out of the callback.
                if (message.getData() != null && message.getData().size() > 0) {
                    Timber.tag(logTag).d("Message data payload keys: %s", message.getData().keySet());

                    // The whole payload is expected as a JSON string under the single data key
                    // "pushMsg"; parsePushMessage returns an empty map on malformed JSON, and
                    // processPushNotification then finds no fields.
                    Map<String, Object> resultData = parsePushMessage(message.getData().get("pushMsg"));

                    processPushNotification(resultData);

                }
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Exception in Push notification parse");
            }

        }
    }


    @Override
    public void onNewToken(String token) {
        Timber.tag(logTag).d("Refreshed token received");
        super.onNewToken(token);
        // saving token to preference
        try {
            // An empty or unchanged token returns early, so the preference is written only when
            // the value actually differs from what is stored.
            if (CommonUtil.toTrimmedString(token).equals("")
                    || token.equals(prefs.getString("SMARTDOOR_FIREBASE_TOKEN", ""))) {
                return;
            }

            prefs.putString("SMARTDOOR_FIREBASE_TOKEN", token);

        } catch (Exception e) {
            Timber.tag(logTag).e(e, "PreferenceHelper error %s", e.getMessage());
        }

    }


    @Override
    public void onDeletedMessages() {

        Timber.tag(logTag).e("onDeletedMessages called.");
        super.onDeletedMessages();

    }

    @Override
    public void onSendError(String s, Exception e) {
        Timber.tag(logTag).e("onSendError called. %s : Exception %s", s, e.getMessage());
        super.onSendError(s, e);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag(logTag).d("onCreate called");

        // Runs the dagger-android injection for this service after the base class has been
        // created, before any message or token callback can arrive.
        AndroidInjection.inject(this);

    }

    /**
     * Builds one grouped notification per call plus a shared group summary, using a rotating id
     * kept in preferences under "key_push_cnt".
     */
    public void showNotification(Context context, String title, String message, boolean alert) {

        Timber.tag(logTag).d("createNotification called");

        try {
            {
                NotificationManagerCompat mNM = NotificationManagerCompat.from(this);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,
                        getString(R.string.default_notification_channel_id));

                //Create the intent to open the main activity
                Intent intent = new Intent(context, HomeActivity.class);
                // CLEAR_TOP and SINGLE_TOP reuse an existing HomeActivity instead of stacking a
                // new one; NEW_TASK is needed because the activity is started from a service
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_MAIN);
                intent.putExtra("setAppLock", true);

                PendingIntent pi = null;

                int reqCode = 0;
                // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
                // PendingIntent, whose extras are refreshed in place on each call.
                pi = PendingIntent.getActivity(context, reqCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                mBuilder.setWhen(System.currentTimeMillis())
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(pi)
                        .setSmallIcon(R.mipmap.idp_launcher)
                        .setColor(ContextCompat.getColor(context, R.color.purplish_blue))
                        .setGroup(getString(R.string.default_notification_channel_group_id))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setAutoCancel(true)
                ;

                // notification ids rotate; the one posted 24 pushes earlier is cancelled
                int cnt = (prefs.getInt("key_push_cnt", 0) % 2147479692);
                // The modulo keeps 3954 + cnt within int range: the largest cnt is 2147479691,
                // giving 2147483645, just under Integer.MAX_VALUE. For example, a stored count of
                // 30 yields id 3984.
                int main_id = 3954 + cnt;
                // The summary uses a fixed id, so each call replaces the single group summary
                // rather than adding a new one.
                int summary_id = 3754;

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                        getString(R.string.default_notification_channel_id))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(pi)
                        .setSmallIcon(R.mipmap.idp_launcher)
                        .setColor(ContextCompat.getColor(context, R.color.purplish_blue));

                Notification summaryNotification = builder
                        .setStyle(new NotificationCompat.InboxStyle())
                        .setGroup(getString(R.string.default_notification_channel_group_id))
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setOnlyAlertOnce(true)
                        .build();

                // Cancellation starts once 24 ids are in use. With cnt 30, id 3984 is posted and
                // 3960, the one posted at cnt 6, is cancelled, so at most 24 pushes stay visible.
                // Failures to cancel are ignored.
                if((cnt)>23)
                {
                    try
                    {
                        mNM.cancel(main_id - 24);
                    }
                    catch(Exception e2)
                    {}

                }

                // Notification Display
                mNM.notify(main_id, mBuilder.build());
                mNM.notify(summary_id, summaryNotification);
                // The counter is stored only after both notify calls succeed; if anything above
                // throws, the same id is reused on the next push.
                prefs.putInt("key_push_cnt", (cnt + 1));
            }

        } catch (Exception e) {

            Timber.tag(logTag).e(e, "Failed to send Notification");
        }
    }


    /**
     * Sends the member id, device id and UTC timestamp to the server's UWB key delete endpoint
     * with an auth header. The request runs on the io scheduler and delivers results on the main
     * thread, and the subscription is added to the shared disposable manager.
     */
    public final void sendDeleteSdkRequest(String deviceId) {

        apiClient.create(DoorLockApi.class)
                .deleteUwbKey(
                        session.getAuthHeader(true)
                        , new DeleteSDKRequest(session.getMemberId(), deviceId, session.getUtcTimestamp())
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GeneralResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });

    }

    /**
     * Returns "" for null and trims any other value's toString, so a missing map key and a blank
     * field look the same to callers.
     */
    public static String toTrimmedString(Object str) {
        return (str == null) ? "" : str.toString().trim();
    }

    /**
     * JSONObject.NULL yields an empty map instead of being walked by toMap.
     */
    public static Map<String, Object> parseJsonObject(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (object != JSONObject.NULL) {
            map = toMap(object);
        }
        return map;
    }

    /**
     * Only JSONException is caught and logged, returning the empty map. Other runtime exceptions
     * from constructing the JSONObject reach the caller's handler.
     */
    public final Map<String, Object> parsePushMessage(String message) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject pushMsg = new JSONObject(message);
            map = parseJsonObject(pushMsg);
        } catch (JSONException e) {
            Timber.tag(logTag).w(e, "Failed to parse push message");
        }

        return map;
    }

    /**
     * Returns false only for a null map; any non-null map, including an empty one, is processed
     * and returns true. Fields are read and decrypted first, then the normalized message code
     * selects a broadcast or a UWB action, and finally a notification may be shown.
     */
    public final boolean processPushNotification(Map<String, Object> resultData) {

        if (resultData != null) {
            String thingName = "";
            // Each field is read in its own try block, so a failure on one leaves that field at
            // its default and does not stop the others.
            try {
                thingName = toTrimmedString(resultData.get("thingName"));
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get decThingName");
            }

            String pushMsg = "";
            try {
                pushMsg = toTrimmedString(resultData.get("msg"));
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get pushMsg");
            }

            String title = "";
            try {
                // A missing title falls back to the default notification string before decryption.
                title = CommonUtil.toStringOrDefault(resultData.get("title")
                        ,getApplicationContext().getString(R.string.default_notification));
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get title");
            }

            String deviceId = "";
            try {
                deviceId = toTrimmedString(resultData.get("deviceId"));
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get deviceId");
            }

            String pinId = "";
            try {
                pinId = toTrimmedString(resultData.get("pinid"));
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get pinId");
            }

            String pin = "";
            try {
                pin = toTrimmedString(resultData.get("pin"));
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get pin");
            }

            // messageCode(msgCode)
            String messageCode = "";
            // UWB handling needs both a UWB-registered door lock for this deviceId and digital key
            // support on the phone; any exception from either check leaves it false.
            boolean availableUwb = false;
            try {
                messageCode = toTrimmedString(resultData.get("msgcode"));

                try {
                    if(DigitalKeySupport.isUwbDevice(prefs, deviceId)
                            && DigitalKeySupport.isDigitalKeySupported(getApplicationContext())){
                        availableUwb = true;
                    }

                }catch (Exception e){
                    Timber.tag(logTag).e(e.getMessage());
                }

                Timber.tag(logTag).d( "availableUwb : " + availableUwb);

                if(availableUwb) {
                    // This runs before the code is normalized below, so requestUwbKeyStatus sees
                    // the full code, e.g. "622_OUT…", while the switch later sees just "622".
                    requestUwbKeyStatus(deviceId, messageCode);
                }

                // Collapses prefixed variants to their base code so the switch can match them. For
                // example "633_ON" becomes "633", while an unrelated code like "634" is left
                // unchanged.
                if(messageCode.startsWith("622")){
                    messageCode="622";
                }
                else if(messageCode.startsWith("633")){
                    messageCode="633";
                }
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get decThingName");
            }

            boolean contentAvailable = true;
            try {
                // Defaults to true, so pushes that omit contentAvailable still produce a
                // notification when their message is non-empty.
                contentAvailable = CommonUtil.boolValue(resultData.get("contentAvailable"),true);
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Failed to get decThingName");
            }

            // Only thingName, msg and title go through decryption; deviceId, pinid and pin are
            // used as received.
            String decThingName = StringCipher.decryptAndUrlDecode(thingName);

            String decPushMsg = StringCipher.decryptAndUrlDecode(pushMsg);
            String decTitle = StringCipher.decryptAndUrlDecode(title);

            Timber.tag(logTag).d("processPushNotification decThingName :  %s ", decThingName);
            Timber.tag(logTag).d("processPushNotification pushMsg : %s", decPushMsg);
            Timber.tag(logTag).d("processPushNotification title : %s", decTitle);
            Timber.tag(logTag).d("processPushNotification messageCode :  %s ", messageCode);
            Timber.tag(logTag).d("processPushNotification deviceId : %s", deviceId);
            Timber.tag(logTag).d("processPushNotification pinid : %s", pinId);
            // The pin value is never logged; only whether it is present, shown as a mask.
            Timber.tag(logTag).d("processPushNotification pin : %s", pin.equals("") ? "" : "****");

            Intent sendIntent = null;
            // Cases either build sendIntent for the common broadcast step after the switch, send
            // their own broadcast, or start UWB listening without a broadcast.
            switch (messageCode) {

                case "653_PININIT" :
                case "653_CONNINIT" :
                case "653_FACTORYINIT" :
                case "999" :
                case "S006" :

                    final String registeredDeviceId = deviceId;
                    boolean isTargetMember = false;

                    {
                        sendIntent = new Intent(getPackageName() + ".ChangeDoorlockStatus");
                        sendIntent.putExtra("pushType", "deleteDoorlock");

                        // The target member matches case-insensitively against the session member
                        // id. An empty targetMemberId never counts as a match.
                        String targetMemberId = toTrimmedString(resultData.get("targetMemberId"));

                        if (!targetMemberId.equals("")) {
                            if(targetMemberId.equalsIgnoreCase(session.getMemberId())) {
                                isTargetMember = true;
                            }
                        }

                        Log.d(logTag, "targetMemberId: " + targetMemberId + "target: " + isTargetMember);

                        // S006 only applies to the targeted member
                        if (!isTargetMember && messageCode.equals("S006")) {
                            sendIntent = null;
                            // Clearing sendIntent before leaving means no deleteDoorlock broadcast
                            // is sent for an S006 push aimed at another member. The break exits
                            // the switch, skipping UWB listening too.
                            break;
                        }

                        if(availableUwb) {
                            // The same deviceId serves as both the door lock whose instance uid
                            // gates registration and the key to delete.
                            listenForDeleteResult(registeredDeviceId, deviceId, decTitle);
                        }
                    }

                    break;

                case "622" :
                    // The collapsed "622" and "633" codes both notify the door lock status screen,
                    // differing only in pushType.
                    sendIntent = new Intent(getPackageName() + ".ChangeDoorlockStatus");
                    sendIntent.putExtra("pushType", "doorLockUnlock");
                    break;

                case "633" :
                    sendIntent = new Intent(getPackageName() + ".ChangeDoorlockStatus");
                    sendIntent.putExtra("pushType", "doorlockUseWifiStatus");
                    break;

                case "634" :
                    sendIntent = new Intent(getPackageName() + ".DoorlockRegRegister");
                    sendIntent.putExtra("doorlockReg", true);
                    sendIntent.putExtra("deviceId", deviceId);
                    break;

                case "660_FALSE" :
                case "660_TRUE" :
                    sendIntent = new Intent(getPackageName() + ".ChangeDoorlockStatus");
                    sendIntent.putExtra("pushType", "securityMode");
                    break;

                case "S010" :
                    sendIntent = new Intent(getPackageName() + ".ChangeDoorlockStatus");
                    sendIntent.putExtra("pushType", "updateNearHome");
                    break;

                case "626_FGP" :
                    // This case broadcasts immediately with its own extras, and the post-switch
                    // step skips "626_FGP", so the intent is sent once and decPushMsg is not added
                    // again.
                    sendIntent = new Intent(getPackageName() + ".FGPRegisterBroadcast");
                    sendIntent.putExtra("pushType", "fgpRegister");
                    sendIntent.putExtra("deviceId", deviceId);
                    sendIntent.putExtra("pinid", pinId);
                    sendIntent.putExtra("thingName", decThingName);
                    sendIntent.putExtra("pushMsg", decPushMsg);
                    sendIntent.setPackage(getPackageName());
                    sendBroadcast(sendIntent);
                    break;

                case "904_FAIL_UWB" :
                case "904_SUCC_UWB" :
                    // OTA
                    sendIntent = new Intent(getPackageName() + ".UWBFwOtaBroadcast");
                    sendIntent.putExtra("messageCode", messageCode);
                    break;

                case "626_SDK" :

                    sendIntent = new Intent(getPackageName() + ".SDKBroadcast");
                    sendIntent.putExtra("pushType", "sdkRegister");
                    sendIntent.putExtra("deviceId", deviceId);
                    sendIntent.putExtra("pinid", pinId);
                    sendIntent.putExtra("thingName", decThingName);
                    sendIntent.putExtra("pushMsg", decPushMsg);
                    sendIntent.putExtra("pin", pin);

                    // The pin is stored per door lock under "key_uwb_pin" plus the deviceId. The
                    // SDKBroadcast itself is sent by the common step after the switch.
                    prefs.putString( "key_uwb_pin" + deviceId, pin);

                    break;

                case "629_SDK":
                case "653_SDKINIT":

                    // No broadcast is sent for these codes; the listener reacts to the UWB status
                    // that is reported later.
                    listenForUwbResult(deviceId, decTitle);

                    break;


                case "DEL_SDK":
                case "681" :

                    // Execution flows on into default, which ends the switch, and sendIntent stays
                    // null, so nothing is broadcast.
                    listenForUnregisterResult(deviceId);

                default:
                    break;
            }

            // Every broadcast is pinned to this package with setPackage, so only this app's
            // receivers get it, and each carries the decrypted message as "pushMsg".
            if(sendIntent != null) {
                if (!messageCode.equalsIgnoreCase("626_FGP")) {
                    sendIntent.putExtra("pushMsg", decPushMsg);
                    sendIntent.setPackage(getPackageName());
                    sendBroadcast(sendIntent);
                }
            }

            // By precedence this reads as (non-null and literally "title") or blank after
            // trimming; either case swaps in the default notification string.
            if (decTitle != null && decTitle.equals("title") || CommonUtil.toTrimmedString(decTitle).equals("")) {
                decTitle = getString(R.string.default_notification);
            }


            // A push with contentAvailable false, or with an empty decrypted message, updates
            // state through the broadcasts above but shows nothing.
            if( contentAvailable && !decPushMsg.equals("") ) {
                showNotification(getApplicationContext(), decTitle, decPushMsg, Arrays.asList(alertCodes).contains(messageCode));
            }

            return true;

        }
        return false;
    }



    // UWB

    public final void listenForDeleteResult(final String registerdDeviceId, final String keyDeviceId, final String title){

        // The receiver unregisters itself and stops UWBService on the first MESSAGE broadcast
        // whose type is not -99. When that message is type 2 with adfStatus 0, it starts key
        // deletion for keyDeviceId.
        this.uwbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                if (intent.getAction() != null && intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {

                    int type = intent.getIntExtra("type", -1);

                    // Type -99 leaves the receiver registered and the service running, so later
                    // messages still arrive; any other type, including -9, ends listening.
                    if(type != -99){

                        try {
                            getApplicationContext().unregisterReceiver(this);

                        }catch (Exception e){
                            Timber.tag(logTag).e(e.getMessage());
                        }

                        Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
                        uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
                        getApplicationContext().startService(uwbServiceIntent);

                    }

                    // This rereads the same extra as type above, with the same -1 default.
                    int messageType = intent.getIntExtra("type", -1);

                    // types -99 and -9 carry a message, type 2 carries the adf/key status
                    if (messageType != -99 && messageType != -9) {

                        if (messageType == 2) {

                            int adfStatus = intent.getIntExtra("adfStatus", -1);
                            int keyStatus = intent.getIntExtra("keyStatus", -1);
                            Timber.tag(logTag).d("Received adfStatus:" + adfStatus + ",keyStatus:" + keyStatus);


                            // Only adfStatus 0 triggers deletion. A missing extra gives -1, and
                            // any other value is just logged.
                            if (adfStatus == 0) {
                                try {
                                    startKeyDeleteService(keyDeviceId, title);
                                } catch(Exception e) {
                                    Timber.tag(logTag).e(e.getMessage());
                                }
                            }
                        }

                    } else {

                        String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                        Timber.tag(logTag).d(msg);
                    }

                }
            }
        };

        // Registration can silently not happen (see registerUwbReceiver), in which case this
        // receiver never runs though it is still held in uwbReceiver.
        registerUwbReceiver(registerdDeviceId, this.uwbReceiver);

    }

    public final void listenForUwbResult(final String registerdDeviceId, final String title){

        // Follows the same unregister and stop rules as the delete listener, starting key deletion
        // for the same door lock when a type 2 message reports adfStatus 0.
        this.uwbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction() != null && intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {

                    int type = intent.getIntExtra("type", -1);

                    if(type != -99){

                        try {
                            getApplicationContext().unregisterReceiver(this);
                        }catch (Exception e){
                            Timber.tag(logTag).e(e.getMessage());
                        }

                        Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
                        uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
                        getApplicationContext().startService(uwbServiceIntent);
                    }

                    if (type != -99 && type != -9) {

                        // Types -99 and -9 take the else branch and only log their "msg" text; any
                        // other type except 2 is ignored apart from the unregistering above.
                        if (type == 2) {

                            int adfStatus = intent.getIntExtra("adfStatus", -1);
                            int keyStatus = intent.getIntExtra("keyStatus", -1);
                            Timber.tag(logTag).d("Received adfStatus:" + adfStatus + ",keyStatus:" + keyStatus);



                            // invalid정보 삭제.
                            if (adfStatus == 0) {
                                try {
                                    startKeyDeleteService(registerdDeviceId, title);
                                } catch(Exception e) {
                                    Timber.tag(logTag).e(e.getMessage());
                                }
                            }
                        }

                    } else {

                        String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                        Timber.tag(logTag).d(msg);
                    }

                }
            }
        };

        registerUwbReceiver(registerdDeviceId, this.uwbReceiver);

    }

    public final void listenForUnregisterResult(final String registerdDeviceId){

        // Same lifecycle as the other listeners, but the test is inverted: a type 2 message with
        // adfStatus not equal to 0, including a missing extra (-1), sends the server-side delete
        // request.
        this.uwbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction() != null && intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {

                    int type = intent.getIntExtra("type", -1);

                    if(type != -99){

                        try {
                            getApplicationContext().unregisterReceiver(this);

                        }catch (Exception e){
                            Timber.tag(logTag).e(e.getMessage());
                        }

                        Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
                        uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
                        getApplicationContext().startService(uwbServiceIntent);

                    }

                    int messageType = intent.getIntExtra("type", -1);

                    if (messageType != -99 && messageType != -9) {

                        if (messageType == 2) {

                            int adfStatus = intent.getIntExtra("adfStatus", -1);
                            int keyStatus = intent.getIntExtra("keyStatus", -1);
                            Timber.tag(logTag).d("Received adfStatus:" + adfStatus + ",keyStatus:" + keyStatus);

                            if (adfStatus != 0) {
                                try {
                                    sendDeleteSdkRequest(registerdDeviceId);
                                } catch(Exception e) {
                                    Timber.tag(logTag).e(e.getMessage());
                                }
                            }
                        }

                    } else {

                        String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                        Timber.tag(logTag).d(msg);
                    }

                }
            }
        };

        // The device id both gates registration and is the id later sent in the delete request.
        registerUwbReceiver(registerdDeviceId, this.uwbReceiver);

    }

    /**
     * Starts UWBKeyDeleteService in the foreground with a "needDelete" type, a derived title, the
     * delete message and the device id. If HomeActivity is the current activity, it is also asked
     * to prompt for deletion.
     */
    public final void startKeyDeleteService(String registerdDeviceId, String title)
    {

        Intent intent = new Intent(getApplicationContext(), UWBKeyDeleteService.class);
        intent.setAction("com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.START");
        intent.putExtra("type", "needDelete");

        String keyTitle = "";
        try {
            // Keeps the title up to and including the first "]" as a prefix. For example "[Front]
            // Key added" becomes "[Front] " plus the delete string, while a title without "]" gets
            // only the delete string.
            int prefixIndex = title.indexOf("]");
            if (prefixIndex != -1) {
                keyTitle = title.substring(0, (prefixIndex + 1)) + " " + getApplicationContext().getString(R.string.doorlock_sdk_delete);
            } else {
                keyTitle = getApplicationContext().getString(R.string.doorlock_sdk_delete);
            }
        }
        catch(Exception e)
        {
            // Covers a null title, since indexOf then throws and the plain delete string is used.
            keyTitle = getApplicationContext().getString(R.string.doorlock_sdk_delete);
        }

        intent.putExtra("title", keyTitle);
        intent.putExtra("msg", getApplicationContext().getString(R.string.delete_phone_sdk_msg));
        intent.putExtra("deviceId", registerdDeviceId);

        // A foreground start is used because the service is launched from this background
        // messaging service.
        ContextCompat.startForegroundService(getApplicationContext(), intent);

        // The prompt is shown only when the current activity is a HomeActivity whose
        // lifecycleState is 0 or more; otherwise only the service runs.
        if (SmartDoorApplication.getCurrentActivity() != null
                && SmartDoorApplication.getCurrentActivity() instanceof HomeActivity
                && ((HomeActivity)SmartDoorApplication.getCurrentActivity()).lifecycleState >= 0) {

            ((HomeActivity)SmartDoorApplication.getCurrentActivity()).promptSdkDeletion(registerdDeviceId);
        }

    }

    /**
     * Registers the given receiver for UWBService.MESSAGE and then starts UWBService with a
     * "status" request for this door lock, so the receiver is in place before any reply is
     * broadcast.
     */
    public final void registerUwbReceiver(String doorlockDeviceId, BroadcastReceiver uwbReceiver) {

        try {

            String deviceUID = session.getPrefs().getString( "key_skms_device_uid", "");

            String doorlockInstUid = session.getPrefs().getString( "key_uwb_device_instance_uid" + "." +  doorlockDeviceId, "");

            // The support check comes after the preference reads, so those reads happen either
            // way; an unsupported phone leaves the receiver unregistered and the service not
            // started.
            if(!DigitalKeySupport.isDigitalKeySupported(getApplicationContext())){
                return;
            }

            // A door lock without a stored instance uid under
            // "key_uwb_device_instance_uid.<deviceId>" is treated as having no UWB key, and
            // nothing is registered.
            if ( doorlockInstUid.equals("") ) {
                return;
            }

            getApplicationContext().registerReceiver(uwbReceiver
                    , new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"));

            // UWB 서비스 시작.
            Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
            uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
            // "bindService" is set true together with the SKMS device uid, service id and member
            // id that UWBService needs to query key status.
            uwbServiceIntent.putExtra("type", "status");
            uwbServiceIntent.putExtra("paServiceId", session.getPrefs().getString( "key_sp_service_id", ""));
            uwbServiceIntent.putExtra("spUserId", session.getMemberId());
            uwbServiceIntent.putExtra("deviceUID", deviceUID);
            uwbServiceIntent.putExtra("doorlockInstanceUid", doorlockInstUid);
            uwbServiceIntent.putExtra("bindService", true);
            getApplicationContext().startService(uwbServiceIntent);

        }
        catch(Exception e)
        {
            Timber.tag(logTag).e(e.getMessage());
        }

    }
    /**
     * Forwards the door state from a raw "622" code to UWBService. OUT maps to 2, NONE to 0 and IN
     * to 1; any other prefix gives -1, and then no request is sent.
     */
    public final void requestUwbKeyStatus(String registerdDeviceId, String messageCode) {

        // UWB 상태
        int doorlockStatus = -1;

        // Prefix matching lets suffixed codes work; for example "622_IN_2" maps to status 1.
        if(messageCode.startsWith("622_OUT")){
            doorlockStatus = 2;
        }else if(messageCode.startsWith("622_NONE")){
            doorlockStatus = 0;
        }else if(messageCode.startsWith("622_IN")){
            doorlockStatus = 1;
        }

        // UWB 완성여부.
        String doorlockInstanceUid = prefs.getString( "key_uwb_device_instance_uid" + "." + registerdDeviceId , "");

        // Set DoorLock Status UWB API
        Timber.tag(logTag).d("called requestUwbKeyStatus() // status : " + doorlockStatus + " // doorlockInstanceUid : " + doorlockInstanceUid);
        // Both a recognized status and a stored instance uid for this door lock are required;
        // otherwise the call only logs.
        if(doorlockStatus != -1 && !doorlockInstanceUid.equals("")) {
            Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
            uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
            uwbServiceIntent.putExtra("type", "doorStatus");
            uwbServiceIntent.putExtra("status", doorlockStatus);
            uwbServiceIntent.putExtra("paServiceId", prefs.getString( "key_sp_service_id", ""));
            uwbServiceIntent.putExtra("spUserId", session.getMemberId());
            uwbServiceIntent.putExtra("deviceUID", prefs.getString( "key_skms_device_uid", ""));
            uwbServiceIntent.putExtra("doorlockInstanceUid", doorlockInstanceUid);
            uwbServiceIntent.putExtra("bindService", true);

            Timber.tag(logTag).d("start uwb service intent.getExtras: " + uwbServiceIntent.getExtras().toString());
            // Unlike registerUwbReceiver, no receiver is registered here, so any reply from
            // UWBService for this request goes only to listeners that are already registered.
            startService(uwbServiceIntent);
        }

    }

}
