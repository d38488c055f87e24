/*
 * Handles Wi-Fi network request events for the door-lock connection screen and acts on two of
 * them. On connect it starts the registrar's Wi-Fi check for the screen's model. On timeout it
 * opens the connection guide and passes on the screen's arguments. Requested and lost events do
 * nothing, and a failure in either action is logged rather than rethrown.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels;

import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;

import log.Logger;

import app.wifi.listener.ConnectionCallback;

public class ConnectCallbacks implements ConnectionCallback {
    private final ConnectToDoorlockWiFiFragment fragment;

    public ConnectCallbacks(ConnectToDoorlockWiFiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequested() {

    }

    @Override
    public void onConnected() {
        try {
            fragment.viewModel.doorlockRegistrar
                    .startWifiCheck(fragment.viewModel.modelId);
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").error(e.getMessage());
        }
    }

    @Override
    public void onTimeout() {
        try {
            NavHostFragment.findNavController(fragment.getParentFragment()).navigate(R.id.action_connectToDeviceFragment_to_connectToDeviceGuideFragment, fragment.getArguments());
        } catch (Exception e) {
            Logger.tag("ConnectToDoorlockWiFi").error(e.getMessage());
        }
    }

    @Override
    public void onLost() {

    }
}
