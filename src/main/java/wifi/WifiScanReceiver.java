/*
 * Scans for nearby Wi-Fi networks and moves the device onto a door lock network, reporting to the
 * WifiScanListener set through setListener. scanWifiNetworks leads to startWifiScan, which
 * registers this receiver for scan broadcasts and requests a scan 1 s later; onReceive
 * unregisters, keeps the results in mWifiScanResults and passes them on. connectToDoorLockWifi
 * saves a configuration, disables other enabled saved networks while recording their names in
 * m_savedSsids, and 1 s later enableSsidAndConnect switches over. m_isConnecting stays true
 * meanwhile so onReceive ignores broadcasts; enableDiscoveredNetworks and removeTemporaryNetwork
 * later re-enable the recorded networks and remove m_connectingNetworkId.
 */
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.SmartDoorApplication;

import app.doorlock2.ActivityHost;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;

import app.wifi.listener.WifiScanListener;

import androidx.core.content.ContextCompat;

import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiScanReceiver extends BroadcastReceiver {
    /**
     * Application context of the context passed in; registerReceiver and unregisterReceiver both
     * go through it, so they act on one context.
     */
    public final Context context;
    /**
     * startWifiScan and the delayed connect step call this without a null check, so setListener
     * must run before them, while onReceive does nothing when it is null.
     */
    public WifiScanListener mCallback;
    public WifiManager mWifiManager;
    /**
     * Latest results from onReceive, searched by findMatchingResult; null until the first handled
     * broadcast.
     */
    public List<ScanResult> mWifiScanResults;
    /**
     * Set in connectToDoorLockWifi from the matching saved entry or from addNetwork; used by the
     * delayed connect step and removeTemporaryNetwork.
     */
    public int m_connectingNetworkId;
    public String m_connectingSSID;
    /**
     * While true, onReceive ignores scan broadcasts; enableSsidAndConnect or a failure in
     * connectToDoorLockWifi sets it back to false.
     */
    public boolean m_isConnecting = false;
    /**
     * Unquoted names of saved networks that connectToDoorLockWifi disabled, read by
     * enableDiscoveredNetworks.
     */
    public List<String> m_savedSsids;

    public WifiScanReceiver(Context context, WifiManager wifiManager, ActivityHost activityHost) {
        this.context = context.getApplicationContext();
        this.mWifiManager = wifiManager;
    }

    /**
     * Returns reconnect's result for the saved configuration named ssid, or false when there is no
     * match, permissions are missing (the list stays empty) or a call throws. networkIdToDisable
     * is disabled before the match is enabled, so when both name the same network it ends enabled.
     */
    public final boolean enableSsidAndConnect(String ssid, int networkIdToDisable) {
        Logger.tag("WifiScannerReceiver").info("enableSSIDAndConnect called");
        try {
            List<WifiConfiguration> configuredNetworks = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(SmartDoorApplication.globalApplicationContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SmartDoorApplication.globalApplicationContext, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                configuredNetworks = this.mWifiManager.getConfiguredNetworks();
            }
            for (WifiConfiguration next : configuredNetworks) {
                String configuredSsid = next.SSID;
                // Saved SSIDs carry surrounding quotes, so ssid DL_1 is compared as "DL_1", and
                // the first match wins.
                if (configuredSsid != null && configuredSsid.equals("\"" + ssid + "\"")) {
                    Logger.tag("WifiScannerReceiver").debug("Connecting Doorlock WiFi(%s).....", next.SSID);
                    this.mWifiManager.disconnect();
                    this.mWifiManager.disableNetwork(networkIdToDisable);
                    // Passing true also disables the other saved networks while this one connects.
                    this.mWifiManager.enableNetwork(next.networkId, true);
                    return this.mWifiManager.reconnect();
                }
            }
            return false;
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e, "Failed to disconnect WiFi");
            return false;
        } finally {
            // Runs on every exit, including the early false return and the catch, so the
            // connecting flag is cleared after each call.
            this.m_isConnecting = false;
        }
    }

    /**
     * True when arrayList holds an entry whose ssid equals the row's trimmed "ssid" value; any
     * exception, such as from a null list, is logged and gives false.
     */
    public final boolean isDuplicated(Map<String, Object> map, ArrayList<WifiNetworkInfo> arrayList) {
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                if (CommonUtil.toTrimmedString(map.get("ssid")).equals(arrayList.get(i).ssid)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e, "Exception in isDuplicated");
        }
        return false;
    }

    public final void regWifiScanReceiver() {
        Logger.tag("WifiScannerReceiver").info("regWifiScanReceiver called");
        // Unregistering first keeps repeated calls from registering this receiver twice; if it was
        // not registered, the failure is only logged.
        unregisterWifiReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
        try {
            Context appContext = this.context;
            if (appContext != null) {
                appContext.registerReceiver(this, intentFilter);
            }
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e, "register wifi scan receiver failed");
        }
    }

    public final void startWifiScan() {
        Logger.tag("WifiScannerReceiver").info("startWifiScan called");
        // When Wi-Fi is disabled, the listener gets onWiFiDisabled and no scan is requested.
        if (this.mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            this.mCallback.onWiFiDisabled();
            return;
        }
        regWifiScanReceiver();
        // The scan is requested 1 s after registering. If it is refused, the receiver is removed
        // and the listener gets onDoorlockWiFiConnected(false).
        new Handler() {
            @Override
            public void handleMessage(Message message) {
                // The no-argument Handler posts to the calling thread's Looper, so startWifiScan
                // needs a thread that has one; after a successful request the results come through
                // onReceive.
                boolean startScan = WifiScanReceiver.this.mWifiManager.startScan();
                if (!startScan) {
                    WifiScanReceiver.this.unregisterWifiReceiver();
                    WifiScanReceiver.this.mCallback.onDoorlockWiFiConnected(false);
                }
                Logger.tag("WifiScannerReceiver").debug("isStartScanSuccessful %b", startScan);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * capabilities decides openness: text containing WPA, such as [WPA2-PSK-CCMP][ESS], gives
     * isOpen 0, while [ESS] gives 1. A null capabilities or other exception is logged and clears
     * m_isConnecting without calling the listener.
     */
    public void connectToDoorLockWifi(String ssid, String capabilities) {
        this.m_isConnecting = true;
        try {
            Logger.tag("WifiScannerReceiver").info("connectToDoorLockWiFi called");
            int removeExisting = 0;
            int isOpen = (capabilities.contains("WPA") || capabilities.contains("WPA2")) ? 0 : 1;
            this.m_connectingSSID = ssid;
            WifiConfiguration wifiConfiguration = new WifiConfiguration();
            wifiConfiguration.SSID = "\"".concat(this.m_connectingSSID).concat("\"");
            wifiConfiguration.priority = 40;
            // Key management is NONE and no key is set whatever isOpen says; the protocol and
            // cipher sets allow WPA/RSN with CCMP, TKIP and WEP group ciphers.
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfiguration.allowedAuthAlgorithms.clear();
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            List<WifiConfiguration> configuredNetworks = null;
            if (ContextCompat.checkSelfPermission(SmartDoorApplication.globalApplicationContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SmartDoorApplication.globalApplicationContext, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                configuredNetworks = this.mWifiManager.getConfiguredNetworks();
            }
            // A null list, from missing permissions or the manager, aborts with onEmptyNearByWiFiList and
            // adds nothing.
            if (configuredNetworks == null) {
                this.m_isConnecting = false;
                this.mCallback.onEmptyNearByWiFiList();
                return;
            }
            // Rebuilt on each call, so only networks disabled by the latest call get re-enabled
            // later.
            this.m_savedSsids = new ArrayList();
            int networkId = -1;
            // Other saved networks are disabled so the device does not roam back to them
            for (WifiConfiguration next : configuredNetworks) {
                String savedSsid = next.SSID;
                if (savedSsid != null) {
                    // A saved entry with the same quoted SSID supplies networkId; for an open
                    // network it is also marked for replacement.
                    if (savedSsid.equals(wifiConfiguration.SSID)) {
                        networkId = next.networkId;
                        if (isOpen != 0) {
                            removeExisting = 1;
                        }
                    } else if (next.status != WifiConfiguration.Status.DISABLED) {
                        this.m_savedSsids.add(next.SSID.replaceAll("\"", ""));
                        this.mWifiManager.disableNetwork(next.networkId);
                    }
                }
            }
            // Open and saved: the old entry is removed and a new one added, or the saved id is
            // kept if removal fails. Otherwise the configuration is added and networkId becomes
            // addNetwork's result, e.g. a saved secure id 7 gives way to the new id, or -1 on
            // failure.
            if (removeExisting == 0 || this.mWifiManager.removeNetwork(networkId)) {
                networkId = this.mWifiManager.addNetwork(wifiConfiguration);
            }
            this.mWifiManager.saveConfiguration();
            this.mWifiManager.disconnect();
            this.m_connectingNetworkId = networkId;
            // Connecting runs 1 s later, and the listener always learns the outcome through
            // onDoorlockWiFiConnected.
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    boolean connected = WifiScanReceiver.this.enableSsidAndConnect(WifiScanReceiver.this.m_connectingSSID, WifiScanReceiver.this.m_connectingNetworkId);
                    WifiScanReceiver.this.mCallback.onDoorlockWiFiConnected(connected);
                }
            }.sendEmptyMessageDelayed(0, 1000);
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e);
            this.m_isConnecting = false;
        }
    }

    /**
     * Capabilities containing WPA count as mode 1, others as 0, and the result must match both
     * ssid and authMode; the last match in the list wins. No results, no match or a null ssid give
     * null, and an exception midway returns the match found before it.
     */
    public ScanResult findMatchingResult(String ssid, int authMode) {
        ScanResult scanResult = null;
        try {
            if (this.mWifiScanResults != null) {
                for (int i = 0; i < this.mWifiScanResults.size(); i++) {
                    if (ssid.equals(this.mWifiScanResults.get(i).SSID) && authMode == ((this.mWifiScanResults.get(i).capabilities.contains("WPA") || this.mWifiScanResults.get(i).capabilities.contains("WPA2")) ? 1 : 0)) {
                        scanResult = this.mWifiScanResults.get(i);
                    }
                }
            }
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e, "Exception in isPossible method");
        }
        return scanResult;
    }

    /**
     * Re-enables networks named in m_savedSsids without disabling others. The test searches the
     * list's text: for [Home, Office] the text "[Home, Office]" contains Home and also fragments
     * such as Off. Missing permissions leave the list empty and change nothing.
     */
    public void enableDiscoveredNetworks() {
        Logger.tag("WifiScannerReceiver").debug("selectToNetwork called");
        try {
            List<WifiConfiguration> configuredNetworks = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(SmartDoorApplication.globalApplicationContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SmartDoorApplication.globalApplicationContext, "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                configuredNetworks = this.mWifiManager.getConfiguredNetworks();
            }
            for (WifiConfiguration next : configuredNetworks) {
                if (next.SSID != null && this.m_savedSsids != null && this.m_savedSsids.toString().contains(next.SSID.replaceAll("\"", ""))) {
                    this.mWifiManager.enableNetwork(next.networkId, false);
                    Log.d("WifiScannerReceiver", "enable ap ssid : " + next.SSID);
                }
            }
        } catch (Exception e) {
            Log.d("WifiScannerReceiver", CommonUtil.toTrimmedString(e.getMessage()));
        }
    }

    /**
     * One entry per map value with a trimmed BSSID, in map iteration order and with no SSID check;
     * a null or empty map gives an empty list.
     */
    public ArrayList<WifiNetworkInfo> getDeviceListFromDevice(HashMap<String, ScanResult> hashMap) {
        ArrayList<WifiNetworkInfo> arrayList = new ArrayList<>();
        if (hashMap != null && !hashMap.isEmpty()) {
            for (ScanResult next : hashMap.values()) {
                CommonUtil.toTrimmedString(next.SSID);
                arrayList.add(new WifiNetworkInfo(next, CommonUtil.toTrimmedString(next.BSSID)));
            }
        }
        return arrayList;
    }

    /**
     * Same test as the map overload but on the raw, untrimmed SSID; a null SSID or list is logged
     * and gives false.
     */
    public final boolean isDuplicated(ScanResult scanResult, ArrayList<WifiNetworkInfo> arrayList) {
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                if (scanResult.SSID.equals(arrayList.get(i).ssid)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e, "Exception in isDuplicated");
        }
        return false;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        Logger.tag("WifiScannerReceiver").info("onReceive called");
        if (!this.m_isConnecting && this.mCallback != null) {
            unregisterWifiReceiver();
            List<ScanResult> scanResults = this.mWifiManager.getScanResults();
            this.mWifiScanResults = scanResults;
            this.mCallback.onScanResults(scanResults);
        }
    }

    /**
     * Acts only while the current connection's SSID contains AppConfig.doorlockSsidPrefix;
     * m_connectingNetworkId is removed, or disabled if removal is refused, and errors such as null
     * connection info are logged.
     */
    public void removeTemporaryNetwork() {
        Logger.tag("WifiScannerReceiver").info("removeApNReconnectAp called");
        try {
            if (this.mWifiManager.getConnectionInfo().getSSID().contains(AppConfig.doorlockSsidPrefix)) {
                if (!this.mWifiManager.removeNetwork(this.m_connectingNetworkId)) {
                    this.mWifiManager.disableNetwork(this.m_connectingNetworkId);
                }
            }
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").error(e, CommonUtil.toTrimmedString(e.getMessage()));
        }
    }

    /**
     * With enableWifi true, Wi-Fi is switched on and startWifiScan runs 3 s later; if the state is
     * still disabled then, the listener gets onWiFiDisabled.
     */
    public void scanWifiNetworks(boolean enableWifi) {
        Logger.tag("WifiScannerReceiver").info("scanWifiNetworks called");
        if (enableWifi) {
            this.mWifiManager.setWifiEnabled(true);
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    WifiScanReceiver.this.startWifiScan();
                }
            }.sendEmptyMessageDelayed(0, 3000);
            return;
        }
        startWifiScan();
    }

    public void setListener(WifiScanListener wifiScanListener) {
        this.mCallback = wifiScanListener;
    }

    /**
     * unregisterReceiver throws when this receiver is not registered; that is caught and logged as
     * a warning, so this may be called either way.
     */
    public void unregisterWifiReceiver() {
        Logger.tag("WifiScannerReceiver").debug("unregisterWiFiBroadcast called");
        try {
            this.context.unregisterReceiver(this);
        } catch (Exception e) {
            Logger.tag("WifiScannerReceiver").warn("Failed to unregister receiver");
        }
    }

    /**
     * Builds one entry per SSID from stored rows in row order. A row with a live scan match uses
     * that result, so security is its capabilities; otherwise its stored values are used.
     * encodedSsid is the second constructor argument, so it fills the bssid field.
     */
    public ArrayList<WifiNetworkInfo> getDeviceListFromDb(List<Map<String, Object>> list) {
        ArrayList<WifiNetworkInfo> arrayList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                String ssid = CommonUtil.toTrimmedString(list.get(i).get("ssid"));
                String encodedSsid = CommonUtil.toTrimmedString(list.get(i).get("encodedSsid"));
                int authMode = CommonUtil.toInt(list.get(i).get("authMode"));
                ScanResult scanResult = findMatchingResult(ssid, authMode);
                // A live scan result is preferred over the stored entry
                if (scanResult != null) {
                    if (!isDuplicated(scanResult, arrayList)) {
                        arrayList.add(new WifiNetworkInfo(scanResult, encodedSsid));
                    }
                } else if (!isDuplicated(list.get(i), arrayList)) {
                    arrayList.add(new WifiNetworkInfo(ssid, encodedSsid, authMode));
                }
            }
        }
        return arrayList;
    }
}
