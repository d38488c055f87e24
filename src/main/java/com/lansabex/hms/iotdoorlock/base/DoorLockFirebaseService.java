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

import gc.s_2;

import util.PreferenceStore;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.AppUtils;
import app.doorlock2.StringCipher;

import app.errors.DoorLockApi;

import disposable.DisposableManager;
import u.j_2;
import u.m_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import u5.b_2;

public class DoorLockFirebaseService extends FirebaseMessagingService {

    public static String logTag = DoorLockFirebaseService.class.getSimpleName();

    public static final String alertCodes[] = {"609", "649", "606", "612", "644", "620","654","657","648"};

    public AppUtils session;
    public s_2 apiClient;
    public DisposableManager disposable;
    public PreferenceStore prefs;

    public BroadcastReceiver uwbReceiver;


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
    public void i(b_2 message) {
        super.i(message);
        if (message != null) {

            sc.a_2.g(logTag).a("From: %s", message.k());
            try {
                if (message.e() != null && message.e().size() > 0) {
                    sc.a_2.g(logTag).a("Message data payload keys: %s", message.e().keySet());

                    Map<String, Object> resultData = parsePushMessage((String) message.e().get("pushMsg"));

                    processPushNotification(resultData);

                }
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Exception in Push notification parse");
            }

        }
    }


    @Override
    public void k(String token) {
        sc.a_2.g(logTag).a("Refreshed token received");
        super.k(token);
        // saving token to preference
        try {
            if (CommonUtil.toTrimmedString(token).equals("")
                    || token.equals(prefs.getString("SMARTDOOR_FIREBASE_TOKEN", ""))) {
                return;
            }

            prefs.putString("SMARTDOOR_FIREBASE_TOKEN", token);

        } catch (Exception e) {
            sc.a_2.g(logTag).d(e, "PreferenceHelper error %s", e.getMessage());
        }

    }


    @Override
    public void h() {

        sc.a_2.g(logTag).b("onDeletedMessages called.");
        super.h();

    }

    @Override
    public void l(String s, Exception e) {
        sc.a_2.g(logTag).b("onSendError called. %s : Exception %s", s, e.getMessage());
        super.l(s, e);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        sc.a_2.g(logTag).a("onCreate called");

        ia.a_2.b(this);

    }

    public void showNotification(Context context, String title, String message, boolean alert) {

        sc.a_2.g(logTag).a("createNotification called");

        try {
            {
                m_2 mNM = m_2.e(this);

                j_2.d_2 mBuilder = new j_2.d_2(context,
                        getString(R.string.default_notification_channel_id));

                //Create the intent to open the main activity
                Intent intent = new Intent(context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_MAIN);
                intent.putExtra("setAppLock", true);

                PendingIntent pi = null;

                int reqCode = 0;
                pi = PendingIntent.getActivity(context, reqCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                mBuilder.D(System.currentTimeMillis())
                        .k(title)
                        .j(message)
                        .i(pi)
                        .x(R.mipmap.idp_launcher)
                        .h(v.a_2.d(context, R.color.purplish_blue))
                        .o(getString(R.string.default_notification_channel_group_id))
                        .y(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .C(1)
                        .f(true)
                ;

                // notification ids rotate; the one posted 24 pushes earlier is cancelled
                int cnt = (prefs.getInt("key_push_cnt", 0) % 2147479692);
                int main_id = 3954 + cnt;
                int summary_id = 3754;

                j_2.d_2 builder = new j_2.d_2(context,
                        getString(R.string.default_notification_channel_id))
                        .k(title)
                        .j(message)
                        .i(pi)
                        .x(R.mipmap.idp_launcher)
                        .h(v.a_2.d(context, R.color.purplish_blue));

                Notification summaryNotification = builder
                        .z(new j_2.e_2())
                        .o(getString(R.string.default_notification_channel_group_id))
                        .p(true)
                        .f(true)
                        .u(true)
                        .b();

                if((cnt)>23)
                {
                    try
                    {
                        mNM.b(main_id - 24);
                    }
                    catch(Exception e2)
                    {}

                }

                // Notification Display
                mNM.g(main_id, mBuilder.b());
                mNM.g(summary_id, summaryNotification);
                prefs.putInt("key_push_cnt", (cnt + 1));
            }

        } catch (Exception e) {

            sc.a_2.g(logTag).d(e, "Failed to send Notification");
        }
    }


    public final void sendDeleteSdkRequest(String deviceId) {

        apiClient.b(DoorLockApi.class)
                .deleteUwbKey(
                        session.getAuthHeader(true)
                        , new DeleteSDKRequest(session.getMemberId(), deviceId, session.getClientId())
                )
                .e(cb.a_2.a())
                .c(na.a_2.a())
                .a(new la.m_2<GeneralResponse>() {

                    @Override
                    public void e(oa.b_2 d) {
                        disposable.add(d);
                    }

                    @Override
                    public void b(GeneralResponse response) {

                    }

                    @Override
                    public void a(Throwable e) {

                    }

                });

    }

    public static String toTrimmedString(Object str) {
        return (str == null) ? "" : str.toString().trim();
    }

    public static Map<String, Object> parseJsonObject(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        if (object != JSONObject.NULL) {
            map = toMap(object);
        }
        return map;
    }

    public final Map<String, Object> parsePushMessage(String message) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject pushMsg = new JSONObject(message);
            map = parseJsonObject(pushMsg);
        } catch (JSONException e) {
            sc.a_2.g(logTag).n(e, "Failed to parse push message");
        }

        return map;
    }

