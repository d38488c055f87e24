/*
 * Backs the home screen of door locks. It requests the member's lock list through
 * DoorLockListFetcher, receives the outcome through its own onSuccess and onError, and writes
 * per-device key strings into two private preference files. Lock records stored as JSON strings
 * under "key_doorlock_vo" feed two paths: loadDoorLocksFromPref turns each record into a Geofence
 * for getGeoFences, and findDoorLockInPref looks one up by device id. Geofence events from the
 * ListChangeNotifier singleton become one change-device-info request per device, and those
 * requests are sent together. Other calls post their results to LiveData, and onCleared disposes
 * subscriptions and detaches the notifier observer.
 */
package app.doorlock.viewmodel;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.FirmwareUpdateRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ChangePwdLaterVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import app.errors.DoorLockApi;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import callbacks.ApiCallback;
import callbacks.ApiResultCallback;

import disposable.DisposableManager;

import app.doorlock.list.DoorLockListFetcher;

import app.events.GeofenceEvent;
import app.events.ListChangeNotifier;

import com.google.gson.Gson;

import com.google.android.gms.location.Geofence;

import log.Logger;


import network.ApiClient;

import io.reactivex.Observer;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.doorlock2.AesCryptor;
import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;

public class HomeViewModel extends BaseViewModel implements DoorLockListFetcher.DoorLockListCallback {
    /**
     * Disposal container handed to the subscribe helpers, the list fetcher and handleRequestError;
     * onCleared clears it.
     */
    public DisposableManager disposables;
    public PreferenceStore sharedPrefs;
    public AppUtils userPrefs;
    public ApiClient apiClient;
    public DoorLockListFetcher memberRepository;
    /**
     * Forwarded unchanged to requestDoorLockList; both start as empty strings.
     */
    public String memberCode = "";
    public String memberName = "";
    /**
     * Static, so one value applies to every instance; setCircularRegion reads it as a radius in
     * meters for each lock's fence.
     */
    public static int geofenceRadius = 75;
    /**
     * Stays null until loadDoorLocksFromPref replaces it with a fresh list, so addGeoFence relies
     * on that call having run first.
     */
    public List<Geofence> geoFences;
    /**
     * Holds the last list received from ListChangeNotifier after the cast in
     * onGeoFenceListChanged.
     */
    public ArrayList<GeofenceEvent> geoFenceList;

    /**
     * Set to true only after every geofence change request in a batch has emitted.
     */
    public SingleLiveEvent<Boolean> geoFenceUpdated = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<GetDoorLockListResponse> doorLockListResult = new SingleLiveEvent<GetDoorLockListResponse>();

    public List<DoorlockVO> doorLockList;
    /**
     * Opened lazily by saveDoorLockList from the app context and reused on later calls.
     */
    public SharedPreferences doorLockPrefs;
    public SharedPreferences doorLockKeyPrefs;

    public HomeViewModel(
            ApiClient api, DisposableManager repo, PreferenceStore prefs, AppUtils userPrefs, DoorLockListFetcher doorLockListFetcher
    ) {
        apiClient = api;
        disposables = repo;
        memberRepository = doorLockListFetcher;
        this.userPrefs = userPrefs;
        this.sharedPrefs = prefs;
    }

    /**
     * Receives the server response on success and null on failure, so observers must handle null.
     */
    public MutableLiveData<GeneralResponse> changePwdLaterResult = new MutableLiveData<>();

    public ObservableBoolean gpsEnabled = new ObservableBoolean(false);

    public MutableLiveData<GeneralResponse> firmwareUpdateResult = new MutableLiveData<>();

    public MutableLiveData<Integer> notificationCount = new MutableLiveData<>();

    public boolean isLoaded;

    /**
     * Kept so that onCleared can remove exactly this observer from the shared notifier.
     */
    private java.util.Observer geoFenceObserver;
    /**
     * Kept apart from disposables so that onCleared can cancel pending geofence batches.
     */
    private final CompositeDisposable geoFenceDisposables = new CompositeDisposable();

