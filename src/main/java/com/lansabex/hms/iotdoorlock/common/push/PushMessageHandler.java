package com.lansabex.hms.iotdoorlock.common.push;

import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.base.JPushReceiver;

import java.util.Map;

/**
 * Hands the data map of a BIoT push message to the app's push handler, the one JPush messages go
 * through (broadcasts and notification). False only for null data.
 */
final class PushMessageHandler {
    private PushMessageHandler() {
    }

    @SuppressWarnings("unchecked")
    static boolean handle(Map data) {
        return JPushReceiver.handlePushMessage(SettingApp.appContext, data);
    }
}
