package app.uwb;

import androidx.lifecycle.p_2;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockInstanceUidRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.OTAModeVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBAgreeVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.OauthClientVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.UpdateConnectVORequest;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import gc.s_2;
import la.m_2;
import oa.b_2;

import disposable.DisposableManager;
import app.callback.ApiCallback;
import app.callback.ApiResultCallback;

/**
 * Runs the UWB device calls: consent, instance UID registration, OTA mode and linked-service mode.
 * Each result is posted to its observable field below.
 */
public class UwbDeviceViewModel extends BaseViewModel {

    public OauthClientVO oauthClient;
    public ConnectVO connectVO;

    /**
     * Receives the updateMode response, or null on error.
     */
    public p_2<GeneralResponse> passcodeResult = new p_2<>();
    /**
     * Receives the consent response, or null on error.
     */
    public SingleLiveEvent<GeneralResponse> uwbAgreeResult = new SingleLiveEvent<>();
    /**
     * Receives the instance UID registration response.
     */
    public p_2<GeneralResponse> modeResult = new p_2<>();

    public boolean agreeing = false;
    public boolean settingMode = false;
    public boolean checkingMode = false;

    public androidx.databinding.j_2 loadingState = new androidx.databinding.j_2(false);
    public androidx.databinding.j_2 enabledState = new androidx.databinding.j_2(false);

    /**
     * Receives the OTA mode outcome, or null on error.
     */
    public SingleLiveEvent<GeneralResponse> otaResult2 = new SingleLiveEvent<>();

    public s_2 repository;
    public DisposableManager subscriptions;
    public AppUtils userSession;
    public PreferenceStore settings;

    // 생성자
    public UwbDeviceViewModel(s_2 repository,
                              DisposableManager subscriptions,
                              AppUtils userSession,
                              PreferenceStore settings) {
        this.repository = repository;
        this.subscriptions = subscriptions;
        this.userSession = userSession;
        this.settings = settings;
    }

