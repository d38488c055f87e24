/*
 * Holds the SSID, BSSID and security text of one network, taken either from a live ScanResult,
 * whose capabilities string becomes security, or from stored values with an authMode.
 */
package wifi;

import android.net.wifi.ScanResult;

public class WifiNetworkInfo {
    public String bssid;
    public String security;
    public String ssid;

    public WifiNetworkInfo(ScanResult scanResult, String bssid) {
        this.ssid = scanResult.SSID;
        this.bssid = bssid;
        this.security = scanResult.capabilities;
    }

    public WifiNetworkInfo(String ssid, String bssid, int authMode) {
        this.ssid = ssid;
        this.bssid = bssid;
        // authMode 0 marks an open network
        this.security = authMode == 0 ? "" : "WPA";
    }
}
