/*
 * Backs the door-lock settings screen. It holds the selected lock and its status, flags derived
 * from them, and results of the server calls the screen needs: device info, linked services,
 * shared users, common settings, firmware update and setting changes. Each call builds its request
 * from the session helper (auth header, member id, timestamps) and usually the lock's device id.
 * It runs on the io scheduler and reports on the main thread by setting a live-data or observable
 * field the screen watches. doorlock must be set before any method that reads its device id.
 * Subscriptions go into the shared disposable manager, cleared in onCleared.
 */
package app.settings.doorlock;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.FirmwareUpdateRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequestInt;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CommonSettingVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetInformationResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.LinkedServicesResponse;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import network.ApiClient;

import log.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import disposable.DisposableManager;
import callbacks.ApiCallback;

import java.util.List;

public class DoorlockSettingViewModel extends BaseViewModel {

    public AppUtils session;

    public ApiClient retrofit;
    public PreferenceStore prefs;
    public DisposableManager disposables;

    /**
     * Its access-method string is the only input updateAccessMethods reads from it.
     */
    public DoorlockStatusVO doorlockStatus;
    public String settingText;
    public String summaryText;
    public DoorlockVO doorlock;
    public MutableLiveData<GeneralResponse> firmwareUpdateResult = new MutableLiveData<>();
    public ObservableBoolean linkedServicesLoading = new ObservableBoolean(false);
    public ObservableBoolean statusFlag = new ObservableBoolean(false);
    /**
     * Set by the settings screen once the UWB connect response has arrived; SDK status results
     * are ignored before that.
     */
    public ObservableBoolean uwbConnected = new ObservableBoolean(false);
    /**
     * Whether the lock's model takes the phone as an NFC key and the phone supports it; set by the
     * settings screen.
     */
    public boolean nfcSupported;
    /**
     * Carries the UWB status step of the digital-key flow to the settings screen.
     */
    public SingleLiveEvent<GeneralResponse> uwbStatus = new SingleLiveEvent<>();
    public String titleText, detailText, ssidName, extraText;
    /**
     * Sent as the last argument of the device-info and linked-services requests.
     */
    public String extraParam = "";
    public SingleLiveEvent<Boolean> deviceInfoLoaded = new SingleLiveEvent<>();
    public GetDeviceInfoResponse deviceInfo;
    /**
     * updateAccessMethods fills five of these from the lock status. countAccessMethods counts four
     * of them and leaves sdkAccess out.
     */
    public boolean featureAccess, pinAccess, fingerprintAccess, rfcAccess, updateFlag, sdkAccess;

    public SingleLiveEvent<LinkedServicesResponse> linkedServicesResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GeneralResponse> commonSettingsResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GeneralResponse> deviceUidRequestResult = new SingleLiveEvent<>();
    public SingleLiveEvent<UpdateDoorLockSettingResponse> updateSettingResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GetSharedUserListResponse> sharedUserListResult = new SingleLiveEvent<>();

    /**
     * Becomes true on any update response, including a null one, and nothing in this class resets
     * it.
     */
    public boolean settingUpdated;

    public DoorlockSettingViewModel(ApiClient retrofit, DisposableManager disposables, PreferenceStore prefs, AppUtils session) {
        // Values created here are never kept
        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(Boolean.FALSE);
        this.retrofit = retrofit;
        this.disposables = disposables;
        this.prefs = prefs;
        this.session = session;
    }

    /**
     * Reads doorlock, so the lock must already be set.
     */
    public final FirmwareUpdateRequest buildFirmwareUpdateRequest() {
        return new FirmwareUpdateRequest(doorlock.getDeviceId(),
                session.getMemberId(), session.getUtcTimestamp());
    }

    /**
     * The member id always comes from the session, while the device id and timestamp are supplied
     * by the caller.
     */
    public final UpdateDoorLockSettingRequest buildUpdateSettingRequest(String deviceId, String key, Boolean valueBool, String reqDt) {
        return new UpdateDoorLockSettingRequest(deviceId, session.getMemberId(), key, valueBool, reqDt);
    }

    public final UpdateDoorLockSettingRequestInt buildUpdateSettingRequestInt(String deviceId, String key, Integer valueInt, String reqDt) {
        return new UpdateDoorLockSettingRequestInt(deviceId, session.getMemberId(), key, valueInt, reqDt);
    }

