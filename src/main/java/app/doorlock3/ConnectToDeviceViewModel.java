/*
 * Runs the flow that joins a door lock's own Wi-Fi network and registers the lock. It turns
 * callbacks from a Wi-Fi scan receiver and a registration client into LiveData and
 * ObservableBoolean flags that the UI watches. initConnectToDoorLockWifi makes this object the
 * registrar's listener and, when asked, the scan receiver's listener. scanAndConnectToDoorLockWifi
 * then starts a scan whose results reach onScanResults and filterDoorLockWifis, which either
 * connects to one lock network or publishes a list for the user. A successful connection hands
 * modelId to the registrar's Wi-Fi check, while failures, cancels and duplicates each raise their
 * own flag.
 */
package app.doorlock3;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.IxvaFenListResponse;

import app.errors.DoorLockApi;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import app.wifi.listener.WifiScanListener;
import app.wifi.listener.WifiStateListener;

import io.reactivex.schedulers.Schedulers;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.SingleObserver;

import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import selection.SelectableItem;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import wifi.WifiNetworkInfo;
import wifi.WifiScanReceiver;

public class ConnectToDeviceViewModel extends BaseViewModel implements WifiScanListener, WifiStateListener {

    public static String TAG = "ConnectToDeviceViewModel";

    public WifiScanReceiver wifiController;
    public ApiClient networkClient;
    public DisposableManager disposables;
    public AppUtils preferences;
    public DoorlockRegistrationClient doorlockRegistrar;
    public PreferenceStore prefs;
    public Handler handler;

    public ConnectToDeviceViewModel(WifiScanReceiver wifiController,
                                    DoorlockRegistrationClient registrar,
                                    ApiClient networkClient,
                                    DisposableManager disposables,
                                    AppUtils preferences,
                                    PreferenceStore prefs) {

        this.wifiController = wifiController;
        this.doorlockRegistrar = registrar;
        this.networkClient = networkClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.prefs = prefs;
    }

    public MutableLiveData<Boolean> registrationFailed = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> wifiConnectionFailed = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> wifiDisabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> duplicateRegistration = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> scanFailed = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> modelNotAvailable = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> doorlockNotConnected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> sessionError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> registrationCancelled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> doorlockWifiConnected = new MutableLiveData<>(false);
    public ObservableBoolean hasWifiList = new ObservableBoolean(false);

    public MutableLiveData<String> wifiSsid = new MutableLiveData<>();
    public MutableLiveData<String> wifiPassword = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<ArrayList<WifiNetworkInfo>> scanResultList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<WifiNetworkInfo>> filteredWifiList = new MutableLiveData<>();
    public MutableLiveData<Boolean> busy = new MutableLiveData<>();

    public ObservableBoolean connectingToWifi = new ObservableBoolean(false);
    public ObservableBoolean connectingToDoorlock = new ObservableBoolean(false);
    public ObservableBoolean waitingForSocket = new ObservableBoolean(false);
    public ObservableBoolean registering = new ObservableBoolean(false);
    public ObservableBoolean ixvaFenLoading = new ObservableBoolean(false);
    public ObservableBoolean retrying = new ObservableBoolean(false);
    // Whether the lost-network screen offers to try again (DoorlockAddLostNetworkFragment).
    public ObservableBoolean retryVisible = new ObservableBoolean(false);

    public MutableLiveData<IxvaFenListResponse> ixvaFen = new MutableLiveData<>();

    public ObservableBoolean scanStarted = new ObservableBoolean(false);

    /**
     * Must be set before fetchIxvaFen, isModelSupported, filterDoorLockWifis or a successful Wi-Fi
     * connection, since each of them passes it on unchanged.
     */
    public String modelId;
    /**
     * In this class it is only ever set to true, by onScanStarted.
     */
    public boolean skipRegistration;
    public boolean connecting;
    /**
     * Latch that makes filterDoorLockWifis ignore further scan batches once a lock network has
     * been chosen; it is cleared by resetValues and by a failed connection in
     * onDoorlockWiFiConnected.
     */
    public boolean filteredWifiSelected;

