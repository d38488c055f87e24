/*
 * Shared base for view models that call the door-lock REST API through RxJava. Request methods
 * build a DoorLockApi call with the session's auth header, run it on the IO scheduler, deliver the
 * result on the main thread, register the Disposable with the caller's manager, and publish the
 * outcome to one of the LiveData fields below. Most failures pass through handleRequestError,
 * which turns authentication failures into an automatic requestSignIn and reports everything else
 * on errorEvent. Sign-in is throttled by an application-wide timestamp and re-login handling by
 * lastReloginTime, so bursts of failing calls collapse into one attempt. The UWB calls also keep a
 * per-device instance UID in preferences, which startUwbService reads back to decide which door
 * locks the UWB service should handle.
 */
package ui.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.core.content.ContextCompat;

import com.SmartDoorApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansabex.hms.iotdoorlock.network.models.DeleteSDKRequest;
import com.lansabex.hms.iotdoorlock.network.models.DownloadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.network.models.UwbBlePairingResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.OTAModeVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ParallelRejectVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBBlepairingVO;
import com.lansabex.hms.iotdoorlock.network.models.manual.GetManualResponse;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import network.ApiClient;
import retrofit2.HttpException;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.FileUtil;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import log.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import disposable.DisposableManager;
import callbacks.ApiCallback;
import callbacks.ApiResultCallback;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract so that screen view models extend it, though it declares no abstract methods
 * of its own.
 */
public abstract class BaseViewModel extends ViewModel {

    public String firmwarePath;
    /**
     * Assigned only by getUserInfo when the response result is true; it stays null until then.
     */
    public GetUserInfoResponse userInfo;
    /**
     * Created lazily on the main looper by connectUwbWithRetry and reused for its three-second
     * delayed polls.
     */
    public Handler mainHandler;
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Besides real network throwables, this carries marker throwables whose message is
     * INVALID_AUTH_CODE or NEED_LOGIN_MANUALLY, so observers must inspect getMessage to tell them
     * apart.
     */
    public MutableLiveData<Throwable> errorEvent = new MutableLiveData<>();
    /**
     * Starts false and is set to true only when requestSignIn gets a successful result.
     */
    public MutableLiveData<Boolean> signedIn = new MutableLiveData<>(false);
    /**
     * These results are SingleLiveEvents, so a value reaches an observer once; several of them
     * receive null on failure, which observers must treat as the error case.
     */
    public SingleLiveEvent<GetMenuTreeResponse> menuTreeResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GetManualResponse> manualResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> userInfoLoaded = new SingleLiveEvent<>();
    public SingleLiveEvent<UWBConnectResponse> uwbConnectResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GeneralResponse> deleteResult = new SingleLiveEvent<>();
    public SingleLiveEvent<UwbBlePairingResponse> uwbBlePairingResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GetDoorLockStatusResponse> doorLockStatusResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GeneralResponse> otaResult = new SingleLiveEvent<>();
    /**
     * Elapsed-realtime milliseconds of the last handleRequestError pass; -1 lets the first error
     * through unthrottled.
     */
    public long lastReloginTime = -1;

