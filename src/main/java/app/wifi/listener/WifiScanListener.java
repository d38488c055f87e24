package app.wifi.listener;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Callbacks for the scan lifecycle, Wi-Fi enabled changes and raw ScanResult lists.
 */
public interface WifiScanListener {
    void onEnabledChanged(boolean enabled);

    void onScanResults(List<ScanResult> list);

    void onScanStart();

    void onScanStop();
}
