/*
 * Backs the UWB device screens: each action builds a request from session data in userSession
 * (member id, UTC timestamp, auth header) and sends it through a DoorLockApi created from
 * repository. Results reach the UI through LiveData fields, and agreeUwb, requestOtaMode and
 * updateMode post null to theirs when the call fails. Most actions show progress before sending
 * and hide it in both callbacks. All requests share the injected DisposableManager, which
 * onCleared clears, and connectVO must be assigned before updateMode is called.
 */
package app.uwb;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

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

import network.ApiClient;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import disposable.DisposableManager;
import timber.log.Timber;
import callbacks.ApiCallback;
import callbacks.ApiResultCallback;

public class UwbDeviceViewModel extends BaseViewModel {

    public OauthClientVO oauthClient;
    /**
     * Must be assigned by the caller before updateMode; buildUpdateRequest copies the client,
     * device and connection ids, the delete flag and the stored password from it.
     */
    public ConnectVO connectVO;

    /**
     * Result of updateMode: the server response on success, null on error. resetPasscodeResult
     * swaps this object, so observers must attach again after a reset.
     */
    public MutableLiveData<GeneralResponse> passcodeResult = new MutableLiveData<>();
    /**
     * Result of agreeUwb; a null value signals a failed request.
     */
    public SingleLiveEvent<GeneralResponse> uwbAgreeResult = new SingleLiveEvent<>();
    /**
     * Receives the response of registerInstanceUid on success; nothing is posted here when that
     * call fails.
     */
    public MutableLiveData<GeneralResponse> modeResult = new MutableLiveData<>();

    public boolean agreeing = false;
    public boolean settingMode = false;
    public boolean checkingMode = false;

    public ObservableBoolean loadingState = new ObservableBoolean(false);
    public ObservableBoolean enabledState = new ObservableBoolean(false);

    /**
     * Result of requestOtaMode: a new success response carrying updateYn, the server response when
     * its result is false, or null on error.
     */
    public SingleLiveEvent<GeneralResponse> otaModeResult = new SingleLiveEvent<>();

    /**
     * Set by the constructor; repository creates the DoorLockApi for each request, and all four
     * are handed to handleRequestError on most failures.
     */
    public ApiClient repository;
    public DisposableManager subscriptions;
    public AppUtils userSession;
    public PreferenceStore settings;

    // 생성자
    public UwbDeviceViewModel(ApiClient repository,
                              DisposableManager subscriptions,
                              AppUtils userSession,
                              PreferenceStore settings) {
        this.repository = repository;
        this.subscriptions = subscriptions;
        this.userSession = userSession;
        this.settings = settings;
    }

