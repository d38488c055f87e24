package com.lansabex.hms.iotdoorlock.common.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * The old UI's switch for push messages (JPush): init after login, register when the widget or a
 * screen wants messages again, unregister/stop on logout.
 */
public class PushManager {
    public void init(Context context) {
        JPushInterface.init(context);
        JPushInterface.resumePush(context);
    }

    public void register(Context context) { JPushInterface.resumePush(context); }

    public void unregister(Context context) { JPushInterface.stopPush(context); }

    public void stop(Context context) { JPushInterface.stopPush(context); }
}