    /**
     * Unregisters any earlier scan receiver first; with enableRegAfterConnection false the scan
     * receiver is not pointed at this object, so its callbacks do not reach this class through
     * that path.
     */
    public void initConnectToDoorLockWifi(boolean enableRegAfterConnection) {
        Logger.tag(TAG).debug("initConnectToDoorLockWifi called");
        wifiController.unregisterWifiReceiver();
        if (enableRegAfterConnection)
            wifiController.setListener(this);
        doorlockRegistrar.setListener(this);
    }

    public void scanAndConnectToDoorLockWifi(boolean scanRequired) {
        Logger.tag(TAG).debug("scanAndConnectToDoorLockWifi called");
        wifiController.scanWifiNetworks(scanRequired);
    }

    /**
     * Sends whatever wifiSsid and wifiPassword hold right now, which is null until the UI sets
     * them; onDoorlockWiFiConnected(false) is the shown path that hides this progress again.
     */
    public void connectToDoorLockWifi() {
        Logger.tag(TAG).debug("connectToDoorlockWiFi called");
        preferences.showProgress(true);
        wifiController.connectToDoorLockWifi(wifiSsid.getValue(), wifiPassword.getValue());
    }

    /**
     * Passes true to sendCancelData, where reRegisterDoorlock passes false; onCancel is the shown
     * method that hides the progress started here.
     */
    public void disconnectDoorLockWifi() {
        Logger.tag(TAG).info("disconnectDoorLockWiFi called");
        preferences.showProgress(true);
        doorlockRegistrar.sendCancelData(true);
    }

    /**
     * Clears only the UI flags and lists. modelId, skipRegistration, connecting, busy,
     * errorMessage, ixvaFen, wifiSsid and wifiPassword keep their values. Clearing
     * filteredWifiSelected lets the next scan pick a network again.
     */
    public void resetValues() {
        Logger.tag(TAG).debug("resetValues called");
        registrationFailed.setValue(false);
        duplicateRegistration.setValue(false);
        scanFailed.setValue(false);
        modelNotAvailable.setValue(false);
        wifiDisabled.setValue(false);
        sessionError.setValue(false);
        ixvaFenLoading.set(false);
        hasWifiList.set(false);
        scanResultList.setValue(null);
        wifiConnectionFailed.setValue(false);
        filteredWifiList.setValue(null);
        retrying.set(false);
        connectingToWifi.set(false);
        connectingToDoorlock.set(false);
        waitingForSocket.set(false);
        registering.set(false);
        doorlockNotConnected.setValue(false);
        registrationCancelled.setValue(false);
        filteredWifiSelected = false;
        scanStarted.set(false);
        doorlockWifiConnected.setValue(false);
    }

    /**
     * Drives two indicators together, the app-wide progress through AppUtils and the inherited
     * refreshing flag; hideProgress clears both.
     */
    public void showProgress() {
        preferences.showProgress(true);
        refreshing.set(true);
    }

    public void hideProgress() {
        preferences.showProgress(false);
        refreshing.set(false);
    }

    public void reRegisterDoorlock() {
        Logger.tag(TAG).debug("reRegisterDoorlock called");
        doorlockRegistrar.sendCancelData(false);
    }

