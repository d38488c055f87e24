/*
 * Drives the Wi-Fi selection step of adding a door lock. registerDoorlock shows progress, sets
 * this view model as listener on DoorlockRegistrationClient and restarts it with selectedSsid. The
 * listener callbacks publish network lists to wifiList and set flags such as scanFinished,
 * emptyListVisible and emptyListFlag; several of them hide the progress again. onWifiSelected
 * checks a chosen network's security and fills ssidValue, bssidValue and hasSecurity, while
 * toSelectableItems turns a network list into selectable rows with the first one preselected.
 */
package app.wifisetup;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock3.DoorlockRegistrationClient;
import app.wifi.listener.WifiScanListener;
import app.wifi.listener.WifiStateListener;
import log.Logger;
import selection.SelectableItem;
import ui.base.BaseViewModel;
import wifi.WifiNetworkInfo;
import wifi.WifiScanReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiScanViewModel extends BaseViewModel implements WifiScanListener, WifiStateListener {
    /**
     * Source of network lists: onResultsReceived converts raw callback data into WifiNetworkInfo
     * objects through it.
     */
    public WifiScanReceiver repository;
    /**
     * Receives this view model as listener in registerDoorlock and is restarted with selectedSsid
     * there and in onScanResults.
     */
    public DoorlockRegistrationClient networkManager;


    public WifiScanViewModel(WifiScanReceiver repository, DoorlockRegistrationClient networkManager, AppUtils sessionManager) {
        this.repository = repository;
        this.networkManager = networkManager;
        this.sessionManager = sessionManager;
    }

    public MutableLiveData<ArrayList<WifiNetworkInfo>> wifiList = new MutableLiveData<>();
    /**
     * True after onWifiSelected accepts the chosen network's security mode, false after it rejects
     * one.
     */
    public MutableLiveData<Boolean> securityValid = new MutableLiveData<>(false);
    /**
     * Set to true by onModelNotAvailable; nothing here sets it back.
     */
    public MutableLiveData<Boolean> emptyListFlag = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> scanFinished = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> emptyListVisible = new MutableLiveData<>(false);
    public String ssid;
    public String password;
    /**
     * Network name that registerDoorlock and onScanResults restart the client with; also the input
     * to hasSavedSsid.
     */
    public String selectedSsid;
    // Name the user gave the lock being added (under jh.aADJ() in the screen's arguments).
    public String doorlockName;


    /**
     * Session helper used for the progress indicator, member data and the supported-device check.
     */
    public AppUtils sessionManager;

    /**
     * Accepts only security modes without EAP or WEP
     *
     * @param auth Authentication
     * @return true if supported else false
     */
    public final boolean isSupportedSecurity(String auth) {
        // Plain substring checks: "WPA2-PSK" and an empty string pass, "WEP" and "WPA2-EAP" fail.
        // A null auth throws NullPointerException.
        return (!auth.contains("EAP")) && (!auth.contains("WEP"));
    }

    public ArrayList<SelectableItem> toSelectableItems(ArrayList<WifiNetworkInfo> wifiList) {
        Logger.tag("WifiScannerReceiver").debug(wifiList.toString());
        ArrayList<SelectableItem> list = new ArrayList<>();
        for (WifiNetworkInfo wifiNetworkInfo : wifiList) {
            // Networks with a null or empty SSID are dropped, so the result can be shorter than
            // the input.
            if (wifiNetworkInfo.ssid != null && !TextUtils.isEmpty(wifiNetworkInfo.ssid)) {
                SelectableItem item = new SelectableItem(wifiNetworkInfo, false);
                list.add(item);
            }
        }

        // The first kept network starts selected: input SSIDs ["", "Home", "Office"] give two
        // items with Home selected. An empty result stays empty.
        try {
            if (list.size() > 0)
                list.get(0).setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public MutableLiveData<String> ssidValue = new MutableLiveData<>();
    public MutableLiveData<String> bssidValue = new MutableLiveData<>();
    public MutableLiveData<String> hasSecurity = new MutableLiveData<>();

    public boolean hasSavedSsid() {
        // Depends only on selectedSsid, so that field must be set before calling.
        return sessionManager.isSupportedDevice(selectedSsid);
    }

    public void registerDoorlock() {
        // Progress stays visible until onResultsReceived, onDoorlockRegistrationFailed or onCancel
        // hides it. The listener is set before the restart so callbacks from the restarted client
        // reach this view model.
        sessionManager.showProgress(true);
        networkManager.setListener(this);
        networkManager.restartTcpClient(selectedSsid);
    }


    public void onWifiSelected(WifiNetworkInfo wifiNetworkInfo) {
        String ssid = wifiNetworkInfo.ssid;
        Logger.debug("Selected WiFi SSID : %s", ssid);
        String auth = wifiNetworkInfo.security;
        // A rejected network leaves ssidValue, bssidValue and hasSecurity at their previous
        // values; only securityValid becomes false.
        if (isSupportedSecurity(wifiNetworkInfo.security)) {
            if (auth.contains("WPA") || auth.contains("WPA2")) {
            }
            bssidValue.setValue(wifiNetworkInfo.bssid);
            // An empty security string marks an open network: "0" for open, "1" for any other
            // accepted mode.
            String hasPassword = wifiNetworkInfo.security.equals("") ? "0" : "1";
            hasSecurity.setValue(hasPassword);
            ssidValue.setValue(ssid);
            securityValid.setValue(true);
        } else {
            Logger.error("Change the security mode of the wireless access point. Only the security modes of Public and WPA/WPA2-PSK are supported.");
            securityValid.setValue(false);
        }
    }


    public void startScan(){
        repository.unregisterWifiReceiver();
    }


    @Override
    public void onDoorlockConnectedSuccessfully() {

    }

    @Override
    public void onSuccessfullySendRegistrationData() {

    }

    @Override
    public void onDoorlockNotConnectedOrWiFiNotActive(boolean doorlockNotConnected) {

    }

    @Override
    public void onWiFiDisabled() {
        // With Wi-Fi off there is no list to show, so the empty-list view is made visible.
        emptyListVisible.setValue(true);

    }

    @Override
    public void onEmptyNearByWiFiList() {
        Logger.tag("WifiScannerReceiver").error("onEmptyNearByWiFiList called");

    }

    @Override
    public void onScanStarted() {
        // Both scan start and disconnection set scanFinished to true; nothing in this class sets
        // it back to false.
        scanFinished.setValue(true);


    }

    @Override
    public void onDisconnected() {
        scanFinished.setValue(true);

    }


    @Override
    public void onDuplicateDoorlockRegister() {

    }

    @Override
    public void onScanResults(List<ScanResult> data) {
        Logger.tag("Wifi List").debug(data.toString());

        // Raw scan results are only logged and the client is restarted; wifiList is filled only in
        // onResultsReceived.
        networkManager.restartTcpClient(selectedSsid);


    }

    @Override
    public void onResultsReceived(List<Map<String, Object>> data) {
        Logger.tag("WifiScannerReceiver").debug("onReceiveWiFiList called ");
        // postValue hands the list to the main thread, so this works whichever thread delivers the
        // callback; several quick posts may reach observers as only the last one.
        ArrayList<WifiNetworkInfo> networks = repository.getDeviceListFromDb(data);
        sessionManager.showProgress(false);
        wifiList.postValue(networks);


    }


    @Override
    public void onDoorlockWiFiConnected(boolean connected) {

    }

    @Override
    public void onModelNotAvailable() {
        Logger.tag("WifiScannerReceiver").error("onModelNotAvailable called");
        // Shows the empty-list state first, so the flag is set even if building the report below
        // fails.
        emptyListFlag.setValue(true);

        try{
            Map<String, String> map = new HashMap<>();
            // tpId joins model name and MAC address with a dot: model "M1" and MAC "AA" give
            // "M1.AA".
            map.put("tpId", AppConfig.modelName.concat(".").concat(AppConfig.macAddress));
            map.put("mobileNum", SmartDoorApplication.currentMember.getMobileNum());
            map.put("countryCd", sessionManager.getCountryCode());
            map.put("osType", "ADR");
            map.put("memberId", sessionManager.getMemberId());

            // The report is queued in the application-wide list; any exception while building it,
            // such as a missing current member, is swallowed and nothing is queued.
            SmartDoorApplication.modelNotAvailableReports.add(map);
        }
        catch (Exception e){}
    }

    @Override
    public void onSsidSelected(String s) {

    }

    @Override
    public void onDoorlockRegistrationFailed(Boolean async, int errorCode) {
        Logger.tag("WifiScannerReceiver").error("onDoorlockRegistrationFailed called");
        // Hides the progress shown by registerDoorlock; no other state changes.
        sessionManager.showProgress(false);


    }

    @Override
    public void onCancel() {
        Logger.tag("WifiScannerReceiver").error("onDoorlockRegistrationCancelled called");
        // Hides the progress indicator, as on a failed registration.
        sessionManager.showProgress(false);

    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
