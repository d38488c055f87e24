/*
 * Message handler that, on any message, restarts its fragment's Wi-Fi scan with the dummy-network
 * flag set. The fragment posts it after 3 seconds once the user agrees to turn Wi-Fi on.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class WifiStartHandler extends Handler {
    private final ConnectToDoorlockWiFiFragment fragment;

    public WifiStartHandler(ConnectToDoorlockWiFiFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        fragment.startWiFiConnection(true);

    }
}