    public final boolean processPushNotification(Map<String, Object> resultData) {

        if (resultData != null) {
            String thingName = "";
            try {
                thingName = toTrimmedString(resultData.get("thingName"));
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get decThingName");
            }

            String pushMsg = "";
            try {
                pushMsg = toTrimmedString(resultData.get("msg"));
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get pushMsg");
            }

            String title = "";
            try {
                title = CommonUtil.toStringOrDefault(resultData.get("title")
                        ,getApplicationContext().getString(R.string.default_notification));
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get title");
            }

            String deviceId = "";
            try {
                deviceId = toTrimmedString(resultData.get("deviceId"));
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get deviceId");
            }

            String pinId = "";
            try {
                pinId = toTrimmedString(resultData.get("pinid"));
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get pinId");
            }

            String pin = "";
            try {
                pin = toTrimmedString(resultData.get("pin"));
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get pin");
            }

            // messageCode(msgCode)
            String messageCode = "";
            boolean availableUwb = false;
            try {
                messageCode = toTrimmedString(resultData.get("msgcode"));

                try {
                    if(DigitalKeySupport.isUwbDevice(prefs, deviceId)
                            && DigitalKeySupport.isDigitalKeySupported(getApplicationContext())){
                        availableUwb = true;
                    }

                }catch (Exception e){
                    sc.a_2.g(logTag).b(e.getMessage());
                }

                sc.a_2.g(logTag).a( "availableUwb : " + availableUwb);

                if(availableUwb) {
                    requestUwbKeyStatus2(deviceId, messageCode);
                }

                if(messageCode.startsWith("622")){
                    messageCode="622";
                }
                else if(messageCode.startsWith("633")){
                    messageCode="633";
                }
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get decThingName");
            }

            boolean contentAvailable = true;
            try {
                contentAvailable = CommonUtil.toBoolean(resultData.get("contentAvailable"),true);
            } catch (Exception e) {
                sc.a_2.g(logTag).d(e, "Failed to get decThingName");
            }

            String decThingName = StringCipher.decryptAndUrlDecode(thingName);

            String decPushMsg = StringCipher.decryptAndUrlDecode(pushMsg);
            String decTitle = StringCipher.decryptAndUrlDecode(title);

            sc.a_2.g(logTag).a("processPushNotification decThingName :  %s ", decThingName);
            sc.a_2.g(logTag).a("processPushNotification pushMsg : %s", decPushMsg);
            sc.a_2.g(logTag).a("processPushNotification title : %s", decTitle);
            sc.a_2.g(logTag).a("processPushNotification messageCode :  %s ", messageCode);
            sc.a_2.g(logTag).a("processPushNotification deviceId : %s", deviceId);
            sc.a_2.g(logTag).a("processPushNotification pinid : %s", pinId);
            sc.a_2.g(logTag).a("processPushNotification pin : %s", pin.equals("") ? "" : "****");

            Intent sendIntent = null;
            switch (messageCode) {

                case "653_PININIT" :
                case "653_CONNINIT" :
                case "653_FACTORYINIT" :
                case "999" :
                case "S006" :

                    final String tmsg = deviceId;
                    boolean availableAnotherAccountForceDelete = false;

                    {
                        sendIntent = new Intent(getPackageName() + ".ChangeDoorlockStatus");
                        sendIntent.putExtra("pushType", "deleteDoorlock");

                        String targetMemberId = toTrimmedString(resultData.get("targetMemberId"));

                        if (!targetMemberId.equals("")) {
                            if(targetMemberId.equalsIgnoreCase(session.getMemberId())) {
                                availableAnotherAccountForceDelete = true;
                            }
                        }

                        Log.d(logTag, "targetMemberId: " + targetMemberId + "target: " + availableAnotherAccountForceDelete);

                        // S006 only applies to the targeted member
                        if (!availableAnotherAccountForceDelete && messageCode.equals("S006")) {
                            break;
                        }

                        if(availableUwb) {
                            listenForDeleteResult(tmsg, deviceId, decTitle);
                        }
                    }

                    break;

                case "622" :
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

                    prefs.putString( "key_uwb_pin" + deviceId, pin);

                    break;

                case "629_SDK":
                case "653_SDKINIT":

                    listenForUwbResult(deviceId, decTitle);

                    break;


                case "DEL_SDK":
                case "681" :

                    listenForUnregisterResult(deviceId);

                default:
                    break;
            }

            if(sendIntent != null) {
                if (!messageCode.equalsIgnoreCase("626_FGP")) {
                    sendIntent.putExtra("pushMsg", decPushMsg);
                    sendIntent.setPackage(getPackageName());
                    sendBroadcast(sendIntent);
                }
            }

            if (decTitle != null && decTitle.equals("title") || CommonUtil.toTrimmedString(decTitle).equals("")) {
                decTitle = getString(R.string.default_notification);
            }


            if( contentAvailable && !decPushMsg.equals("") ) {
                showNotification(getApplicationContext(), decTitle, decPushMsg, Arrays.asList(alertCodes).contains(messageCode));
            }

            return true;

        }
        return false;
    }