    // fetch install guide from the network.
    public void fetchIxvaFen() {
        preferences.showProgress(true);
        // The timestamp is read once, so the request carries a single createdAt value.
        final String createdAt = preferences.getUtcTimestamp();

        Map<String, String> params = new LinkedHashMap<>();
        params.put("modelId", modelId);
        params.put("locale", preferences.getLocale().toString());
        params.put("stepCd", "002");
        params.put("createDate", createdAt);

        // Work runs on the IO scheduler and results arrive on the main thread, so onSuccess can
        // call setValue directly; the Disposable goes into disposables so it can be cleared along
        // with the other requests.
        networkClient.create(DoorLockApi.class)
                .getIxvaFen(
                        preferences.getAuthHeader(true),
                        modelId,
                        preferences.getLocale().toString(),
                        "002",
                        createdAt,
                        ""
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<IxvaFenListResponse>() {

                    @Override
                    public void onSuccess(IxvaFenListResponse result) {
                        preferences.showProgress(false);
                        ixvaFen.setValue(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On an error, ixvaFen keeps its previous value and the inherited
                        // handleRequestError decides what the user sees.
                        preferences.showProgress(false);
                        handleRequestError(error, networkClient, disposables, preferences, prefs);
                    }
                });
    }

    /**
     * The list must not be null because it is logged before the loop. Entries whose ssid is null
     * or empty are dropped and the first entry left is marked selected. For example, "", LockA,
     * LockB gives LockA selected and LockB not; an empty result has no selection.
     */
    public ArrayList<SelectableItem> toSelectableWifiList(ArrayList<WifiNetworkInfo> list) {
        Logger.tag(TAG).debug(list.toString());
        ArrayList<SelectableItem> selectableItems = new ArrayList<>();
        for (WifiNetworkInfo wifi : list) {
            if (wifi.ssid != null && !TextUtils.isEmpty(wifi.ssid))
                selectableItems.add(new SelectableItem(wifi, false));
        }
        try {
            if (selectableItems.size() > 0) {
                selectableItems.get(0).setSelected(true);
            }
        } catch (Exception  e){
            e.printStackTrace();
        }
        return selectableItems;
    }

    /**
     * This same check picks the branch in filterDoorLockWifis and decides whether
     * onResultsReceived updates hasWifiList.
     */
    public boolean isModelSupported() {
        return preferences.isSupportedDevice(modelId);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.tag(TAG).debug("onCleared called");
        // This is the same unregister call that initConnectToDoorLockWifi and onScanResults make.
        wifiController.unregisterWifiReceiver();
    }

    // registration failed; on Korean devices the error code is turned into a message
    @Override
    public void onDoorlockRegistrationFailed(Boolean async, int errorCode) {
        Logger.tag(TAG).error("onDoorlockRegistrationFailed called");
        String errorPostfix = "";
        // Only a Korean default locale builds a message. Codes 1 to 5 append a detail to the base
        // text, code 6 replaces the whole text, and any other code keeps the base text with no
        // detail. Other locales leave errorMessage untouched.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
            errorPostfix = "도어록 Wi-Fi 연결 실패";
            errorPostfix += (errorCode == 1 ? "(Socket 연결 실패)" :
                    (errorCode == 2 ? "(Wi-Fi 목록 받기 실패)" :
                            (errorCode == 3 ? "(Socket 연결 끊김. 재연결 실패)" :
                                    (errorCode == 4 ? "(등록 데이터 전송 실패)" :
                                            (errorCode == 5 ? "(등록 데이터 전송 완료. 네트워크 활성화 실패)" : "")))));

            errorPostfix = errorCode == 6 ? "도어록 서버 연결시간 초과" : errorPostfix;
        }
        // async marks a call from a background thread, so postValue is used there, since setValue
        // may only run on the main thread. In both branches errorMessage is written before
        // registrationFailed, so an observer of the failure finds the text already in place.
        if (async) {
            if (!errorPostfix.equals(""))
                errorMessage.postValue(errorPostfix);
            registrationFailed.postValue(true);
        } else {
            if (!errorPostfix.equals(""))
                errorMessage.setValue(errorPostfix);
            registrationFailed.setValue(true);
        }
    }

    // registration was cancelled
    @Override
    public void onCancel() {
        Logger.tag(TAG).error("onDoorlockRegistrationCancelled called");
        preferences.showProgress(false);
        // postValue lets this be called from any thread; the flag reaches observers on the main
        // thread.
        registrationCancelled.postValue(true);
    }

    @Override
    public void onDoorlockNotConnectedOrWiFiNotActive(boolean doorlockNotConnected) {
        // The boolean parameter shadows the doorlockNotConnected LiveData field, so that field is
        // not touched here: true raises registrationFailed and false raises wifiConnectionFailed.
        Logger.tag(TAG).debug("onDoorlockNotConnectedOrWiFiNotActive called failedWifiConnection : " + doorlockNotConnected);
        (doorlockNotConnected ? registrationFailed : wifiConnectionFailed).setValue(true);
    }

