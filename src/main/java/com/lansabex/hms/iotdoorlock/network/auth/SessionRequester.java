/*
 * Builds a new AuthSession on each request call, passing password, errorCallback and values to its
 * constructor unchanged and in that order.
 */
package com.lansabex.hms.iotdoorlock.network.auth;

import android.content.Context;

import auth.session.model.AuthSession;

/** Makes the seal login session for SettingApp.initSession. */
public class SessionRequester {
    private final Context context;

    public SessionRequester(Context context) { this.context = context; }

    public AuthSession request(String password, String errorCallback, String[] values) {
        return new AuthSession(password, errorCallback, values);
    }
}