    /**
     * The connection password is sent only when modeSet equals "Y", ignoring case; any other value
     * sends "". Returns null if building throws, for example when connectVO or modeSet is null.
     */
    public final UpdateConnectVORequest buildUpdateRequest(String modeSet) {
        userSession.getUtcTimestamp();

        try {
            UpdateConnectVORequest req =
                    new UpdateConnectVORequest(
                            connectVO.getClientId(),
                            connectVO.getDeviceId(),
                            connectVO.getDeviceConnId(),
                            connectVO.getDelYn(),
                            modeSet,
                            modeSet.equalsIgnoreCase("Y") ? connectVO.getConnPwd() : "",
                            userSession.getMemberId(),
                            userSession.getUtcTimestamp()
                    );
            return req;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows progress before the call, and both outcomes hide it again. Consent is always sent as
     * "Y".
     */
    public void agreeUwb(String connId) {
        userSession.showProgress(true);
        String memberId = userSession.getMemberId();
        String timestamp = userSession.getUtcTimestamp();

        UWBAgreeVO req = new UWBAgreeVO(memberId, connId, "Y", timestamp);
        subscribeGeneral(
                repository.b(DoorLockApi.class)
                        .agreeUwb(userSession.getAuthHeader(true), req),
                subscriptions,
                new ApiResultCallback() {
                    @Override
                    public void onError(Throwable e) {
                        userSession.showProgress(false);
                        // Observers receive null as the failure signal before the shared error
                        // handling runs.
                        uwbAgreeResult.n(null);
                        handleRequestError(e, repository, subscriptions, userSession, settings);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        userSession.showProgress(false);
                        uwbAgreeResult.n(response);
                    }
                }
        );
    }

    /**
     * Replaces the holder instead of clearing it, so observers still attached to the old instance
     * get no later results.
     */
    public void resetPasscodeResult() {
        passcodeResult = new p_2<>();
    }

    /**
     * Registers uid for connId. If storeUid is set and the server reports success, the uid is also
     * saved under the connection's key. For example, connId "42" is stored as
     * "key_uwb_device_instance_uid.42".
     */
    public void registerInstanceUid(String connId, String uid, boolean storeUid) {
        String memberId = userSession.getMemberId();
        String clientUid = userSession.getAndroidId();
        String timestamp = userSession.getUtcTimestamp();
        repository.b(DoorLockApi.class)
                .setInstanceUid(
                        userSession.getAuthHeader(true),
                        new DoorlockInstanceUidRequest(memberId,
                                                       connId,
                                                       uid,
                                                       clientUid,
                                                       timestamp))
                .e(cb.a_2.a())
                .c(na.a_2.a())
                .a(
                        new m_2<GeneralResponse>() {
                            @Override
                            public void a(Throwable e) {
                                userSession.showProgress(false);
                                handleRequestError(e, repository, subscriptions, userSession, settings);
                            }

                            @Override
                            public void b(GeneralResponse response) {
                                userSession.showProgress(false);
                                if (response != null) {
                                    modeResult.n(response);
                                } else {
                                    modeResult.n(null);
                                }

                                if (storeUid && response.getResult()) {
                                    // store device uid
                                    String pref = "key_uwb_device_instance_uid".concat(".").concat(connId);
                                    userSession.getPrefs().putString(pref, uid);
                                }
                            }

                            @Override
                            public void e(b_2 d) {
                                // Tracked so that subscriptions.clear() in onCleared also covers
                                // this call.
                                subscriptions.add(d);
                            }
                        }
                );
    }

    /**
     * On success, observers get a new response carrying updateYn, so they can tell which mode was
     * requested. A server-side failure is passed through unchanged.
     */
    public void requestOtaMode(final String connId, final String updateYn, final String pinNumber, final String OTYM_APP_VERSION) {
        userSession.showProgress(true);
        String memberId = userSession.getMemberId();
        String timestamp = userSession.getUtcTimestamp();
        OTAModeVO req = new OTAModeVO(memberId, connId, updateYn, pinNumber, OTYM_APP_VERSION, timestamp);
        subscribeGeneral(
                repository.b(DoorLockApi.class)
                        .setOtaMode(userSession.getAuthHeader(true), req),
                subscriptions,
                new ApiResultCallback() {
                    @Override
                    public void onError(Throwable error) {
                        userSession.showProgress(false);
                        otaResult2.n(null);
                        handleRequestError(error, repository, subscriptions, userSession, settings);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        userSession.showProgress(false);
                        if (response.getResult()) {
                            otaResult2.n(new GeneralResponse(true, updateYn, ""));
                        } else {
                            otaResult2.n(response);
                        }
                    }
                }
        );
    }


    /**
     * If the request could not be built, nothing is sent and no progress is shown.
     */
    public void updateMode(String modeSet) {
        UpdateConnectVORequest req = buildUpdateRequest(modeSet);
        if (req != null) {
            userSession.showProgress(true);
            subscribeGeneralResponse(
                    repository.b(DoorLockApi.class)
                            .updateLinkedServiceSetting(userSession.getAuthHeader(true), req),
                    subscriptions,
                    new ApiCallback() {

                        @Override
                        public void onError(Throwable e) {
                            // Errors here are only logged and reported as null. Unlike the other
                            // calls, the shared error handling is not run.
                            sc.a_2.d(e, "set mode check error : ");
                            passcodeResult.n(null);
                            userSession.showProgress(false);
                        }

                        @Override
                        public void onComplete() {
                            sc.a_2.a("set mode check complete : ");
                        }

                        @Override
                        public void onSuccess(GeneralResponse response) {
                            sc.a_2.a("update response : %s", response.getMessage());
                            userSession.showProgress(false);
                            passcodeResult.n(response);
                        }
                    }
            );
        }
    }

    @Override
    public void onCleared() {
        // Clears every subscription added through this view model when it is discarded.
        super.onCleared();

        subscriptions.clear();
    }
}