    /**
     * Returns null instead of throwing when any step fails, for example when connectVO or modeSet
     * is null; updateMode then sends nothing.
     */
    public final UpdateConnectVORequest buildUpdateRequest(String modeSet) {
        userSession.getUtcTimestamp();

        try {
            // The stored password is sent only when modeSet equals Y ignoring case: "y" sends
            // connectVO.getConnPwd(), while "N" sends an empty string.
            return new UpdateConnectVORequest(
                            connectVO.getClientId(),
                            connectVO.getDeviceId(),
                            connectVO.getDeviceConnId(),
                            connectVO.getDelYn(),
                            modeSet,
                            modeSet.equalsIgnoreCase("Y") ? connectVO.getConnPwd() : "",
                            userSession.getMemberId(),
                            userSession.getUtcTimestamp()
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends a UWB agreement with flag Y for connId. Both callbacks hide progress first; on error
     * uwbAgreeResult gets null before handleRequestError runs, so observers still learn of the
     * failure.
     */
    public void agreeUwb(String connId) {
        userSession.showProgress(true);
        String memberId = userSession.getMemberId();
        String timestamp = userSession.getUtcTimestamp();

        UWBAgreeVO req = new UWBAgreeVO(memberId, connId, "Y", timestamp);
        subscribeGeneral(
                repository.create(DoorLockApi.class)
                        .agreeUwb(userSession.getAuthHeader(true), req),
                subscriptions,
                new ApiResultCallback() {
                    @Override
                    public void onError(Throwable e) {
                        userSession.showProgress(false);
                        uwbAgreeResult.setValue(null);
                        handleRequestError(e, repository, subscriptions, userSession, settings);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        userSession.showProgress(false);
                        uwbAgreeResult.setValue(response);
                    }
                }
        );
    }

    /**
     * Replaces passcodeResult with a fresh LiveData that holds no value; observers attached to the
     * old object get no further updates, so the UI must observe the new one.
     */
    public void resetPasscodeResult() {
        passcodeResult = new MutableLiveData<>();
    }

    /**
     * Registers a device instance uid for connId together with the member id, the Android id and a
     * timestamp. Progress is hidden in both callbacks but not shown by this method.
     */
    public void registerInstanceUid(String connId, String uid, boolean storeUid) {
        String memberId = userSession.getMemberId();
        String clientUid = userSession.getAndroidId();
        String timestamp = userSession.getUtcTimestamp();
        // Network work runs on the io scheduler and callbacks on the Android main thread, so
        // setValue in the callbacks is called on the main thread as LiveData requires.
        repository.create(DoorLockApi.class)
                .setInstanceUid(
                        userSession.getAuthHeader(true),
                        new DoorlockInstanceUidRequest(memberId,
                                                       connId,
                                                       uid,
                                                       clientUid,
                                                       timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<GeneralResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                userSession.showProgress(false);
                                handleRequestError(e, repository, subscriptions, userSession, settings);
                            }

                            @Override
                            public void onSuccess(GeneralResponse response) {
                                userSession.showProgress(false);
                                if (response != null) {
                                    modeResult.setValue(response);
                                } else {
                                    modeResult.setValue(null);
                                }

                                // The uid is saved only when storeUid is set and the server
                                // reports success, under a key suffixed with the connection id;
                                // e.g. connId 42 gives key_uwb_device_instance_uid.42.
                                if (storeUid && response.getResult()) {
                                    // store device uid
                                    String pref = "key_uwb_device_instance_uid".concat(".").concat(connId);
                                    userSession.getPrefs().putString(pref, uid);
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // This request subscribes directly, so its Disposable is added
                                // here to be cleared with the others in onCleared.
                                subscriptions.add(d);
                            }
                        }
                );
    }

    /**
     * Asks the server to set OTA mode for connId with the given update flag, pin number and app
     * version.
     */
    public void requestOtaMode(final String connId, final String updateYn, final String pinNumber, final String OTYM_APP_VERSION) {
        userSession.showProgress(true);
        String memberId = userSession.getMemberId();
        String timestamp = userSession.getUtcTimestamp();
        OTAModeVO req = new OTAModeVO(memberId, connId, updateYn, pinNumber, OTYM_APP_VERSION, timestamp);
        subscribeGeneral(
                repository.create(DoorLockApi.class)
                        .setOtaMode(userSession.getAuthHeader(true), req),
                subscriptions,
                new ApiResultCallback() {
                    @Override
                    public void onError(Throwable error) {
                        userSession.showProgress(false);
                        otaModeResult.setValue(null);
                        handleRequestError(error, repository, subscriptions, userSession, settings);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        userSession.showProgress(false);
                        // On success observers get a new response built from true, updateYn and an
                        // empty string instead of the server's, so they see which flag was
                        // applied; e.g. updateYn Y yields a success carrying Y. A false result
                        // passes the server response through.
                        if (response.getResult()) {
                            otaModeResult.setValue(new GeneralResponse(true, updateYn, ""));
                        } else {
                            otaModeResult.setValue(response);
                        }
                    }
                }
        );
    }


    /**
     * Does nothing when buildUpdateRequest returns null, so no progress is shown and
     * passcodeResult keeps its value.
     */
    public void updateMode(String modeSet) {
        UpdateConnectVORequest req = buildUpdateRequest(modeSet);
        if (req != null) {
            userSession.showProgress(true);
            subscribeGeneralResponse(
                    repository.create(DoorLockApi.class)
                            .updateLinkedServiceSetting(userSession.getAuthHeader(true), req),
                    subscriptions,
                    new ApiCallback() {

                        // Errors here are logged and reported as null on passcodeResult but are
                        // not passed to handleRequestError.
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "set mode check error : ");
                            passcodeResult.setValue(null);
                            userSession.showProgress(false);
                        }

                        // Only logs; the result is delivered through onSuccess.
                        @Override
                        public void onComplete() {
                            Timber.d("set mode check complete : ");
                        }

                        @Override
                        public void onSuccess(GeneralResponse response) {
                            Timber.d("update response : %s", response.getMessage());
                            userSession.showProgress(false);
                            passcodeResult.setValue(response);
                        }
                    }
            );
        }
    }

    /**
     * Clears subscriptions, which holds the Disposable added in registerInstanceUid and is passed
     * to every subscribe helper call in this class.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        subscriptions.clear();
    }
}