    @Override
    public void onSsidSelected(String ssid) {

    }

    // result of connecting to the door lock's Wi-Fi
    @Override
    public void onDoorlockWiFiConnected(boolean connected) {
        Logger.tag(TAG).debug("onDoorlockWiFiConnected called");
        // On failure the latch is cleared so the next scan batch can choose a network again, and
        // the progress shown by connectToDoorLockWifi is hidden.
        if (connected) {
            // invoke registration here
            doorlockWifiConnected.setValue(true);
            doorlockRegistrar.startWifiCheck(modelId);
        }
        else {
            filteredWifiSelected = false;
            doorlockNotConnected.setValue(true);
            hideProgress();
        }
    }

    // door lock connected successfully
    @Override
    public void onDoorlockConnectedSuccessfully() {
        Logger.tag(TAG).debug("onDoorlockConnectedSuccessfully called");
    }

    @Override
    public void onSuccessfullySendRegistrationData() {

    }

    @Override
    public void onDisconnected() {
        // A disconnect reaches the UI through scanFailed; it has no flag of its own.
        scanFailed.setValue(true);
    }

    // Wi-Fi is disabled
    @Override
    public void onWiFiDisabled() {
        Logger.tag(TAG).error("onWiFiDisabled called");
        wifiDisabled.setValue(true);
    }

    // Wi-Fi list received from the door lock
    @Override
    public void onResultsReceived(List<Map<String, Object>> scanResults) {
        Logger.tag(TAG).debug("onReceiveWiFiList called ");
        // The receiver turns the raw maps into WifiNetworkInfo entries, and a non-null list is
        // also stored in the shared AppConfig.wifiList for use outside this view model.
        ArrayList<WifiNetworkInfo> wifiList = wifiController.getDeviceListFromDb(scanResults);
        scanResultList.postValue(wifiList);
        if (wifiList != null)
            AppConfig.wifiList = wifiList;
        // hasWifiList changes only for unsupported models and follows the raw scanResults, so a
        // null or empty input clears it while supported models keep its old value.
        if (!isModelSupported())
            hasWifiList.set(scanResults != null && !scanResults.isEmpty());
    }

    // no Wi-Fi networks nearby
    @Override
    public void onEmptyNearByWiFiList() {
        Logger.tag(TAG).error("onEmptyNearByWiFiList called");
    }

    @Override
    public void onScanStarted() {
        // Raises the same duplicateRegistration flag as onDuplicateDoorlockRegister and also sets
        // skipRegistration.
        skipRegistration = true;
        duplicateRegistration.setValue(true);
    }

    // door lock is already registered
    @Override
    public void onDuplicateDoorlockRegister() {
        Logger.tag(TAG).error("onDuplicateDoorlockRegister called");
        duplicateRegistration.setValue(true);
    }

