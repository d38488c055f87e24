package com.lansabex.hms.iotdoorlock.network;

import com.lansabex.hms.iotdoorlock.SettingApp;

/**
 * Client for the server address chosen on the hidden server-settings screen
 * (SettingApp.getServerAddress()); without one it uses the default base URL.
 */
public class ServiceRequestBuilder extends RequestBuilder {
    public ServiceRequestBuilder() { super(false); }

    @Override
    protected String baseUrl() {
        String address = SettingApp.appContext == null ? "" : ((SettingApp) SettingApp.appContext).getServerAddress();
        return address.length() > 0 ? address : super.baseUrl();
    }
}