    /**
     * A payload that is null or not an ArrayList fails inside the try and is only logged, so no
     * request is sent for it.
     */
    private void onGeoFenceListChanged(Observable observable, Object object) {
        Logger.debug("ObservableObject observe called");
        try {
            geoFenceList = (ArrayList<GeofenceEvent>) object;
            Logger.tag("HomeViewModel").debug("geoFenceList size : %d", geoFenceList.size());
            changeGeoFenceInfo(geoFenceList);
        } catch (Exception e) {
            Logger.tag("HomeViewModel").error(e, "Exception addGeoFenceObserver");
        }
    }

    /**
     * Double.valueOf throws on a null or non-numeric coordinate; the catch is per lock, so only
     * that lock loses its fence while the others are still added.
     */
    public final void addGeoFence(DoorlockVO model) {
        try {
            geoFences.add(new Geofence.Builder().setRequestId(model.getDeviceId())
                    .setCircularRegion(Double.valueOf(model.getDeviceLttd()), Double.valueOf(model.getDeviceLgtd()), geofenceRadius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    // enter and exit transitions
                    .setTransitionTypes(3)
                    .build());
        } catch (Exception e) {
            Logger.tag("HomeViewModel").error(e, "Failed to add geo gence");
        }
    }

    /**
     * deleteObservers removes every observer on the shared singleton, not just this instance's, so
     * only the most recent caller stays registered.
     */
    public void observeGeoFences() {
        Observable observable = ListChangeNotifier.getInstance();
        observable.deleteObservers();
        geoFenceObserver = (source, object) -> onGeoFenceListChanged(source, object);
        observable.addObserver(geoFenceObserver);
    }

    /**
     * Sends one change-device-info request per event and joins them with zip. The update event
     * fires only after every request has emitted. onError logs and handles the failure, and one
     * failed request produces no update event.
     */
    public void changeGeoFenceInfo(ArrayList<GeofenceEvent> geoFenceList) {
        ArrayList<io.reactivex.Observable<GeneralResponse>> observables = buildChangeDeviceInfoRequests(geoFenceList);
        ArrayList<GeneralResponse> responses = new ArrayList<>();
        // zip pairs up the n-th emission of each request, so single-response calls yield one list;
        // with no requests zip completes without onNext, and geoFenceUpdated is never set.
        io.reactivex.Observable.zip(observables, Arrays::asList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onNext(List<Object> result) {
                        geoFenceUpdated.setValue(true);
                        Logger.tag("HomeViewModel").debug("changeDeviceInfoList Geofense %s", result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onCleared cancel requests that are still
                        // in flight.
                        geoFenceDisposables.add(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.tag("HomeViewModel").error(t, "changeDeviceInfoList Geofense failed");
                        handleRequestError(t, apiClient, disposables, userPrefs, sharedPrefs);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the member id and UTC timestamp, and hides the progress indicator on both outcomes
     * before publishing the result.
     */
    public void changePwdLater() {
        userPrefs.showProgress(true);
        ChangePwdLaterVO request = new ChangePwdLaterVO(userPrefs.getMemberId(), userPrefs.getUtcTimestamp());
        subscribeGeneral(apiClient.create(DoorLockApi.class)
                .changePasswordLater(userPrefs.getAuthHeader(true), request), disposables, new ApiResultCallback() {
            @Override
            public void onSuccess(GeneralResponse object) {
                userPrefs.showProgress(false);
                changePwdLaterResult.setValue(object);
            }

            @Override
            public void onError(Throwable e) {
                userPrefs.showProgress(false);
                changePwdLaterResult.setValue(null);
                handleRequestError(e, apiClient, disposables, userPrefs, sharedPrefs);
            }
        });
    }

    /**
     * An enter transition maps to "Y" and any other value to "N". Returns null when the lock is
     * null or when building throws. This includes findCurrentShareUser returning null, since user
     * is dereferenced.
     */
    public final ChangeDeviceInfoRequest buildChangeDeviceInfoRequest(DoorlockVO doorLockInfo, int state) {

        // A null lock skips straight to returning null.
        if (doorLockInfo != null) {
            try {
                // The matched share entry supplies the getHomeComeDt and getHomeOutDt values for
                // the request.
                ShareUserVO user = userPrefs.findCurrentShareUser(doorLockInfo.getShareUserVOList());
                // Arguments are positional and must follow the ChangeDeviceInfoRequest
                // constructor; the transition flag is the seventh argument, and both literal "Y"
                // values are constants.
                return new ChangeDeviceInfoRequest(userPrefs.getMemberId(),
                        CommonUtil.toTrimmedString(doorLockInfo.getDeviceId()),
                        CommonUtil.toTrimmedString(doorLockInfo.getDeviceNm()),
                        CommonUtil.toTrimmedString(doorLockInfo.getMstYn()),
                        "Y",
                        doorLockInfo.favoriteYn,
                        state == Geofence.GEOFENCE_TRANSITION_ENTER ? "Y" : "N",
                        CommonUtil.toTrimmedString(user.getHomeComeDt()),
                        CommonUtil.toTrimmedString(user.getHomeOutDt()),
                        CommonUtil.toTrimmedString(doorLockInfo.getDeviceLttd()),
                        CommonUtil.toTrimmedString(doorLockInfo.getDeviceLgtd()),
                        CommonUtil.toTrimmedString(doorLockInfo.getDeviceLoct()),
                        CommonUtil.toTrimmedString(doorLockInfo.getSsid()),
                        CommonUtil.toTrimmedString(doorLockInfo.getProductId()),
                        "Y",
                        userPrefs.getUtcTimestamp());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Pairs the device id with the current member id and UTC timestamp.
     */
    public final FirmwareUpdateRequest buildFirmwareUpdateRequest(String deviceId) {
        return new FirmwareUpdateRequest(deviceId, userPrefs.getMemberId(),
                userPrefs.getUtcTimestamp());
    }

    /**
     * A successful call with a null body leaves firmwareUpdateResult unchanged, while a failure
     * posts null, so observers see null only for errors.
     */
    public void updateFirmware(String deviceId) {
        userPrefs.showProgress(true);
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class)
                .updateFirmware(userPrefs.getAuthHeader(true), buildFirmwareUpdateRequest(deviceId)), disposables, new ApiCallback() {
            @Override
            public void onSuccess(GeneralResponse response) {
                userPrefs.showProgress(false);
                Logger.debug("firmware update response success %s", response);
                if (response != null) {
                    firmwareUpdateResult.setValue(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                userPrefs.showProgress(false);
                Logger.error(e, "firmware update response Fail");
                firmwareUpdateResult.setValue(null);
                handleRequestError(e, apiClient, disposables, userPrefs, sharedPrefs);
            }

            @Override
            public void onComplete() {
                Logger.debug("firmware update response Complete");
            }
        });
    }

    /**
     * A device not found in preferences, or one whose request body cannot be built by
     * buildChangeDeviceInfoRequest, is skipped and no request is added for it.
     */
    public ArrayList<io.reactivex.Observable<GeneralResponse>> buildChangeDeviceInfoRequests(ArrayList<GeofenceEvent> geoFenceList) {
        ArrayList<io.reactivex.Observable<GeneralResponse>> requests = new ArrayList<>();
        for (GeofenceEvent event : geoFenceList) {
            String deviceId = event.getDeviceId();
            int state = event.getState();
            // Each event costs one preference scan and JSON parse through findDoorLockInPref.
            DoorlockVO info = findDoorLockInPref(deviceId);
            ChangeDeviceInfoRequest body = buildChangeDeviceInfoRequest(info, state);
            if (body == null) {
                continue;
            }
            // The request is only collected here; changeGeoFenceInfo subscribes to all of them
            // together through zip.
            io.reactivex.Observable<GeneralResponse> request = apiClient.create(DoorLockApi.class)
                    .changeDeviceInfo(userPrefs.getAuthHeader(true), body);
            requests.add(request);
        }
        return requests;
    }

    /**
     * Scans the stored JSON set and returns the first entry whose device id matches. Returns null
     * on no match or on a parse failure, which ends the scan.
     */
    public DoorlockVO findDoorLockInPref(String deviceId) {
        Logger.tag("HomeViewModel").debug("getDoorLockInfoFromPrefFromDeviceId called");
        DoorlockVO doorlockVO = null;
        try {
            Gson mapper = new Gson();
            Set<String> valueStringSet = sharedPrefs.getStringSet("key_doorlock_vo", new HashSet<>());
            if (valueStringSet != null) {
                Iterator<String> it = valueStringSet.iterator();
                while (it.hasNext()) {
                    String doorlockVOString = it.next();
                    doorlockVO = mapper.fromJson(doorlockVOString, DoorlockVO.class);
                    String id = doorlockVO.getDeviceId();
                    // The id is checked for null before equals, so a record without a device id is
                    // passed over rather than thrown on.
                    if ((id != null) && id.equals(deviceId)) {
                        return doorlockVO;
                    }
                }
            }
        } catch (Exception e) {
            Logger.tag("HomeViewModel").error(e, "Failed to ");
        }
        return null;
    }

    /**
     * Rebuilds geoFences from scratch on every call, so repeated calls do not duplicate fences; a
     * parse error stops the loop and keeps only the fences added before it.
     */
    public void loadDoorLocksFromPref() {
        Logger.tag("HomeViewModel").debug("getDoorLockInfoInPref called");
        try {
            geoFences = new ArrayList<>();
            Gson mapper = new Gson();
            Set<String> existingDoorLockList = sharedPrefs.getStringSet("key_doorlock_vo", new HashSet<>());
            for (String doorlockVOString : existingDoorLockList) {
                DoorlockVO doorlockVO = mapper.fromJson(doorlockVOString, DoorlockVO.class);
                addGeoFence(doorlockVO);
            }
        } catch (Exception e) {
            Logger.tag("HomeViewModel").error(e, "Failed to get DoorlockVO from pref");
        }
    }

    /**
     * Shows a full-screen progress indicator that this class's onSuccess or onError hides, since
     * this instance is passed as the callback.
     */
    public void getMemberDoorLockList() {
        Logger.debug("HomeViewModel : getMemberDoorLockList()");
        userPrefs.showFullScreenProgress(true);
        memberRepository.requestDoorLockList("A", memberCode, memberName, disposables, this);
    }

    public String getUserId() {
        return userPrefs.getDoorlockStatusRegisterAction();
    }

    public List<Geofence> getGeoFences() {
        return geoFences;
    }

    /**
     * Defaults to false when the flag was never stored.
     */
    public boolean getShowCoachMark() {
        return sharedPrefs.getBoolean("SHOW_COACH_MARK", false);
    }

    /**
     * Set semantics drop an identical JSON string, but a changed record for the same device
     * becomes a second entry, and findDoorLockInPref returns whichever it meets first.
     */
    public void putDoorLockInfoInPref(DoorlockVO doorlockVO) {
        Logger.tag("HomeViewModel").info("putDoorLockInfoInPref called");
        try {
            Set<String> doorLockSet = sharedPrefs.getStringSet("key_doorlock_vo", new HashSet<>());
            doorLockSet.add(new Gson().toJson(doorlockVO));
            sharedPrefs.putStringSet("key_doorlock_vo", doorLockSet);
        } catch (Exception e) {
            Logger.tag("HomeViewModel").error(e, "Failed to add DoorlockVO in pref");
        }
    }

    @Override
    public void onSuccess(GetDoorLockListResponse response) {
        userPrefs.showFullScreenProgress(false);
        if (response != null) {
            Logger.tag("HomeViewModel")
                    .debug("GetDoorLockListResponse result %s ,: response %s :", response.getResult(), response.getMessage());
            doorLockListResult.setValue(response);
            saveDoorLockList(response.getDoorlockVOList());
        } else {
            doorLockListResult.setValue(null);
        }
    }

    @Override
    public void onError(Throwable response) {
        userPrefs.showFullScreenProgress(false);

        handleRequestError(response, apiClient, disposables, userPrefs, sharedPrefs);
    }

    /**
     * onSuccess()에서 받은 도어락 목록의 키 정보를 저장하도록 한다.
     */
    public final void saveDoorLockList(List<DoorlockVO> result) {
        if (doorLockPrefs == null) {
            doorLockPrefs = userPrefs.getContext()
                    .getSharedPreferences(PreferenceStore.DOOR_LOCK_PREFS_NAME, Context.MODE_PRIVATE);
        }
        if (doorLockKeyPrefs == null) {
            doorLockKeyPrefs = userPrefs.getContext()
                    .getSharedPreferences(PreferenceStore.DOOR_LOCK_KEY_PREFS_NAME, Context.MODE_PRIVATE);
        }
        final SharedPreferences.Editor editor = doorLockPrefs.edit();
        final SharedPreferences.Editor keyEdit = doorLockKeyPrefs.edit();
        // clear is only staged on the editors and is written by the commits below; for a null or
        // empty list nothing is committed, so previously stored keys remain.
        editor.clear();
        keyEdit.clear();

        // preference 저장을 위한 데이터 생성
        if (result != null && result.size() != 0) {
            final Set<String> uwbDevices = new HashSet<>();
            String deviceId = "";
            String smk = "";
            String dataKey = "";
            for (int i = 0; i < result.size(); i ++) {
                // Keys are stored only for devices whose product info passes the SDK_SUPPORT_KEY
                // check.
                if (CommonUtil.boolValue(SmartDoorApplication.getProductInfo(result.get(i).getProductId()).get(AppConfig.SDK_SUPPORT_KEY), true)) {
                    // The id is normalized by removing hyphens and upper-casing it, so "ab-12"
                    // becomes "AB12"; anything reading these files must use the same form.
                    deviceId = result.get(i).getDeviceId().replaceAll("-", "").toUpperCase();
                    // The stored value is decrypted and URL-decoded, then encrypted again with
                    // AesCryptor before it is written.
                    smk = AesCryptor.encrypt(StringCipher.decryptAndUrlDecode(result.get(i).getEncSmk()));
                    String encryptedDataKey =
                            result.get(i).getDataKey().replaceAll("-", "").toUpperCase();
                    dataKey = AesCryptor.encrypt(encryptedDataKey);
                    editor.putString(deviceId, smk);
                    keyEdit.putString(deviceId, dataKey);
                }
                // This check is independent of the key check above, so a device can join the
                // key_uwb_device_ids set without stored keys; ids here keep their original form.
                if(result.get(i).getDoorlockStatusVO() != null) {
                    if(CommonUtil.toTrimmedString(result.get(i).getDoorlockStatusVO().getAccessMethod()).contains("SDK")) {
                        uwbDevices.add(result.get(i).getDeviceId());
                    }
                }
            }
            // The set is replaced for every non-empty list, even when it ends up empty.
            sharedPrefs.putStringSet("key_uwb_device_ids", uwbDevices);
            // deviceId stays empty when no device passed the SDK check, so the cleared state is
            // not committed in that case; commit writes synchronously.
            if (!deviceId.equals("")) {
                editor.commit();
                keyEdit.commit();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
        geoFenceDisposables.clear();
        if (geoFenceObserver != null) {
            ListChangeNotifier.getInstance().deleteObserver(geoFenceObserver);
        }
        if (geoFences != null) {
            geoFences.clear();
        }
    }
}