    /**
     * Uses the BaseViewModel helper subscribeGeneralResponse rather than subscribing directly like
     * the other calls.
     */
    public void updateFirmware() {
        session.showProgress(true);
        subscribeGeneralResponse(retrofit.create(DoorLockApi.class)
                .updateFirmware(session.getAuthHeader(true), buildFirmwareUpdateRequest()), disposables, new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                Logger.error(e,"firmware update response Fail");
                session.showProgress(false);
                // Posting null lets observers tell a failed update apart. A successful call whose
                // body is null posts nothing at all.
                firmwareUpdateResult.setValue(null);
                handleRequestError(e, retrofit, disposables, session, prefs);
            }

            @Override
            public void onComplete() {
                Logger.info("firmware update response Complete");
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                Logger.info("firmware update response success %s",generalResponse);
                session.showProgress(false);
                if (generalResponse != null) {
                    firmwareUpdateResult.setValue(generalResponse);
                }
            }
        });
    }

    /**
     * Example: with pinAccess and fingerprintAccess true and the other two false the result is 2.
     * The flags are only as current as the last updateAccessMethods call.
     */
    public int countAccessMethods() {
        int count = 0;
        if (featureAccess)
            count++;
        if (pinAccess)
            count++;
        if (fingerprintAccess)
            count++;
        if (rfcAccess)
            count++;
        return count;
    }

    /**
     * Requests the server's common settings and stores any UWB_OID value in preferences under
     * key_sp_service_id. It then reports on one of two events chosen by getAllSettings. Unlike
     * most calls here, it neither shows nor hides the progress indicator.
     */
    public void loadCommonSettings(boolean getAllSettings) {
        retrofit.create(DoorLockApi.class).getServerUrl(session.getAuthHeader(true), session.getMemberId(), "B", session.getUtcTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new SingleObserver<GetInformationResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        handleRequestError(e, retrofit, disposables, session, prefs);
                    }

                    @Override
                    public void onSuccess(GetInformationResponse commonSettings) {


                        List<CommonSettingVO> settingList = commonSettings.getCommonSettingVOList();
                        // When several entries match, the last one's value is what stays stored.
                        if (settingList != null) for (int i = 0; i < settingList.size(); i++) {
                            // The key comparison ignores case, so "uwb_oid" is stored as well.
                            if (settingList.get(i).getSetKey().equalsIgnoreCase("UWB_OID")) {
                                prefs.putString("key_sp_service_id", settingList.get(i).getSetKeyVl());
                            }
                        }
                        // true forwards the server's own result, message and error message. false
                        // posts a fixed successful response tagged REQ_DEVICE_UID to the separate
                        // deviceUidRequestResult event instead.
                        if (getAllSettings) {
                            GeneralResponse ge = new GeneralResponse(commonSettings.getResult(), commonSettings.getMessage(), commonSettings.getErrorMessage());
                            commonSettingsResult.setValue(ge);
                        } else {
                            deviceUidRequestResult.setValue(new GeneralResponse(true, "REQ_DEVICE_UID", ""));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    public String getDeviceId() {
        return doorlock.getDeviceId();
    }

    /**
     * Failure posts FALSE to deviceInfoLoaded before the shared error handling runs, so the screen
     * hears about it either way.
     */
    public void loadDeviceInfo() {
        session.showProgress(true);

        retrofit.create(DoorLockApi.class).getDeviceInfo(session.getAuthHeader(true),
                session.getMemberId(), doorlock.getDeviceId(), session.getCurrentDateTime(), extraParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetDeviceInfoResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e,"get device info response Fail");
                        session.showProgress(false);
                        notifyDeviceInfoFailure();
                        handleRequestError(e, retrofit, disposables, session, prefs);
                    }

                    @Override
                    public void onSuccess(GetDeviceInfoResponse response) {
                        Logger.info("get device info response success");
                        session.showProgress(false);
                        handleDeviceInfo(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Looks up the product's info by product id, takes the entry under PRODUCT_SETTING_KEY and
     * converts it to a boolean with false as the default. An empty or null product id, or an
     * IllegalArgumentException during the lookup, also gives false.
     */
    public final boolean featureNote() {
        try {
            String productId = doorlock.getProductId();
            if (!TextUtils.isEmpty(productId)) {
                return CommonUtil.toBoolean(SmartDoorApplication.getProductInfo(productId).get(AppConfig.PRODUCT_SETTING_KEY), false);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void notifyDeviceInfoFailure() {
        deviceInfoLoaded.setValue(Boolean.FALSE);
    }

    /**
     * deviceInfo is replaced only when the server reports success. On a failed result the previous
     * deviceInfo stays in place and only FALSE is posted.
     */
    public final void handleDeviceInfo(GetDeviceInfoResponse response) {
        if (response.getResult()) {
            deviceInfo = response;
            deviceInfoLoaded.setValue(Boolean.TRUE);
        } else {
            deviceInfoLoaded.setValue(Boolean.FALSE);
        }
    }

    /**
     * The SSID is stored base64-encoded. When it is null or empty, ssidName keeps its previous
     * value.
     */
    public void updateSsidName() {
        if (doorlock.getSsid() != null && !doorlock.getSsid().isEmpty())
            ssidName = CommonUtil.base64Decode(doorlock.getSsid());
    }

    /**
     * Sets the flags by substring search in the access-method string. For example, a string
     * containing "NUM" and "FGP" sets pinAccess and fingerprintAccess and clears rfcAccess. "ONE"
     * also counts as PIN access. An exception, such as a null status, stops at the failing line,
     * and flags from that line on keep their earlier values.
     */
    public void updateAccessMethods() {
        try {
            rfcAccess = doorlockStatus.getAccessMethod().contains("RFC");
            featureAccess = featureNote();
            pinAccess = doorlockStatus.getAccessMethod().contains("NUM") || doorlockStatus.getAccessMethod().contains("ONE");
            fingerprintAccess = doorlockStatus.getAccessMethod().contains("FGP");
            sdkAccess = doorlockStatus.getAccessMethod().contains("SDK");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one boolean setting change. The response observer's onNext, rather than onComplete,
     * hides the progress indicator.
     */
    public void updateDoorLockSetting(String key, Boolean valueBool) {
        Logger.withTag("DoorlockSettingViewMode").info("updateDoorLockSetting called");

        session.showProgress(true);

        retrofit.create(DoorLockApi.class).
                updateDoorLockSetting(session.getAuthHeader(true),
                        buildUpdateSettingRequest(doorlock.getDeviceId(), key, valueBool, session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateDoorLockSettingResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e,"UpdateDoorLockSettingResponse Fail");
                        session.showProgress(false);
                        handleRequestError(e, retrofit, disposables, session, prefs);
                    }

                    @Override
                    public void onComplete() {
                        Logger.info("UpdateDoorLockSettingResponse Complete");
                    }

                    @Override
                    public void onNext(UpdateDoorLockSettingResponse response) {
                        Logger.info("UpdateDoorLockSettingResponse success %s",response);
                        // This is set before the null check, so a null response still counts as an
                        // update.
                        settingUpdated = true;
                        if (response != null) {
                            // The response is stamped with the key, value and value type 0
                            // (boolean) so the observer can tell which setting changed and how to
                            // read its value.
                            response.setKey(key);
                            response.setValueBool(valueBool);
                            response.setUpdateValueType(0);
                            updateSettingResult.setValue(response);
                        }
                        session.showProgress(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    /**
     * Integer counterpart of updateDoorLockSetting. It stamps the response with value type 1 and
     * sets valueInt instead of valueBool.
     */
    public void updateDoorLockSettingInt(String key, Integer valueInt) {
        Logger.withTag("DoorlockSettingViewMode").info("updateDoorLockSettingInt called");

        session.showProgress(true);

        retrofit.create(DoorLockApi.class).
                updateDoorLockSettingInt(session.getAuthHeader(true),
                        buildUpdateSettingRequestInt(doorlock.getDeviceId(), key, valueInt, session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateDoorLockSettingResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e,"UpdateDoorLockSettingResponse Fail");
                        session.showProgress(false);
                        handleRequestError(e, retrofit, disposables, session, prefs);
                    }

                    @Override
                    public void onComplete() {
                        Logger.info("UpdateDoorLockSettingResponse Complete");
                    }

                    @Override
                    public void onNext(UpdateDoorLockSettingResponse response) {

                        Logger.info("UpdateDoorLockSettingResponse success %s",response);
                        settingUpdated = true;
                        if (response != null) {
                            response.setKey(key);
                            response.setValueInt(valueInt);
                            response.setUpdateValueType(1);
                            updateSettingResult.setValue(response);
                        }
                        session.showProgress(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Failure posts null to linkedServicesResult and skips the shared request-error handling that
     * the other calls run.
     */
    public void loadLinkedServices() {
        session.showProgress(true);

        retrofit.create(DoorLockApi.class).
                getLinkedServiceValues(session.getAuthHeader(true),
                        session.getMemberId(), doorlock.getDeviceId(), session.getCurrentDateTime(), extraParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LinkedServicesResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e,"get Linked Services response Fail");
                        session.showProgress(false);
                        // Set true on both outcomes: the switch handlers send changes from here on.
                        statusFlag.set(true);
                        linkedServicesResult.setValue(null);
                    }

                    @Override
                    public void onSuccess(final LinkedServicesResponse res) {
                        Logger.info("get Linked Services response success");
                        linkedServicesResult.setValue(res);
                        session.showProgress(false);
                        statusFlag.set(true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * On failure this only logs and hides progress, so nothing reaches sharedUserListResult and
     * observers get no signal.
     */
    public void loadSharedUsers() {
        session.showProgress(true);
        retrofit.create(DoorLockApi.class).
                getSharedUserList(session.getAuthHeader(true), doorlock.getDeviceId(),
                        session.getMemberId(), session.getCurrentDateTime(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetSharedUserListResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e,"getSharedUserList Fail");
                        session.showProgress(false);
                    }

                    @Override
                    public void onSuccess(GetSharedUserListResponse response) {
                        Logger.info("getSharedUserList success %s", response);
                        sharedUserListResult.setValue(response);
                        session.showProgress(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears every subscription added in the onSubscribe callbacks above.
        disposables.clear();
    }
}
