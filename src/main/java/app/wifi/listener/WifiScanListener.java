package app.wifi.listener;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Callbacks of WifiScanReceiver: Wi-Fi disabled, no saved networks, the outcome of connecting to
 * the doorlock's Wi-Fi, and raw ScanResult lists.
 */
public interface WifiScanListener {
    void onDoorlockWiFiConnected(boolean connected);

    void onScanResults(List<ScanResult> list);

    void onWiFiDisabled();

    void onEmptyNearByWiFiList();
}