    // UWB

    public final void listenForDeleteResult(final String registerdDeviceId, final String keyDeviceId, final String title){

        this.uwbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                if (intent.getAction() != null && intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {

                    int type = intent.getIntExtra("type", -1);

                    if(type != -99){

                        try {
                            getApplicationContext().unregisterReceiver(uwbReceiver);

                        }catch (Exception e){
                            sc.a_2.g(logTag).b(e.getMessage());
                        }

                        Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
                        uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
                        getApplicationContext().startService(uwbServiceIntent);

                    }

                    int messageType = intent.getIntExtra("type", -1);

                    // types -99 and -9 carry a message, type 2 carries the adf/key status
                    if (messageType != -99 && messageType != -9) {

                        if (messageType == 2) {

                            int adfStatus = intent.getIntExtra("adfStatus", -1);
                            int keyStatus = intent.getIntExtra("keyStatus", -1);
                            sc.a_2.g(logTag).a("Received adfStatus:" + adfStatus + ",keyStatus:" + keyStatus);


                            if (adfStatus == 0) {
                                try {
                                    startKeyDeleteService(keyDeviceId, title);
                                } catch(Exception e) {
                                    sc.a_2.g(logTag).b(e.getMessage());
                                }
                            }
                        }

                    } else {

                        String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                        sc.a_2.g(logTag).a(msg);
                    }

                }
            }
        };

