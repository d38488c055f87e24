/*
 * Links the fragment UI to a background UWB service and to an external digital-key app that
 * registers or deletes a door-lock key. Requests go out as start intents from
 * sendSdkRequestWithUser and startRedeemActivity, and replies come back as broadcasts that
 * sdkReceiver turns into the empty hook methods subclasses override. The fields registering,
 * fromRegPush, doorlockInstanceUid, mainHandler and timeoutTimer are shared between these paths. A
 * 30-second Timer reports result code 9 unless an sdkBroadcastAction broadcast cancels it first.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import android.app.ActivityManager;
import androidx.core.content.ContextCompat;
import com.google.common.io.BaseEncoding;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.utils.HCEService;
import com.lansabex.hms.iotdoorlock.uwb.UWBKeyDeleteService;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class UWBFragment extends OtaBaseFragment {
    /**
     * The receiver compares the intent action to this string exactly, so any sender must use the
     * same value.
     */
    public static String sdkBroadcastAction = "com.lansabex.hms.iotdoorlock.SDKBroadcast";

    /**
     * Lowercase hex string set in message case 7. startRedeemActivity clears it to "" for
     * registration, and onActivityResult starts registration only while it is still empty.
     */
    public String doorlockInstanceUid;
    public String deviceKey;

    /**
     * Set only by a 6899 request whose instance-uid argument is the marker "fromRegPush", and
     * cleared by a registration launch. While true, message case 7 takes the UID even when the
     * redeem code is an error.
     */
    public boolean fromRegPush;
    public View overlayView;

    /**
     * Each schedule replaces this reference, so only the most recently created Timer can be
     * cancelled through it.
     */
    public Timer timeoutTimer;

    /**
     * Guards against starting registration twice. The receiver's sdkRegister push and
     * onActivityResult set it, and only a registration launch in startRedeemActivity clears it.
     */
    public boolean registering = false;

    /**
     * Empty by default. The receiver and the timeout tasks call these hooks so subclasses can
     * react.
     */
    public void onDoorlockUidReady() {}
    public void onDeviceKeyReady(String deviceKey) {}
    public void onAdfKeyStatus(int adfResult, int keyErrCode) {}
    public void onKeyDeleted() {}
    public void onRegistrationStarted(boolean fromReceiver) {}
    public void onRegistrationResult(int reqType, int resultCode) {}
    public void onRegistrationStep(int stepIndex) {}

    public void setOverlayView(View view) {
        this.overlayView = view;
    }

    private void showLoading() {
        connectionHelper.showProgress(true);
    }

    private void hideLoading() {
        connectionHelper.showProgress(false);
    }

    /**
     * Starts from the generic failure text and may replace it or append a detail. For example, 2
     * gives the failure text plus "\n(" and the pairing text and ")", -12 gives the ADF text with
     * " - 12", 8 and 9 replace the text entirely, and 0, 1 or 4 to 7 give the base text alone.
     */
    public StringBuilder buildErrorMessage(int resultCode) {
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.failed_reg_sdk_msg));
        // Code 8 is tested first. Only codes 2 and 3 reach the switch, so it needs no default.
        if (resultCode == 8) {
            builder = new StringBuilder();
            builder.append(getString(R.string.cancelled_reg_sdk_msg));
        } else if (resultCode > 1 && resultCode < 4) {
            builder.append("\n(");
            switch(resultCode) {
                case 3: builder.append(getString(R.string.failed_install_adf)); break;
                case 2: builder.append(getString(R.string.failed_ble_pairing)); break;
            }
            builder.append(")");
        } else if (resultCode < 0) {
            builder.append("\n(");
            // Negative codes come from paResult values that the receiver negated, and multiplying
            // by -1 shows the positive number again, so -5 is printed as 5.
            builder.append(getString(R.string.failed_install_adf)).append(" - ").append(resultCode * -1);
            builder.append(")");
        } else if (resultCode == 9) {
            builder = new StringBuilder();
            builder.append(getString(R.string.failed_uwb_key_reg_msg));
        }
        return builder;
    }

    /**
     * Runs 3 seconds after beginRegistration unless the handler's posts are cleared first by a
     * service message or cancelPendingTasks.
     */
    private void onRegistrationRetry () {
       onRegistrationStep(1);
    }

    /**
     * Maps a request code to the service's "type" extra. An unknown code gives "", which
     * sendSdkRequestWithUser still sends.
     */
    public static String getMessageType(int code) {
        String type = "";
        switch (code) {
            case 6898: type = "status"; break;
            case 6899: type = "getDoorlockInstanceUid"; break;
            case 7898: type = "deviceUid"; break;
            case 7899: type = "deleteAdf"; break;
            case 8899: type = "deleteKey"; break;
            case 9898: type = "pause_true"; break;
            case 9899: type = "pause_false"; break;
        }
        return type;
    }
    /**
     * Handles two actions: push events under sdkBroadcastAction and replies from UWBService. Each
     * reply's "type" extra selects a case.
     */
    public BroadcastReceiver sdkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals(sdkBroadcastAction)) {
                    switch (CommonUtil.toTrimmedString(intent.getStringExtra("pushType"))) {
                        case "sdkDelete":
                            onKeyDeleted();
                            break;
                        case "sdkRegister":
                            // prevent do again while registration is ongoing.
                            if (registering) return;

                            // The flag is set before posting so that a second push arriving during
                            // the 2-second delay returns early. The loading indicator appears at
                            // once, and the registration hook runs after the delay on the main
                            // looper.
                            registering = true;
                            mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(() -> showReceiverLoading());
                            mainHandler.postDelayed(() -> startRegistrationFromReceiver(), 2000);
                            break;
                    }
                    // Any sdkBroadcastAction push cancels the pending timeout, including one with
                    // an unrecognised pushType.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                } else if (intent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {
                    // Every reply except type -99 stops UWBService, and so does a reply with no
                    // type, which reads as -1.
                    if (intent.getIntExtra("type", -1) != -99) {
                        Intent stopIntent = new Intent(requireContext(), UWBService.class);
                        stopIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
                        getActivity().startService(stopIntent);
                    }

                    try {
                        // Drops delayed posts such as the 3-second retry or the 2-second
                        // registration start, because a reply has arrived.
                        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
                    } catch (Exception e) {
                        Timber.tag("UWBFragment").e(e.getMessage());
                    }
                    switch (intent.getIntExtra("type", -1)) {
                        case 4:
                            // When the host is a HomeActivity with its UWB receiver flag set, this
                            // fragment does nothing with the delete result.
                            if (isAttachedToHome()) break;

                            int paResult = intent.getIntExtra("paResult", 0);
                            int uwbStatus = intent.getIntExtra("status", -1);
                            // The 99 state is always reported first, and the key-delete service is
                            // stopped only when the status is 0.
                            onSdkStateChanged(99, uwbStatus);
                            stopKeyDeleteService(uwbStatus);
                            try {
                                // Status 0 is success: except in DoorlockSettingsFragment it shows
                                // the deleting text, arms a 30-second timeout that reports (8899,
                                // 9) from the Timer's own thread rather than the main thread, and
                                // moves to step 2. Status 1 with paResult 5 reports -5. Any other
                                // status is reported as it stands.
                                if (uwbStatus == 0) {
                                    if (overlayView != null) {
                                        overlayView.setVisibility(View.INVISIBLE);
                                    }
                                    if (!(UWBFragment.this instanceof DoorlockSettingsFragment)) {
                                        connectionHelper.showProgressWithMessage(true, getString(R.string.sdk_deleting));

                                        TimerTask timerTask = new TimerTask() {
                                            @Override
                                            public void run() {
                                                connectionHelper.showProgress(false);
                                                onRegistrationResult(8899, 9);
                                            }
                                        };
                                        timeoutTimer = new Timer();
                                        timeoutTimer.schedule(timerTask, 30000);
                                        onRegistrationStep(2);
                                    }
                                } else if (uwbStatus == 1 && paResult != 0) {
                                    onRegistrationResult(8899, paResult * -1);
                                } else {
                                    onRegistrationResult(8899, uwbStatus);
                                }
                            } catch (Exception e) {
                                Timber.tag("UWBFragment").e(e.getMessage());
                            }
                            break;
                        case 3:
                            int adfStatus = intent.getIntExtra("status", -1);
                            int adfErrorCode = intent.getIntExtra("paResult", 0);
                            // The ADF result is always -9 here, and the error is 0 on success or
                            // otherwise the negated paResult. For example, status 2 with paResult
                            // 4 gives (-9, -4).
                            onAdfKeyStatus(-9, adfStatus == 0 ? 0 : adfErrorCode * -1);
                            break;
                        case 2:
                            // Both codes are passed through unchanged and read as -1 when the
                            // extra is missing.
                            int adfErrCode = intent.getIntExtra("adfStatus", -1);
                            int keyErrCode = intent.getIntExtra("keyStatus", -1);
                            try {
                                onAdfKeyStatus(adfErrCode, keyErrCode);
                            } catch (Exception e) {
                                Timber.tag("UWBFragment").e(e.getMessage());
                            }
                            break;
                        case 22:
                            // Reports state (0, 0) only when the service asks for an ADF delete.
                            // Otherwise type 22 is ignored.
                            if (intent.getBooleanExtra("needAdfDelete", false)) {
                                onSdkStateChanged(0, 0);
                            }
                            break;
                        // Only shows the service's text. Type -99 also left UWBService running, as
                        // checked above.
                        case -99:
                        case -9:
                            String msg = CommonUtil.toTrimmedString(intent.getStringExtra("msg"));
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
                            break;
                        case 7:
                            Timber.tag("UWBFragment").d("received MESSAGE_REQ_DOORLOCK_INSTANCE_UID");

                            int redeemErrCode = intent.getIntExtra("redeemStatus", -1);
                            // Clears pending main-thread posts and queues hideLoading, whichever
                            // way the redeem turned out.
                            cancelPendingTasks();

                            // A redeem error ends registration with that code unless the request
                            // came from a registration push, in which case the UID is used anyway.
                            if (redeemErrCode != 0 && !fromRegPush) {
                                onRegistrationResult(8898, redeemErrCode);
                            } else {
                                String uid = CommonUtil.trimOrEmpty(intent.getStringExtra("doorlockInstanceUid"));
                                byte[] uidBytes = HCEService.hexToBytes(uid);
                                // Decoding the hex and encoding it again with Guava's lowercase
                                // base16 means the stored UID is always lowercase, so "AB0C"
                                // becomes "ab0c".
                                doorlockInstanceUid = BaseEncoding.base16().lowerCase().encode(uidBytes);
                                onDoorlockUidReady();
                            }
                            // Redeem code 3, outside a push flow, returns before the member ID is
                            // saved. Every other outcome, including other errors, saves the
                            // current user ID.
                            if (redeemErrCode == 3 && !fromRegPush) return;
                            connectionHelper.getPrefs().putString("last_uwb_key_issue_member_id", connectionHelper.getUserId());
                            break;
                        case 1:
                            String deviceUid = CommonUtil.toTrimmedString(intent.getStringExtra("deviceUid"));
                            // If decoding fails, deviceKey keeps its previous value but the hook
                            // receives null.
                            try {
                                byte[] uidBytes = HCEService.hexToBytes(deviceUid);
                                UWBFragment.this.deviceKey = BaseEncoding.base16().lowerCase().encode(uidBytes);
                                onDeviceKeyReady(deviceKey);
                            } catch (Exception e) {
                                Timber.tag("UWBFragment").e(e.getMessage());
                                onDeviceKeyReady(null);
                            }
                            break;
                        case 5:
                            int deleteErrorCode = intent.getIntExtra("status", -1);
                            // The delete result is reported as state 9, and the delete service is
                            // stopped only when the code is 0.
                            onSdkStateChanged(9, deleteErrorCode);
                            stopKeyDeleteService(deleteErrorCode);
                            break;
                    }
                }
            }
        }

        private void showReceiverLoading() {
            connectionHelper.showProgress(true);
        }

        private void startRegistrationFromReceiver() {
            onRegistrationStarted(true);
        }
    };

    /**
     * Scans running services for UWBKeyDeleteService by class name. Any exception, or no match,
     * gives false.
     */
    public boolean isKeyDeleteServiceRunning() {
        try {
            ActivityManager am = (ActivityManager)requireContext().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo s : am.getRunningServices(Integer.MAX_VALUE)) {
                if (UWBKeyDeleteService.class.getName().equals(s.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            Timber.tag("UWBFragment").e(e.getMessage());
        }
        return false;
    }

    /**
     * Acts only on error code 0 while the service is running, and sends it a STOP action through a
     * foreground-service start.
     */
    public final void stopKeyDeleteService(int errorCode) {
        try {
            if (errorCode == 0 && isKeyDeleteServiceRunning()) {
                Intent uwbKeyDeleteServiceIntent = new Intent(getActivity(), UWBKeyDeleteService.class);
                uwbKeyDeleteServiceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBKeyDeleteService.STOP");
                ContextCompat.startForegroundService(getActivity(), uwbKeyDeleteServiceIntent);
            }
        } catch (Exception e) {
            Timber.tag("UWBFragment").e(e.getMessage());
        }
    }

    /**
     * True only when the host activity is a HomeActivity whose uwbReceiverRegistered flag is set.
     */
    public final boolean isAttachedToHome() {
        return getActivity() != null && (getActivity() instanceof HomeActivity) && ((HomeActivity)getActivity()).uwbReceiverRegistered;
    }

    public final void cancelPendingTasks() {
        // With no handler yet, nothing is posted, so the loading indicator is not hidden here.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.post(() -> {
                hideLoading();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells UWBService to stop when the fragment is destroyed. Failures are ignored, for
        // example requireContext throwing once the fragment is detached.
        try {
            Intent intent = new Intent(requireContext(), UWBService.class);
            intent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
            getActivity().startService(intent);
        } catch (Exception ignored) { }
    }

    public void beginRegistration(int reqType) {
        // setOverlayView must have been called first, because overlayView is used here without a
        // null check.
        overlayView.setVisibility(View.INVISIBLE);
        connectionHelper.showProgressWithMessage(true, getString(R.string.sdk_registering));
        // Unlike the delete timeout, this timeout posts the result (reqType, 9) to the main looper
        // instead of calling the hook on the Timer thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                connectionHelper.showProgress(false);
                try {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                    mainHandler.post(() -> onRegistrationResult(reqType, 9));
                } catch (Exception e) {
                    Timber.tag("UWBFragment").e(e.getMessage());
                }
            }
        };
        timeoutTimer = new Timer();
        timeoutTimer.schedule(timerTask, 30000);

        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        // After 3 seconds the fragment reports registration step 1, unless a service reply clears
        // the handler first.
        mainHandler.postDelayed(() -> onRegistrationRetry(), 3000);
    }

    /**
     * Request 8899 maps to "delete" and request type 2, 8898 maps to "reg" and 1, and any other
     * code sends "" and 0. The service is started before the external activity is launched with
     * reqType as its request code.
     */
    public void startRedeemActivity(int reqType, String deviceUid, String doorlockDeviceModel, String paServiceId,
                                       String spAccessToken, String doorlockInstanceUid) {
        String intentType = "";
        int uwbReqType = 0;
        switch (reqType) {
            case 8899:
                intentType = "delete";
                uwbReqType = 2;
                break;
            case 8898:
                ((HomeActivity)getActivity()).setExternalActivityLaunched(true);
                // Clearing the UID lets onActivityResult tell that no message case 7 has arrived
                // yet. Resetting both flags allows a new registration to start.
                this.doorlockInstanceUid = "";
                intentType = "reg";
                uwbReqType = 1;
                registering = false;
                fromRegPush = false;
                break;
        }
        Intent intent = new Intent(requireContext(), UWBService.class);
        intent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
        intent.putExtra("type", intentType);
        ContextCompat.startForegroundService(requireContext(), intent);

        Intent redeemIntent = new Intent(Intent.ACTION_VIEW);
        redeemIntent.setData(Uri.parse("https://samsungdigitalkey.com/redeem"));
        redeemIntent.setPackage("com.samsung.android.dkey");
        redeemIntent.putExtra("METHOD", 3);
        redeemIntent.putExtra("SP_SERVICE_ID", paServiceId);
        // Only registration sends the access token and device model, and only deletion sends the
        // instance UID.
        if (reqType == 8898) {
            redeemIntent.putExtra("SP_ACCESS_TOKEN", spAccessToken);
            redeemIntent.putExtra("DOORLOCK_DEVICE_MODEL", doorlockDeviceModel);
        }
        redeemIntent.putExtra("REQ_TYPE", uwbReqType);
        redeemIntent.putExtra("SP_USER_ID", connectionHelper.getUserId());
        redeemIntent.putExtra("DEVICE_UID", deviceUid);
        if (reqType == 8899) redeemIntent.putExtra("DOORLOCK_INSTANCE_UID", doorlockInstanceUid);
        redeemIntent.putExtra("PA_ID", "00000000000000000000000000000001");
        redeemIntent.putExtra("DOOR_OPENING_TYPE", 1);
        // the access token is kept out of the log
        Bundle loggedExtras = new Bundle(redeemIntent.getExtras());
        loggedExtras.remove("SP_ACCESS_TOKEN");
        Timber.tag("UWBFragment").d("startActivityForResult data: " + redeemIntent.getData()
                + ", intent.getExtras: " + loggedExtras.toString());
        // reqType returns as requestCode in onActivityResult, which acts only on 8898.
        startActivityForResult(redeemIntent, reqType);
    }

    /**
     * Logs the returned extras. For a registration request whose UID has not yet arrived, it then
     * starts registration once, whatever resultCode was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.tag("UWBFragment").d("onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
        Timber.tag("UWBFragment").d("onActivityResult data: " + data);
        if (data != null) {
            if (data.getExtras() != null && !data.getExtras().isEmpty()) {
                Map<String, Object> resultMap = new HashMap<>();
                for (String key : new ArrayList<>(data.getExtras().keySet())) {
                    resultMap.put(key, data.getExtras().get(key));
                }
                Timber.tag("UWBFragment").d("onActivityResult extras : " + resultMap.toString());
            } else {
                Timber.tag("UWBFragment").d("onActivityResult data extra is empty");
            }
        }
        if (requestCode == 8898 && CommonUtil.toTrimmedString(doorlockInstanceUid).equals("")) {
            if (registering) return;
            registering = true;
            onRegistrationStarted(false);
            mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                showLoading();
            });
        }
    }

    public void sendSdkRequest(int messageType, String paServiceId, String deviceUid, String doorlockInstanceUid) {
        // A null user makes sendSdkRequestWithUser fall back to connectionHelper's user ID.
        sendSdkRequestWithUser(messageType, paServiceId, deviceUid, doorlockInstanceUid, null);
    }

    public void sendSdkRequestWithUser(int messageType, String paServiceId, String deviceUid, String doorlockInstanceUid, String userId) {
        Intent intent = new Intent(requireContext(), UWBService.class);
        intent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
        intent.putExtra("type", getMessageType(messageType));
        // Request 7898 sends only the type. Requests 7899 and 6899 omit the instance UID, and
        // every other request sends all fields.
        if (messageType != 7898) {
            intent.putExtra("paServiceId", paServiceId);
            intent.putExtra("spUserId", CommonUtil.toTrimmedString(userId).equals("") ?
                    connectionHelper.getUserId() : userId);
            intent.putExtra("deviceUID", deviceUid);
            if (messageType != 7899 && messageType != 6899) {
                intent.putExtra("doorlockInstanceUid", doorlockInstanceUid);
            }
        }
        // For a 6899 request the instance-UID argument must be non-null. The value "fromRegPush"
        // is a marker here, not a real UID.
        if (messageType == 6899 && doorlockInstanceUid.equals("fromRegPush")) {
            fromRegPush = true;
        }
        Timber.tag("UWBFragment").d("requestToSDKMessenger extras: " + intent.getExtras().toString());
        // The bindService extra is added after the log line, so it does not appear in the logged
        // extras.
        intent.putExtra("bindService", true);
        requireContext().startService(intent);
    }

    /**
     * Empty hook. The receiver calls it with state 99 for delete results, 9 for type 5 and 0 for
     * an ADF-delete request.
     */
    public void onSdkStateChanged(int state, int extra) {
    }
}
