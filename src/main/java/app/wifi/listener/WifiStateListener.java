package app.wifi.listener;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for Wi-Fi scan, selection and connection events. Scan results arrive as key-value
 * maps.
 */
public interface WifiStateListener {
    void onCancel();

    void onConnected();

    void onDisconnected();

    void onError();

    void onReset();

    void onResultsReceived(List<Map<String, Object>> list);

    void onScanFinished();

    void onScanStarted();

    void onSsidSelected(String ssid);

    void onStatusChanged(Boolean status, int code);

    void setWifiEnabled(boolean enabled);
}
