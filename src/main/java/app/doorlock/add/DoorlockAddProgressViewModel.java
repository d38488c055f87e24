/*
 * Runs the progress screen that puts a doorlock on Wi-Fi and registers it with the server,
 * publishing each stage through LiveData fields. connectToSelectedWiFi hands the network
 * credentials to the registration client. Its listener callbacks then take one of two paths: in
 * push mode they publish success at once; otherwise they start a timeout plus a one-second poll
 * that calls the register API once the phone is off the doorlock network. A successful register
 * call starts a three-second poll that fetches the lock list, and a matching lock gets a
 * device-info update whose response becomes the result. A broadcast receiver, the timeout task and
 * the list callbacks share registrationSucceeded and the pendingSuccess/pendingRetry flags to
 * decide whether to finish, retry or report.
 */
package app.doorlock.add;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock3.DoorlockRegistrationClient;
import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import app.wifi.listener.WifiStateListener;
import log.Logger;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.DeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import network.ApiClient;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import callbacks.ApiCallback;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DoorlockAddProgressViewModel extends BaseViewModel implements WifiStateListener, DoorLockListFetcher.DoorLockListCallback {
    public static String TAG = "DoorlockAddProgressViewModel";
    /**
     * Its task runs on the Timer's own background thread, which is why that task uses postValue
     * and posts to the main looper; startTimeoutTimer cancels and replaces it, and
     * stopTimeoutTimer cancels it.
     */
    public Timer timeoutTimer;
    /**
     * Polls every 3 s after a successful register call; every stop path sets it to null, so the
     * re-arm branches in the list callbacks skip it once polling has ended.
     */
    public Handler connectHandler;
    /**
     * Polls every 1 s before the register call; only clearAllHandlers stops and nulls it.
     */
    public Handler pollHandler;
    /**
     * In push mode startPushWait reports success immediately and the register API is never called.
     */
    public boolean usePush;
    /**
     * Set true by a successful register response or by push-mode startPushWait, and false by a
     * register response that is not a success; the timeout task and handleDoorRegisterPush branch
     * on it.
     */
    public boolean registrationSucceeded;
    public String wifiSsid;
    public String wifiBssid;
    public boolean wifiSecure;
    public String wifiPassword;
    /**
     * A new UUID for each connectToSelectedWiFi call, sent to the doorlock by prepareDataAndSend
     * and again in the register request.
     */
    public String requestId;
    public String doorlockName;
    /**
     * Checked by isDeviceIdKnown; when the session recognises it, the SSID is left out of the
     * change-info request.
     */
    public String deviceIdentifier;
    /**
     * Overwritten by every buildChangeDeviceInfoRequest call, either from preferences or from the
     * device's own location.
     */
    public String address;
    /**
     * These defaults go unchanged into every change-info request unless something assigns them
     * first.
     */
    public String deviceFavorite = "Y";
    public String modelYn = "Y";
    public String deviceMemo = "";
    public String deviceTag= "";
    public String deviceNickname = "";
    public String extraInfo;
    /**
     * Passed as the source argument of every lock-list fetch.
     */
    public String source = "";
    // Kept from the screen's arguments (the chosen network's auth mode and plain SSID).
    public String authMode;
    public String ssid;
    public MutableLiveData<Boolean> locationUpdateFailedEvent = new MutableLiveData<>();
    /**
     * Holds the change-info response, a local success response with empty strings, or null after a
     * change-info error in a push-triggered fetch.
     */
    public MutableLiveData<GeneralResponse> registrationResult = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Raised only when the change-info call answers false during a push-triggered fetch.
     */
    public MutableLiveData<Boolean> duplicateFailed = new MutableLiveData<>();
    /**
     * Set true on each ending path: phone not on the doorlock Wi-Fi, provisioning failure,
     * timeout, failed registration, a change-info error after a push, or a fetch that finds no
     * match and has no poll left to re-arm.
     */
    public MutableLiveData<Boolean> finishedFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> connectedFlag = new MutableLiveData<>();
    /**
     * Filled only when the default locale language is ko; in other locales the ending paths set
     * finishedFlag alone.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public ApiClient apiService;
    public DisposableManager taskRunner;
    public PreferenceStore preferenceStore;
    public AppUtils sessionInfo;
    public DoorlockRegistrationClient registrationManager;
    /**
     * Set only through requestDoorLockList. When the list has no matching lock or the fetch fails,
     * either flag being true ends the flow. With both false, connect polling is re-armed instead.
     */
    public boolean pendingSuccess;
    public boolean pendingRetry;
    /**
     * Used to register and unregister doorlockRegReceiver and to read the no-address string
     * resource.
     */
    public Context context;
    public DoorLockListFetcher doorLockListFetcher;

    public DoorlockAddProgressViewModel(
            ApiClient apiService,
            DisposableManager taskRunner,
            PreferenceStore preferenceStoreParam,
            AppUtils sessionInfoParam,
            DoorlockRegistrationClient registrationManager,
            DoorLockListFetcher doorLockListFetcher,
            Context context
    ) {
        // instance that is created but never kept
        new MutableLiveData<>();
        this.apiService = apiService;
        this.taskRunner = taskRunner;
        this.preferenceStore = preferenceStoreParam;
        this.sessionInfo = sessionInfoParam;
        this.registrationManager = registrationManager;
        this.doorLockListFetcher = doorLockListFetcher;
        this.context = context;
    }

    /**
     * Uses setValue, so it must run on the main thread; callers on other threads post it to the
     * main looper.
     */
    private void postSuccessResponse() {
        this.registrationResult.setValue(new GeneralResponse(true, "", ""));
    }

    /**
     * A result that is not a success only clears registrationSucceeded, and onError does nothing,
     * so the 60-second timeout started by startPushWait decides the outcome in those cases.
     */
    public final void registerDoorlock(final String doorlockTpId, final String doorlockDeviceId) {
        // The call is cut off after 3000 ms, and the request is built and signed fresh each time.
        subscribeGeneralResponse(apiService.create(DoorLockApi.class).registerDoorLock(sessionInfo.getAuthHeader(true), buildRegisterDoorLockRequest(doorlockTpId, doorlockDeviceId)).timeout(3000L, TimeUnit.MILLISECONDS), taskRunner, new ApiCallback() {
            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                Logger.log("GeneralResponse success %s", generalResponse);
                if (generalResponse != null && generalResponse.getResult()) {
                    registrationSucceeded = true;
                    progress.postValue(60);
                    startConnectPolling(doorlockTpId);
                } else {
                    registrationSucceeded = false;
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * Each message checks whether the phone is off the doorlock network. If so, it fetches the
     * lock list once with both flags false and leaves re-arming to the list callbacks; otherwise
     * it re-posts itself after 3 s. The null check ends the loop once another path clears
     * connectHandler.
     */
    public final void startConnectPolling(final String tpId) {
        connectHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(sessionInfo.isConnectedOutsideDoorlock()){
                    requestDoorLockList(false, false);
                } else if(connectHandler != null) {
                    connectHandler.sendEmptyMessageDelayed(0, 3000);
                }
            }
        };
        // The first check runs after 3 s, not immediately.
        connectHandler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void onSuccessfullySendRegistrationData() {
        Logger.tag(TAG).debug("onSuccessfullySendRegistrationData called");
        progress.postValue(30);
    }

    public void connectToSelectedWiFi() {
        // Ends the flow at once when the phone is not on the doorlock's Wi-Fi, since provisioning
        // needs that link.
        if (!sessionInfo.isDoorLockWifiConnected()) {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                errorMessage.setValue("도어록 Wi-Fi 연결 종료");
            }
            finishedFlag.setValue(true);
            return;
        }
        Logger.log("connectToSelectedWiFi called");
        progress.setValue(10);
        requestId = CommonUtil.toTrimmedString(UUID.randomUUID());
        // The listener is set before sending, so every provisioning callback reaches this view
        // model.
        registrationManager.setListener(this);
        registrationManager.prepareDataAndSend(wifiSsid, wifiBssid, requestId, doorlockName, usePush, wifiSecure, wifiPassword);
    }

    /**
     * Builds the request that updates the registered doorlock's name and location.
     */
    public final ChangeDeviceInfoRequest buildChangeDeviceInfoRequest(String deviceId, String use, DeviceVO deviceVO) {
        final String tpId = registrationManager.getTpPrefix();
        // Stored coordinates default to 0.0F, which gives the strings "0.0" when nothing has been
        // saved.
        String lat = String.valueOf(preferenceStore.getFloat(PreferenceStore.KEY_LATITUDE, 0.0F));
        String lng = String.valueOf(preferenceStore.getFloat(PreferenceStore.KEY_LONGITUDE, 0.0F));
        address = preferenceStore.getString(PreferenceStore.KEY_ADDRESS, "");

        // If we are using push, then get from device response.
        if (usePush) {
            // Device values replace the stored ones only when latitude, longitude and location are
            // all present, so a partial device location is never mixed with stored values.
            if (deviceVO != null && deviceVO.getDeviceLttd() != null && deviceVO.getDeviceLgtd() != null && deviceVO.getDeviceLoct() != null) {
                lat = deviceVO.getDeviceLttd() != null ? deviceVO.getDeviceLttd() : "";
                lng = deviceVO.getDeviceLgtd() != null ? deviceVO.getDeviceLgtd() : "";
                Logger.tag(TAG).debug("Getting lat/long from device info lat : %s  long: %s", lat, lng);
                address = deviceVO.getDeviceLoct();
            }
        }

        Logger.tag(TAG).debug("Doorlock Name : %s ", doorlockName);
        Logger.tag(TAG).debug("Doorlock lat : %s ", lat);
        Logger.tag(TAG).debug("Doorlock long : %s ", lng);
        Logger.tag(TAG).debug("Doorlock location : %s ", address);

        // The placeholder text for "no address found" is sent as an empty address, not as literal
        // text.
        if (address.equalsIgnoreCase(context.getString(R.string.doorlock_add_location_no_address_found))) {
            address = "";
        }

        // build request
        ChangeDeviceInfoRequest request;

        // The SSID is sent only when isDeviceIdKnown is false, and the tpId field carries the
        // prefix alone, not prefix.suffix.
        request = new ChangeDeviceInfoRequest(
                sessionInfo.getMemberId(),
                deviceId,
                doorlockName,
                deviceFavorite,
                modelYn,
                use,
                deviceMemo,
                deviceTag,
                deviceNickname,
                lat,
                lng,
                address,
                isDeviceIdKnown() ? null : wifiSsid,
                tpId,
                "N",
                sessionInfo.getUtcTimestamp()
        );

        return request;
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onScanStarted() {
    }

    /**
     * The hash is computed by signObjectFields over the request before createDate and hashData are
     * set, and the same UTC timestamp goes both to the signer and into createDate.
     */
    public final RegisterDoorLockRequest buildRegisterDoorLockRequest(final String doorlockTpId, final String doorlockDeviceId) {
        Logger.tag(TAG).debug("doorlockTpid %s : ", doorlockTpId);

        RegisterDoorLockRequest request = new RegisterDoorLockRequest(
                "",
                doorlockName,
                doorlockTpId,
                sessionInfo.getMemberId(),
                "CB00000000",
                requestId,
                AppConfig.getClientInfo(),
                doorlockDeviceId,
                null,
                null
        );
        final String utcTimestamp = sessionInfo.getUtcTimestamp();
        final String hashData = CommonUtil.signObjectFields(request, utcTimestamp);
        request.setCreateDate(utcTimestamp);
        request.setHashData(hashData);
        return request;
    }

    @Override
    public void onDuplicateDoorlockRegister() {
        Logger.tag(TAG).warn("onDuplicateDoorlockRegister called");
    }

    /**
     * Stores both flags before fetching, because onSuccess and onError read them when the list
     * comes back. Callers pass (false, false) from connect polling, (false, true) after a push and
     * (true, false) from the non-push timeout. A newer call overwrites the flags of an earlier
     * fetch whose callback has not yet run.
     */
    public final void requestDoorLockList(boolean pendingSuccess, boolean pendingRetry) {
        this.pendingSuccess = pendingSuccess;
        this.pendingRetry = pendingRetry;
        this.doorLockListFetcher.requestDoorLockList("A", "", source, taskRunner, this);
    }

    @Override
    public void onSuccess(GetDoorLockListResponse list) {
        if (list != null && list.getResult()) {
            if (list.getDoorlockVOList() != null && list.getDoorlockVOList().size() > 0) {
                final String tpId = registrationManager.getTpPrefix();
                final String deviceId = registrationManager.getTpSuffix();

                List<DoorlockVO> doorlockVOs = list.getDoorlockVOList();

                for (int i = 0; i < doorlockVOs.size(); i++) {
                    DoorlockVO doorlockVO = doorlockVOs.get(i);
                    // For example, prefix "T1" and suffix "D9" match only an entry whose tpId is
                    // "T1.D9".
                    if (doorlockVO.getTpId().equals(tpId + "." + deviceId)) {
                        try {
                            // Polling stops before the update so that a later tick cannot fetch
                            // the list again while the update is running.
                            if (connectHandler != null) {
                                connectHandler.removeCallbacksAndMessages(null);
                                connectHandler = null;
                            }
                        } catch (Exception e) {
                            Logger.tag(TAG).exception(e);
                        }

                        try {
                            // The lock's favorite flag is passed as the use argument, and its
                            // location is wrapped in a DeviceVO that buildChangeDeviceInfoRequest
                            // reads only in push mode.
                            subscribeGeneralResponse(apiService.create(DoorLockApi.class).changeDeviceInfo(sessionInfo.getAuthHeader(true), buildChangeDeviceInfoRequest(
                                    doorlockVO.getDeviceId(),
                                    doorlockVO.getFavoriteYn(),
                                    new DeviceVO(
                                            doorlockVO.getDeviceId(),
                                            doorlockVO.getTpId(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            doorlockVO.getDeviceLttd(),
                                            doorlockVO.getDeviceLgtd(),
                                            doorlockVO.getDeviceLoct(),
                                            0,
                                            "",
                                            doorlockVO.getModelId(),
                                            doorlockVO.getRgstMemberId()
                                    ))), taskRunner, new ApiCallback() {
                                @Override
                                public void onSuccess(GeneralResponse generalResponse) {
                                    Logger.tag(TAG).debug("GeneralResponse response success %s", generalResponse);
                                    if (generalResponse != null) {
                                        // A false result counts as a duplicate only for
                                        // push-triggered fetches; the response is published in
                                        // every case.
                                        if (generalResponse.getResult() != null && !generalResponse.getResult()) {
                                            if (pendingRetry) {
                                                duplicateFailed.setValue(true);
                                            }
                                        }

                                        registrationResult.setValue(generalResponse);

                                        // Boolean.TRUE.equals treats a null result as not
                                        // successful, so the timer and connection are left alone.
                                        if (Boolean.TRUE.equals(generalResponse.getResult())) {
                                            // The timeout stops too, so it cannot update the lock
                                            // and post the result a second time.
                                            stopTimeoutTimer();
                                            registrationManager.cleanupConnection();
                                        }
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    Logger.tag(TAG).debug("onComplete");
                                }

                                @Override
                                public void onError(Throwable t) {
                                    Logger.tag(TAG).error(t, "get device info response Fail");

                                    // Only a push-triggered fetch reports this failure; fetches
                                    // started by polling or the timeout do nothing here.
                                    if (pendingRetry) {
                                        progress.postValue(80);
                                        registrationResult.setValue(null);
                                        finishedFlag.setValue(true);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.tag(TAG).exception(e);
                        }
                        // Returns after the first match, so the finish/re-arm logic below is
                        // skipped.
                        return;
                    }
                }
            }
        }

        // Reached when the list failed or had no match. A timeout-triggered or push-triggered
        // fetch ends the flow, while a polling fetch re-arms the 3 s poll if connectHandler is
        // still set.
        if (pendingSuccess) {
            try {
                finishedFlag.setValue(true);
            } catch (Exception e) {
                Logger.tag(TAG).exception(e);
            }
        } else {
            if (pendingRetry) {
                try {
                    finishedFlag.setValue(true);
                } catch (Exception e) {
                    Logger.tag(TAG).exception(e);
                }
            } else if (connectHandler != null) {
                connectHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

    /**
     * True when the session recognises deviceIdentifier as a supported device.
     */
    public boolean isDeviceIdKnown() {
        return sessionInfo.isSupportedDevice(deviceIdentifier);
    }

    @Override
    public void onDoorlockConnectedSuccessfully() {
        Logger.tag(TAG).debug("onDoorlockConnectedSuccessfully");
        connectedFlag.setValue(true);
        startPushWait(usePush, null);
    }

    /**
     * Branches on registrationSucceeded alone: after a successful register call it fetches the
     * list in push mode (false, true); otherwise it ends the flow with an error.
     */
    public final void handleDoorRegisterPush(String deviceId) {
        Logger.tag(TAG).debug("nextAPIsAfterDoorRegisterPush called");

        if (registrationSucceeded) {
            requestDoorLockList(false, true);
        } else {
            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                errorMessage.setValue("도어록 등록 API 실패");
            }
            finishedFlag.setValue(true);
        }
    }

    @Override
    public void onResultsReceived(List<Map<String, Object>> ssidList) {
    }

    /**
     * Listens for the registration broadcast on the action the session supplies, marked
     * RECEIVER_NOT_EXPORTED. A failure to register is logged, and the flow then depends on the
     * timeout.
     */
    public void registerDoorlockRegisterReceiver() {
        Logger.tag(TAG).debug("registerDoorlockRegisterReceiver called");
        try {
            if (this.context != null) {
                this.context.registerReceiver(this.doorlockRegReceiver, new IntentFilter(sessionInfo.getDoorlockRegRegisterAction()), Context.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "Register doorlock receiver failed");
        }
    }

    @Override
    public void onError(Throwable apiError) {
        if (pendingSuccess) {
            try {
                finishedFlag.setValue(true);
            } catch (Exception e) {
                Logger.tag(TAG).exception(e);
            }
        } else {
            if (pendingRetry) {
                try {
                    finishedFlag.setValue(true);
                } catch (Exception e) {
                    Logger.tag(TAG).exception(e);
                }
            } else if (connectHandler != null) {
                connectHandler.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

    /**
     * Removes queued messages from both pollers and nulls them, which ends both loops.
     */
    public final void clearAllHandlers() {
        try {
            if (connectHandler != null) {
                connectHandler.removeCallbacksAndMessages(null);
                connectHandler = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).exception(e);
        }

        try {
            if (pollHandler != null) {
                pollHandler.removeCallbacksAndMessages(null);
                pollHandler = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).exception(e);
        }

    }

    @Override
    public void onDoorlockNotConnectedOrWiFiNotActive(boolean doorlockNotConnected) {
    }

    /**
     * The task runs on the Timer thread and first unregisters the receiver. If registration
     * succeeded, it posts success in push mode or fetches the list in timeout mode (true, false);
     * otherwise it reports a timeout and finishes. Any earlier timer is cancelled first, so only
     * one task is pending at a time.
     */
    public final void startTimeoutTimer(final String tpId, final boolean usePush) {
        Logger.tag(TAG).info("Waiting for PUSH notification");
        try {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, CommonUtil.toTrimmedString(e.getMessage()));
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Done first, so a push arriving after the timeout is no longer received.
                unregisterDoorLockReceiver();

                if (registrationSucceeded) {
                    Logger.tag(TAG).debug("PUSH notification Failed");
                    if (usePush) {
                        new Handler(Looper.getMainLooper()).post(() -> postSuccessResponse());
                        clearAllHandlers();
                    } else {
                        requestDoorLockList(true, false);
                    }
                } else {
                    try {
                        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                            errorMessage.postValue("도어록 서버 연결시간 초과");
                        }
                        finishedFlag.postValue(true);
                    } catch (Exception e) {
                        Logger.tag(TAG).exception(e);
                    }
                }
                // Runs on every branch after the outcome is chosen, stopping both pollers.
                clearAllHandlers();
            }
        };
        timeoutTimer = new Timer();
        // startPushWait calls this only with usePush false, so the delay there is 60000 ms.
        timeoutTimer.schedule(task, usePush ? 2000L : 60000L);
    }

    @Override
    public void onModelNotAvailable() {
        Logger.tag(TAG).warn("onModelNotAvailable called");
    }

    /**
     * Push mode skips the server round trip and reports success. Otherwise the timeout starts
     * first, then a poll checks once per second until the phone is off the doorlock network and
     * calls registerDoorlock with the given ssid as the device id.
     */
    public final void startPushWait(boolean usePush, String ssid) {
        if (usePush) {
            registrationSucceeded = true;
            new Handler(Looper.getMainLooper()).post(() -> postSuccessResponse());
        } else {
            // The full prefix.suffix form, the same form onSuccess matches against the lock list.
            final String tpId = registrationManager.getTpPrefix() + "." + registrationManager.getTpSuffix();
            startTimeoutTimer(tpId, usePush);

            pollHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (sessionInfo.isConnectedOutsideDoorlock()) {
                        progress.postValue(40);
                        registerDoorlock(tpId, ssid);
                    } else {
                        sendEmptyMessageDelayed(0, 1000);
                    }
                }
            };

            // The first check runs at once, unlike connect polling.
            pollHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onSsidSelected(String ssid) {
        // Same path as onDoorlockConnectedSuccessfully, but the selected SSID is passed on as the
        // device id.
        connectedFlag.setValue(true);
        startPushWait(usePush, ssid);
    }

    /**
     * Also stops connect polling, so a single call ends both the timer and the 3 s poll.
     */
    public final void stopTimeoutTimer() {
        Logger.tag(TAG).info("stopTimeoutTimer() called");
        try {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            if (connectHandler != null) {
                connectHandler.removeCallbacksAndMessages(null);
                connectHandler = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).exception(e);
        }
    }

    @Override
    public void onDoorlockRegistrationFailed(Boolean async, int status) {
        Logger.tag(TAG).warn("onDoorlockRegistrationFailed called");

        String message = "";
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
            message = "도어록 Wi-Fi 연결 실패";

            if (status == 1) {
                message += "(Socket 연결 실패)";
            } else if (status == 2) {
                message += "(Wi-Fi 목록 받기 실패)";
            } else if (status == 3) {
                message += "(Socket 연결 끊김. 재연결 실패)";
            } else if (status == 4) {
                message += "(등록 데이터 전송 실패)";
            } else if (status == 5) {
                message += "(등록 데이터 전송 완료. 네트워크 활성화 실패)";
            } else if (status == 6) {
                message = "도어록 서버 연결시간 초과";
            }
        }

        if (async) {
            if (!message.equals("")) {
                errorMessage.postValue(message);
            }

            finishedFlag.postValue(true);
        } else {
            if (!message.equals("")) {
                errorMessage.setValue(message);
            }

            finishedFlag.setValue(true);
        }

        try {
            if (connectHandler != null) {
                connectHandler.removeCallbacksAndMessages(null);
                connectHandler = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).exception(e);
        }
    }

    /**
     * Unregisters itself and stops the timeout before deciding, so one push yields one decision;
     * the registered extra is only logged.
     */
    public BroadcastReceiver doorlockRegReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterDoorLockReceiver();
            stopTimeoutTimer();
            boolean registered = intent.getBooleanExtra("doorlockReg", false);
            String deviceId = intent.getStringExtra("deviceId");
            Logger.tag(TAG).debug("doorlockRegReceiver BroadcastReceiver received %b", registered);
            Logger.tag(TAG).debug("doorlockRegReceiver BroadcastReceiver deviceId %s", deviceId);
            handleDoorRegisterPush(deviceId);
        }
    };

    /**
     * Unregistering a receiver that is not registered throws an IllegalArgumentException; it is
     * caught and logged at debug level, so repeated calls are harmless.
     */
    public final void unregisterDoorLockReceiver() {
        Logger.tag(TAG).debug("unregisterDoorLockReceiver called");
        try {
            if (this.doorlockRegReceiver != null) {
                if (this.context != null) {
                    (this.context).unregisterReceiver(this.doorlockRegReceiver);
                }
            }
        } catch (Exception e) {
            Logger.tag(TAG).debug("Failed to unregister the doorlockReceiver");
        }
    }

    @Override
    public void onCancel() {
        Logger.tag(TAG).warn("onDoorlockRegistrationCancelled called");
        if (connectHandler != null) {
            try {
                connectHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                Logger.tag(TAG).exception(e);
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.tag(TAG).debug("onCleared called");
        taskRunner.dispose();
        unregisterDoorLockReceiver();
        stopTimeoutTimer();
        clearAllHandlers();
    }

}
