/*
 * Resumes the JPush push service whenever a broadcast arrives whose action differs from one
 * excluded value, and logs any failure instead of letting it escape.
 */
package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;

import cn.jpush.android.api.JPushInterface;

import com.lansabex.hms.iotdoorlock.SettingApp;

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Push is resumed only for actions other than the one compared here
        if (!intent.getAction().equals(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainN())) {
            try {
                // Resumes push with the application context stored in SettingApp, not with the
                // context passed to onReceive.
                JPushInterface.resumePush (SettingApp.appContext);
            } catch (Exception e) {
                // Logs the exception message after a fixed prefix, so a failed resume does not
                // propagate out of onReceive.
                LogUtils.logError (MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.retainASetPadding (), OpReordererWifiStatusCheckActivity$7.reflectionAppendArrayRetainedDuplicate () + e.getMessage ());
            }
        }
    }
}