    /**
     * New 단말기 정보를 등록하기 위한 요청 Body
     */
    public final SignInRequest buildSignInRequest(String androidId, AppUtils session, PreferenceStore prefs) {
        // Arguments are positional and must follow the SignInRequest constructor order. User id
        // and auth code fall back to empty strings when not stored. The location flag is Y only
        // when AppConfig.permissionCheck is on and fine location is granted, so turning the check
        // off always sends N.
        return new SignInRequest(
                "v20",
                prefs.getString("USER_ID", ""),
                session.getShortAppVersion(),
                session.getTimeZoneOffsetHours(),
                session.getCountryCode(),
                session.getLocale().toString(),
                AppConfig.osType,
                session.getFirebaseToken(),
                androidId,
                "",
                false,

                AppConfig.deviceType,
                "",
                AppConfig.permissionCheck && ContextCompat.checkSelfPermission(session.getContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ? "Y" : "N",
                "",
                prefs.getString("KEY_PREF_AUTH_CODE", ""),
                session.getUtcTimestamp()
        );
    }

    public void handleRequestError(Throwable throwable, ApiClient apiClient, DisposableManager disposableManager, AppUtils session, PreferenceStore prefs) {
        // While the application-wide sign-in timestamp holds -2, errors are dropped entirely:
        // nothing reaches errorEvent and no re-login is tried.
        if(SmartDoorApplication.lastSignInRequestTime == -2) {
            return;
        }
        String errorMessage = throwable.getMessage();
        Logger.withTag("BaseViewModel").info("checkReLogin() errorMessage : " + CommonUtil.toTrimmedString(errorMessage));
        // One-second throttle across all requests: if the last pass was at 5000 ms, an error at
        // 5600 ms returns here (6000 > 5600), while one at 6100 ms is handled.
        if(lastReloginTime + 1000 > SystemClock.elapsedRealtime()) {
            //많은 API 가 동시에 호출 되었을때 1번만 처리 한다.
            Logger.withTag("BaseViewModel").info("ignore checkReLogin()");
            return;
        }
        // Stamped before the error is classified, so any error, auth-related or not and even one
        // with no message, opens the one-second window.
        lastReloginTime = SystemClock.elapsedRealtime();
        if (errorMessage != null) {
            if (isAuthError(errorMessage)) {
                try {
                    if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;
                        // Reads the HTTP error body as a JSON map; reading it consumes the body,
                        // and any null or parse failure lands in the catch and then falls through
                        // to re-sign-in.
                        Map<String, Object> errorMap = new Gson().fromJson(httpException.response().errorBody().string(), new TypeToken<HashMap<String, Object>>() {}.getType());
                        String errCode = CommonUtil.toTrimmedString(errorMap.get("errCode"));
                        // errCode A9999 is reported as INVALID_AUTH_CODE and skips automatic
                        // sign-in entirely.
                        if (errCode.equals("A9999")) {
                            errorEvent.setValue(new Throwable("INVALID_AUTH_CODE"));
                            return;
                        }
                    }
                } catch (Exception ex) {
                    Logger.withTag("BaseViewModel").exception(ex);
                }

                // Reached for every other auth error, including HttpExceptions whose body could
                // not be parsed.
                requestSignIn(apiClient, disposableManager, session, prefs);
            } else if (throwable instanceof UnknownHostException) {
                errorEvent.setValue(throwable);
            } else {
                errorEvent.setValue(throwable);
            }
        }else{
            // A throwable without a message cannot be classified by isAuthError, so it goes
            // straight to the view.
            errorEvent.setValue(throwable);
        }
    }