    // model is not supported; queues a report when the tp id parts are known
    @Override
    public void onModelNotAvailable() {
        Logger.tag(TAG).error("onModelNotAvailable called");
        modelNotAvailable.setValue(true);
        // A report is queued only when both modelName and macAddress are non-empty, and tpId joins
        // them with a dot, so M1 and 0A1B give M1.0A1B. Any exception while building it is
        // swallowed, after modelNotAvailable is already set, and no report is added.
        try {
            if (!CommonUtil.nullToEmpty(AppConfig.modelName).equals("")
                    && !CommonUtil.nullToEmpty(AppConfig.macAddress).equals("")) {
                Map<String, String> report = new HashMap<>();
                report.put("tpId", AppConfig.modelName.concat(".").concat(AppConfig.macAddress));
                report.put("mobileNum", SmartDoorApplication.currentMember.getMobileNum());
                report.put("countryCd", preferences.getCountryCode());
                report.put("osType", "ADR");
                report.put("memberId", preferences.getMemberId());
                SmartDoorApplication.modelNotAvailableReports.add(report);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onScanResults(List<ScanResult> scanResults) {
        // Unregisters before filtering, so the receiver is switched off as soon as one batch
        // arrives; initConnectToDoorLockWifi and onCleared make the same call.
        wifiController.unregisterWifiReceiver();
        filterDoorLockWifis(scanResults);
    }

    // keeps the strongest result per door lock SSID and connects or offers a choice
    public final void filterDoorLockWifis(List<? extends ScanResult> scanResults) {
        Logger.tag(TAG).debug("sortWiFiListonSignalStrength called scanResults size %d", scanResults.size());
        // Once a network is picked, later batches do nothing until resetValues or a failed
        // connection clears the latch.
        if (filteredWifiSelected)
            return;

        String doorLockSSID = null;
        HashMap<String, ScanResult> distinctNetworks = new HashMap<>();
        for (ScanResult scanResult : scanResults) {
            Logger.tag(TAG).debug("scanResult.SSID %s", scanResult.SSID);
            // The prefix may appear anywhere in the SSID. Each SSID keeps its strongest result and
            // a tie keeps the first. doorLockSSID ends as the SSID last inserted or replaced: A at
            // -70, then B at -60, then A at -50 leaves A at -50 and B at -60, with doorLockSSID A.
            if (scanResult.SSID.contains(AppConfig.doorlockSsidPrefix)) {
                Logger.tag(TAG).debug("SSID Matched %s ", scanResult.SSID);
                if (!distinctNetworks.containsKey(scanResult.SSID)) {

                    doorLockSSID = scanResult.SSID;
                    Logger.tag(TAG).debug("doorLockWiFiSSID %s ", doorLockSSID);
                    distinctNetworks.put(scanResult.SSID, scanResult);
                } else {
                    Logger.tag(TAG).debug("doorLockWiFiSSID 2222  %s ", doorLockSSID);
                    ScanResult oldNetwork = distinctNetworks.get(scanResult.SSID);
                    if (oldNetwork != null && WifiManager.compareSignalLevel(scanResult.level,
                            oldNetwork.level) > 0) {
                        doorLockSSID = scanResult.SSID;
                        distinctNetworks.put(doorLockSSID, scanResult);
                    }

                }
            }
        }
        Logger.tag(TAG).debug("distinctNetworks size  %s ", distinctNetworks.size());
        Logger.tag(TAG).debug("distinctNetworks value  %s ", distinctNetworks);

        // For supported models, a single lock network is joined at once through the key remembered
        // in doorLockSSID. Two or more are converted and offered to the user, and none falls
        // through to registrationFailed.
        if (preferences.isSupportedDevice(modelId)) {
            if (!distinctNetworks.isEmpty()) {
                if (distinctNetworks.size() == 1) {
                    ScanResult scanResult = distinctNetworks.get(doorLockSSID);
                    filteredWifiSelected = true;
                    Logger.tag(TAG).debug("filteredDoorLockWiFi : %s", scanResult.SSID);
                    wifiController.connectToDoorLockWifi(scanResult.SSID, scanResult.capabilities);
                } else {
                    ArrayList<WifiNetworkInfo> networkInfos = wifiController.getDeviceListFromDevice(distinctNetworks);
                    // The list is cleared at once and the new list is posted to the main thread,
                    // so observers see null before the new list arrives.
                    filteredWifiList.setValue(null);
                    filteredWifiList.postValue(networkInfos);
                    return;
                }

                return;
            }
        } else {
            // Unsupported models join doorLockSSID however many candidates there are, so A at -50
            // inserted before B at -60 gives B. When nothing matched, the method falls through to
            // registrationFailed.
            if (doorLockSSID != null) {

                ScanResult scanResult = distinctNetworks.get(doorLockSSID);
                if (scanResult != null) {
                    filteredWifiSelected = true;
                    Logger.tag(TAG).debug("filteredDoorLockWiFi : %s", scanResult.SSID);
                    wifiController.connectToDoorLockWifi(scanResult.SSID, scanResult.capabilities);
                }
                return;
            }
        }

        registrationFailed.setValue(true);
    }
}