        registerUwbReceiver(registerdDeviceId, this.uwbReceiver);

    }

    public final void listenForUwbResult(final String registerdDeviceId, final String title){

        this.uwbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction() != null && intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {

                    int type = intent.getIntExtra("type", -1);

                    if(type != -99){

                        try {
                            getApplicationContext().unregisterReceiver(uwbReceiver);
                        }catch (Exception e){
                            sc.a_2.g(logTag).b(e.getMessage());
                        }

                        Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
                        uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
                        getApplicationContext().startService(uwbServiceIntent);
                    }

                    if (type != -99 && type != -9) {

                        if (type == 2) {

                            int adfStatus = intent.getIntExtra("adfStatus", -1);
                            int keyStatus = intent.getIntExtra("keyStatus", -1);
                            sc.a_2.g(logTag).a("Received adfStatus:" + adfStatus + ",keyStatus:" + keyStatus);



                            // invalid정보 삭제.
                            if (adfStatus == 0) {
                                try {
                                    startKeyDeleteService(registerdDeviceId, title);
                                } catch(Exception e) {
                                    sc.a_2.g(logTag).b(e.getMessage());
                                }
                            }
                        }

                    } else {

                        String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                        sc.a_2.g(logTag).a(msg);
                    }

                }
            }
        };

        registerUwbReceiver(registerdDeviceId, this.uwbReceiver);

    }

    public final void listenForUnregisterResult(final String registerdDeviceId){

        this.uwbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction() != null && intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {

                    int type = intent.getIntExtra("type", -1);

                    if(type != -99){

                        try {
                            getApplicationContext().unregisterReceiver(uwbReceiver);

                        }catch (Exception e){
                            sc.a_2.g(logTag).b(e.getMessage());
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
                            sc.a_2.g(logTag).a("Received adfStatus:" + adfStatus + ",keyStatus:" + keyStatus);

                            if (adfStatus != 0) {
                                try {
                                    sendDeleteSdkRequest(registerdDeviceId);
                                } catch(Exception e) {
                                    sc.a_2.g(logTag).b(e.getMessage());
                                }
                            }
                        }

                    } else {

                        String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                        sc.a_2.g(logTag).a(msg);
                    }

                }
            }
        };

        registerUwbReceiver(registerdDeviceId, this.uwbReceiver);

    }

    public final void startKeyDeleteService(String registerdDeviceId, String title)
    {

        Intent intent = new Intent(getApplicationContext(), UWBKeyDeleteService.class);
        intent.setAction("com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.START");
        intent.putExtra("type", "needDelete");

        String keyTitle = "";
        try {
            int prefixIndex = title.indexOf("]");
            if (prefixIndex != -1) {
                keyTitle = title.substring(0, (prefixIndex + 1)) + " " + getApplicationContext().getString(R.string.doorlock_sdk_delete);
            } else {
                keyTitle = getApplicationContext().getString(R.string.doorlock_sdk_delete);
            }
        }
        catch(Exception e)
        {
            keyTitle = getApplicationContext().getString(R.string.doorlock_sdk_delete);
        }

        intent.putExtra("title", keyTitle);
        intent.putExtra("msg", getApplicationContext().getString(R.string.delete_phone_sdk_msg));
        intent.putExtra("deviceId", registerdDeviceId);

        v.a_2.l(getApplicationContext(), intent);

        if (SmartDoorApplication.getCurrentActivity() != null
                && SmartDoorApplication.getCurrentActivity() instanceof HomeActivity
                && ((HomeActivity)SmartDoorApplication.getCurrentActivity()).currentState >= 0) {

            ((HomeActivity)SmartDoorApplication.getCurrentActivity()).handleSdkDelete(registerdDeviceId);
        }

    }

    public final void registerUwbReceiver(String doorlockDeviceId, BroadcastReceiver uwbReceiver) {

        try {

            String deviceUID = session.getPrefs().getString( "key_skms_device_uid", "");

            String doorlockInstUid = session.getPrefs().getString( "key_uwb_device_instance_uid" + "." +  doorlockDeviceId, "");

            if(!DigitalKeySupport.isDigitalKeySupported(getApplicationContext())){
                return;
            }

            if ( doorlockInstUid.equals("") ) {
                return;
            }

            getApplicationContext().registerReceiver(uwbReceiver
                    , new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"));

            // UWB 서비스 시작.
            Intent uwbServiceIntent = new Intent(getApplicationContext(), UWBService.class);
            uwbServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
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
            sc.a_2.g(logTag).b(e.getMessage());
        }

    }
    public final void requestUwbKeyStatus2(String registerdDeviceId, String messageCode) {

        // UWB 상태
        int doorlockStatus = -1;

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
        sc.a_2.g(logTag).a("called requestUwbKeyStatus() // status : " + doorlockStatus + " // doorlockInstanceUid : " + doorlockInstanceUid);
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

            sc.a_2.g(logTag).a("start uwb service intent.getExtras: " + uwbServiceIntent.getExtras().toString());
            startService(uwbServiceIntent);
        }

    }

}