    public final void requestSignIn(ApiClient apiClient, DisposableManager disposableManager, AppUtils session, PreferenceStore prefs) {
        Logger.withTag("BaseViewModel").info("signInRequest() called");

        // 인증 요청이 10초 이내에 했으면 또 하지 않는다.
        if (SmartDoorApplication.lastSignInRequestTime + 10 * 1000 > SystemClock.elapsedRealtime()) {
            return;
        }

        // With a null collaborator this is a silent no-op that leaves the timestamp alone, so a
        // later call with real arguments is not throttled by it.
        if (apiClient != null && session != null && prefs != null) {
            // This one subscription lives in a local container, which is disposed in both onError
            // and onSuccess.
            CompositeDisposable disposableHolder = new CompositeDisposable();
            // Stamped before the request starts, so any other caller within the next 10 s returns
            // at the check above even while this call is still in flight.
            SmartDoorApplication.lastSignInRequestTime = SystemClock.elapsedRealtime();
            session.showProgress(true);
            String androidId = session.getAndroidId();
            // Sign-in uses getAuthHeader(false), whereas the other calls in this class pass true.
            apiClient.create(DoorLockApi.class)
                    .signIn(session.getAuthHeader(false), buildSignInRequest(androidId, session, prefs))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<SignInResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableHolder.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            session.showProgress(false);
                            disposableHolder.dispose();
                            // Any failure of the sign-in call itself becomes NEED_LOGIN_MANUALLY
                            // and is not passed to handleRequestError, so a failing sign-in cannot
                            // trigger another sign-in.
                            errorEvent.setValue(new Throwable("NEED_LOGIN_MANUALLY"));
                        }

                        @Override
                        public void onSuccess(SignInResponse signInResponse) {
                            if (session != null) {
                                session.showProgress(false);
                            }

                            if (disposableHolder != null) {
                                disposableHolder.dispose();
                            }

                            // A null result counts as failure, the same as false.
                            if (signInResponse.getResult() == null || !signInResponse.getResult()) {
                                errorEvent.setValue(new Throwable("NEED_LOGIN_MANUALLY"));
                            } else {
                                // The new auth code is kept in memory and saved under the same
                                // KEY_PREF_AUTH_CODE key that buildSignInRequest reads for the
                                // next sign-in.
                                SmartDoorApplication.cachedAuthCode = signInResponse.getAuthCode();
                                PreferenceStore.save(SmartDoorApplication.globalApplicationContext, "KEY_PREF_AUTH_CODE", signInResponse.getAuthCode());
                                PreferenceStore.save(SmartDoorApplication.globalApplicationContext, "KEY_PREF_AUTH_TOKEN", signInResponse.getAuthToken());

                                signedIn.setValue(true);
                            }
                        }
                    });
        }
    }

    /**
     * Expects a non-null message, which handleRequestError checks first. The first three tests are
     * case-insensitive exact matches; the substring tests make any message containing 401 or
     * Unauthorized count, which also covers the exact HTTP 401 text.
     */
    public boolean isAuthError(String errorMessage) {
        return errorMessage.equalsIgnoreCase("NEED_LOGIN")
                || errorMessage.equalsIgnoreCase("TOKEN_TIME_EXPIRED")
                || errorMessage.equalsIgnoreCase("DUPLICATION_LOGIN")
                || errorMessage.equals("HTTP 401 Unauthorized")
                || errorMessage.contains("401")
                || errorMessage.contains("Unauthorized");
    }

    public void getManualList(ApiClient apiClient, DisposableManager disposable, AppUtils session, PreferenceStore prefs) {
        session.showProgress(true);
        try{
            String now = session.getUtcTimestamp();
            Logger.warn("BaseViewModelGet Manual List");
            String locale = session.getLocale().toString();
            String authHeader = session.getAuthHeader(true);
            // The final argument is a SHA-512 hex digest of header, device type, member id, locale
            // and timestamp concatenated in this order, so it must be built from exactly the
            // values sent in the other arguments.
            apiClient.create(DoorLockApi.class).getManual(authHeader, AppConfig.deviceType, session.getMemberId(), locale, now, CommonUtil.sha512Hex(authHeader + AppConfig.deviceType + session.getMemberId() + locale + now))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<GetManualResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(e, "get Manual response Fail");
                    session.showProgress(false);
                    // Failure goes through the shared handler, which may re-sign-in or post
                    // errorEvent.
                    handleRequestError(e,apiClient,disposable,session,prefs);
                }

                @Override
                public void onSuccess(GetManualResponse resp) {
                    session.showProgress(false);
                    manualResult.setValue(resp);
                    Logger.info("Manual response success %s", manualResult);
                }
            });
        }catch(Exception ex){
            // Only exceptions thrown while building the call land here; failures of the request
            // itself arrive in onError.
            ex.printStackTrace();
        }
    }

    /**
     * Menu 정보 Tree 구성
     * menu[] 구성
     */
    public void getMenuTree(ApiClient apiClient, DisposableManager disposable, AppUtils session, PreferenceStore prefs) {
        apiClient.create(DoorLockApi.class)
                .getMenuTree(session.getAuthHeader(true), session.getMemberId(), session.getCurrentDateTime(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetMenuTreeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.withTag("BaseViewModel").error(e, "GetMenuTreeResponse Fail");
                        // Failure is signalled by posting null and does not go through
                        // handleRequestError, so this call never starts a re-sign-in.
                        menuTreeResult.setValue(null);
                    }

                    @Override
                    public void onSuccess(GetMenuTreeResponse response) {
                        Logger.withTag("BaseViewModel").debug("GetMenuTreeResponse success %s", response);
                        menuTreeResult.setValue(response);
                    }
                });
    }

    /**
     * 사용자(회원) 정보 조회
     */
    public void getUserInfo(ApiClient apiClient, DisposableManager disposable, AppUtils session, PreferenceStore prefs, boolean errorPopup) {
        apiClient.create(DoorLockApi.class)
                .getUserInfo(session.getAuthHeader(true), session.getMemberId(), session.getCurrentDateTime(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetUserInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GetUserInfoResponse response) {
                        Logger.info("GetUserInfoResponse success %s", response);
                        // userInfo and the stored member name change only when result is true,
                        // while userInfoLoaded always receives the result flag.
                        if (response.getResult()) {
                            userInfo = response;
                            prefs.putString(AppConfig.KEY_MEMBER_NAME, response.getMemberVO().getMemberNm());
                        }
                        userInfoLoaded.setValue(response.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.error(throwable, "GetUserInfoResponse Fail");
                        userInfoLoaded.setValue(false);
                        // With errorPopup false a failure only logs and posts false; no error is
                        // shown and no re-sign-in is tried.
                        if(errorPopup)
                            handleRequestError(throwable,apiClient,disposable,session,prefs);
                    }
                });
    }

    /**
     * Observable variant: the callback gets onSuccess for each emitted item and onComplete at the
     * end; errors are passed raw, without handleRequestError.
     */
    public void subscribeGeneralResponse(Observable<GeneralResponse> observable, DisposableManager disposableAdd, ApiCallback apiCallback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeneralResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableAdd.add(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        apiCallback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        apiCallback.onComplete();
                    }

                    @Override
                    public void onNext(GeneralResponse generalResponse) {
                        apiCallback.onSuccess(generalResponse);
                    }
                });
    }

    /**
     * Single variant: exactly one of onSuccess or onError runs on the main thread; errors are not
     * routed through handleRequestError here, so callers decide.
     */
    public void subscribeGeneral(Single<GeneralResponse> observable, DisposableManager disposable, ApiResultCallback apiCallback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GeneralResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GeneralResponse generalResponse) {
                        apiCallback.onSuccess(generalResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallback.onError(e);
                    }
                });
    }

    public void rejectParallelSession(ApiClient apiClient, DisposableManager disposable, AppUtils session, Map<String, String> beforeParameters) {
        // Rebuilt from the caller's parameter map; absent keys become null fields of the request.
        ParallelRejectVO parallelRejectVO = new ParallelRejectVO(
                beforeParameters.get("tpId"),
                beforeParameters.get("mobileNum"),
                beforeParameters.get("countryCd"),
                beforeParameters.get("osType"),
                beforeParameters.get("memberId"),
                session.getUtcTimestamp()
        );
        // Both callbacks are empty, so the outcome is neither reported nor retried.
        subscribeGeneral(apiClient.create(DoorLockApi.class).addParallelRejectHistory(session.getAuthHeader(true), parallelRejectVO
        ), disposable, new ApiResultCallback() {
            @Override
            public void onSuccess(GeneralResponse generalResponse) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * UWB/BLE 페어링 상태를 가져온다. 
     */
    public void connectUwbWithRetry(ApiClient apiClient, DisposableManager disposable, AppUtils session, String uwbDeviceId, int retryCount, boolean blePairingCompare) {
        // Polls until the server's pin-registered flag differs from blePairingCompare or the
        // attempt counter passes 9, then publishes the last response.
        apiClient.create(DoorLockApi.class)
                .connectUwb(session.getAuthHeader(true), session.getMemberId(), uwbDeviceId, session.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UWBConnectResponse>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the polling; no further retry is scheduled.
                        handleRequestError(throwable,apiClient,disposable,session,session.getPrefs());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    private void retry(ApiClient apiClient, DisposableManager disposable, AppUtils session, String uwbDeviceId, int retryCount, boolean blePairingCompare) {
                        connectUwbWithRetry(apiClient, disposable, session, uwbDeviceId, retryCount + 1, blePairingCompare);
                    }

                    @Override
                    public void onSuccess(UWBConnectResponse response) {
                        if (response.getResult()) {
                            // Compared case-insensitively and null-safe, so y and Y both count as
                            // paired.
                            boolean blePairing = CommonUtil.nullToEmpty(response.getPinRegisterYn()).equalsIgnoreCase("Y");
                            // Equivalent to blePairingCompare != blePairing: expecting true and
                            // seeing N gives a change, expecting true and seeing Y does not.
                            boolean pairingChanged = (blePairingCompare && !blePairing) || (!blePairingCompare && blePairing);
                            // If started at 0, attempts 0 through 9 can reschedule, so at most 11
                            // requests are made about 3 s apart (roughly 30 s), and the one with
                            // retryCount 10 publishes whatever it gets.
                            if (!pairingChanged && retryCount <= 9) {
                                // 3초 후 재요청, 10회후 응답결과 return
                                if (mainHandler == null) {
                                    mainHandler = new Handler(Looper.getMainLooper());
                                }
                                // The delayed post is not registered with the disposable manager,
                                // so disposing the manager does not cancel a retry already waiting
                                // here.
                                mainHandler.postDelayed(() -> {
                                    retry(apiClient, disposable, session, uwbDeviceId, retryCount, blePairingCompare);
                                }, 3000);
                            } else {
                                // A response published because the counter ran out leaves
                                // preferences untouched; the stored UID is updated only when the
                                // state actually changed.
                                uwbConnectResult.setValue(response);

                                if (pairingChanged) {
                                    updateUwbDeviceInstanceUid(response, session, uwbDeviceId);
                                }
                            }
                        } else {
                            // A false result stops polling and publishes null.
                            uwbConnectResult.setValue(null);
                        }
                    }
                });
    }

    public void connectUwb(ApiClient apiClient, DisposableManager disposable, AppUtils session, String uwbDeviceId) {
        session.showProgress(true);
        // Single-shot variant of the poll above: one request, and on success the stored instance
        // UID is always reconciled.
        apiClient.create(DoorLockApi.class)
                .connectUwb(session.getAuthHeader(true), session.getMemberId(), uwbDeviceId, session.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UWBConnectResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(UWBConnectResponse response) {
                        session.showProgress(false);
                        if (response.getResult()) {
                            uwbConnectResult.setValue(response);

                            updateUwbDeviceInstanceUid(response, session, uwbDeviceId);
                        } else {
                            uwbConnectResult.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        session.showProgress(false);
                        handleRequestError(throwable,apiClient,disposable,session,session.getPrefs());
                    }
                });
    }

    /**
     * UWB 연결 응답에 따라 저장된 instance uid를 갱신하거나 제거한다.
     */
    public final void updateUwbDeviceInstanceUid(UWBConnectResponse response, AppUtils session, String deviceId) {
        // Keeps preference key key_uwb_device_instance_uid.<deviceId> in step with the server.
        // With a UID and Y it stores that UID, e.g. device D1 with UID U is saved under
        // key_uwb_device_instance_uid.D1; with a UID and any other flag, or with no UID, the key
        // is removed. startUwbService reads these keys.
        try {
            if (!CommonUtil.toTrimmedString(response.getInstanceUid()).equals("")) {
                // Here the flag must equal Y exactly after trimming, unlike the case-insensitive
                // check in connectUwbWithRetry.
                if (CommonUtil.toTrimmedString(response.getPinRegisterYn()).equals("Y")) { // N:false, Y:true
                    session.getPrefs().putString("key_uwb_device_instance_uid".concat(".").concat(deviceId), response.getInstanceUid());
                } else {
                    session.getPrefs().remove("key_uwb_device_instance_uid".concat(".").concat(deviceId));
                }
            } else {
                if (!session.getPrefs().getString("key_uwb_device_instance_uid".concat(".").concat(deviceId), "").equals("")) {
                    // BLE pairing 삭제된 경우 instance uid 제거.
                    session.getPrefs().remove("key_uwb_device_instance_uid".concat(".").concat(deviceId));
                }
            }
        } catch (Exception ex) {
            // Any failure while updating preferences is only logged, leaving the stored UID as it
            // was.
            Logger.withTag("BaseViewModel").warn(ex.getMessage());
        }
    }

    public void getDoorLockStatus(ApiClient apiClient, DisposableManager disposable, AppUtils session, String deviceId, String s) {
        session.showProgress(true);
        String memberId = session.getMemberId();
        apiClient.create(DoorLockApi.class)
                .getDoorLockStatus(session.getAuthHeader(true), deviceId, memberId, session.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetDoorLockStatusResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.error(throwable, "get door lock status Fail");
                        session.showProgress(false);
                        // Null is posted before error handling, so observers learn of the failure
                        // even when handleRequestError is throttled or does nothing.
                        doorLockStatusResult.setValue(null);
                        handleRequestError(throwable,apiClient,disposable,session,session.getPrefs());
                    }

                    @Override
                    public void onSuccess(GetDoorLockStatusResponse response) {
                        Logger.info("get door lock status success");
                        session.showProgress(false);
                        doorLockStatusResult.setValue(response);
                    }
                });
    }

    public void requestDownloadUrl(ApiClient apiClient, DisposableManager disposableManager, AppUtils session, BaseViewModel viewModel, String deviceId, String instanceUid, String diffver, String firmver, String iotUid) {
        // On success the progress indicator is not hidden here; it stays up while FileUtil
        // downloads, and only the failure paths below hide it.
        session.showProgressTimed(true, 30000);
        apiClient.create(DoorLockApi.class)
                .requestDownloadUrl(session.getAuthHeader(true), iotUid, "","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DownloadUrlResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(DownloadUrlResponse response) {
                        if(response.getResult()){
                            HashMap<String, String> viewModelParams = new HashMap<>();
                            // Keys differ from the argument names: instanceUid goes under
                            // bleOtaMode, diffver under type and firmver under version, and they
                            // travel with viewModel into FileUtil.downloadFile.
                            viewModelParams.put("deviceId", deviceId);
                            viewModelParams.put("bleOtaMode", instanceUid);
                            viewModelParams.put("type", diffver);
                            viewModelParams.put("version", firmver);
                            FileUtil.downloadFile(false, null, apiClient, disposableManager, session, response.getDownloadUrl() , null, viewModel, viewModelParams);
                        } else {
                            session.showProgress(false);
                            // A server-side refusal is wrapped as a GeneralResponse so otaResult
                            // carries one type for both OTA requests.
                            otaResult.setValue(new GeneralResponse(response.getResult(), response.getMessage(), response.getErrorMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        session.showProgress(false);
                        otaResult.setValue(null);
                        handleRequestError(throwable,apiClient,disposableManager,session,session.getPrefs());
                    }
                });
    }

    public void requestOtaMode(ApiClient apiClient, DisposableManager disposableManager, AppUtils session, String deviceId, String instanceUid, String diffver, String firmver) {
        session.showProgress(true);
        // The result goes to the same otaResult as requestDownloadUrl, so observers receive both
        // kinds of OTA outcome through one field.
        subscribeGeneral(apiClient.create(DoorLockApi.class)
                .setOtaMode(
                        session.getAuthHeader(true),
                        new OTAModeVO(
                            session.getMemberId(),
                            deviceId,
                            instanceUid,
                            diffver,
                            firmver,
                            session.getUtcTimestamp())),disposableManager, new ApiResultCallback() {

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        session.showProgress(false);
                        otaResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        session.showProgress(false);
                        otaResult.setValue(null);
                        handleRequestError(throwable, apiClient, disposableManager, session, session.getPrefs());
                    }
                });
    }

    public void requestUwbBlePairing(ApiClient apiClient, DisposableManager disposableManager, AppUtils session, String deviceId, String instanceUid, boolean blePairing) {
        session.showProgress(true);
        apiClient.create(DoorLockApi.class)
                .pairUwbBle(
                        session.getAuthHeader(true),
                        new UWBBlepairingVO(
                                session.getMemberId(),
                                deviceId,
                                instanceUid,
                                blePairing,
                                session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UwbBlePairingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(UwbBlePairingResponse response) {
                        session.showProgress(false);
                        // The requested pairing direction is copied onto the response so observers
                        // know whether pairing or unpairing was asked for.
                        response.setBlePairing(blePairing);
                        uwbBlePairingResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        session.showProgress(false);
                        uwbBlePairingResult.setValue(null);
                        handleRequestError(throwable, apiClient, disposableManager, session, session.getPrefs());
                    }
                });
    }

    /**
     * UWB Service Start
     */
    public void startUwbService(AppUtils session, List<Map<String, Object>> doorlocks) {
        // Does nothing on devices without digital key support.
        if (DigitalKeySupport.isDigitalKeySupported(session.getContext())) {
            try{
                // A null list switches to reading paired devices from preferences; in that mode no
                // per-door status is collected and status keeps its initial 9.
                boolean developKeys = doorlocks == null;

                int status = 9; // 0: Lock, 1: Unlock
                ArrayList<String> doorlockInstanceUid = new ArrayList<>();
                ArrayList<Integer> status_list = new ArrayList<>();
                if (developKeys) {
                    // 단말기에서 UWB BLE pairing 된 door lock 리스트 가져오기
                    Set<String> deviceIds = session.getPrefs().getStringSet("key_uwb_device_ids", new HashSet<>());
                    // Devices without a stored UID are skipped, so only UIDs saved by
                    // updateUwbDeviceInstanceUid count.
                    for (String deviceId : deviceIds) {
                        String instanceUidTemp = session.getPrefs().getString("key_uwb_device_instance_uid".concat(".").concat(deviceId), "");
                        if (!instanceUidTemp.equals("")) {
                            doorlockInstanceUid.add(instanceUidTemp);
                        }
                    }
                } else {
                    for (int i = 0; i < doorlocks.size(); i++) {
                        // In list mode every entry adds a UID, even an empty one, and a status of
                        // 0 when locked is true, otherwise 1; status ends holding the last door's
                        // value.
                        doorlockInstanceUid.add(CommonUtil.toTrimmedString(doorlocks.get(i).get("doorlockInstanceUid")));
                        if (CommonUtil.boolValue(doorlocks.get(i).get("locked"), false)) {
                            status = 0;
                        } else {
                            status = 1;
                        }
                        status_list.add(status);
                    }
                }

                // Returning here means the service is not started at all when no UID was found.
                if (doorlockInstanceUid.size() == 0) {
                    // BLE Pairing 된 UWB door lock이 없는 경우 uwb service가 시작할 필요 없음.
                    return;
                }

                boolean isSinglePairedDoorLock = doorlockInstanceUid.size() == 1;

                String paServiceId = session.getPrefs().getString("key_sp_service_id", "");
                Intent intent = new Intent(session.getContext(), UWBService.class);
                intent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
                // single or multi
                intent.putExtra("type", (isSinglePairedDoorLock ? "doorStatus" : "doorStatus_list"));

                // One door sends the scalar status; several doors send status_list joined with |,
                // e.g. [0, 1] becomes 0|1. In preference mode the scalar status, still 9, is sent
                // even for several doors.
                if (isSinglePairedDoorLock || developKeys) {
                    intent.putExtra("status", status);
                } else {
                    intent.putExtra("status_list", TextUtils.join("|", status_list));
                }
                intent.putExtra("paServiceId", paServiceId);
                intent.putExtra("spUserId", session.getMemberId());
                intent.putExtra("deviceUID", session.getPrefs().getString("key_skms_device_uid", ""));

                // UIDs are joined the same way, e.g. A|B, so their positions line up with
                // status_list.
                String uwbDeviceInstanceUid = isSinglePairedDoorLock ? doorlockInstanceUid.get(0) : TextUtils.join("|", doorlockInstanceUid);

                intent.putExtra(isSinglePairedDoorLock ? "doorlockInstanceUid" : "doorlockInstanceUid_list", uwbDeviceInstanceUid);
                intent.putExtra("bindService", true);
                Logger.withTag("BaseViewModel").info("start uwb service intent.getExtras: " + intent.getExtras().toString());
                session.getContext().startService(intent);
            } catch (Exception ex) {
                // Any failure, including starting the service, is only logged.
                Logger.withTag("BaseViewModel").warn(ex.getMessage());
            }
        }
    }

    public void deleteSdk(ApiClient apiClient, DisposableManager disposableManager, AppUtils session, String deviceId, String instanceUid) {
        session.showProgress(true);
        apiClient.create(DoorLockApi.class)
                .deleteUwbKey(session.getAuthHeader(true), new DeleteSDKRequest(instanceUid, deviceId, session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GeneralResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        session.showProgress(false);
                        // Null on failure, posted before the shared error handling runs.
                        deleteResult.setValue(null);
                        handleRequestError(throwable, apiClient, disposableManager, session, session.getPrefs());
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        session.showProgress(false);
                        deleteResult.setValue(response);
                    }
                });
    }
}
