package app.wifi.listener;

import java.util.List;
import java.util.Map;

/**
 * Callbacks of the doorlock registration (SocketConnection and DoorlockRegistrationClient): data
 * sent, doorlock connected, registration failed or cancelled, a duplicate or unsupported doorlock.
 * The Wi-Fi list the doorlock sends arrives as key-value maps.
 */
public interface WifiStateListener {
    void onCancel();

    void onSuccessfullySendRegistrationData();

    void onDisconnected();

    void onDoorlockConnectedSuccessfully();

    void onModelNotAvailable();

    void onResultsReceived(List<Map<String, Object>> list);

    void onDuplicateDoorlockRegister();

    void onScanStarted();

    void onSsidSelected(String ssid);

    void onDoorlockRegistrationFailed(Boolean async, int errorCode);

    void onDoorlockNotConnectedOrWiFiNotActive(boolean doorlockNotConnected);
}
