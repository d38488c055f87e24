/*
 * Handles alarm broadcasts that keep the IoT SDK connection alive. The action string is matched
 * against three helper-supplied actions and turned into a case number. Case 0 stops the background
 * service when BIoTSDKService reports no connection. Case 1, also only when disconnected, replaces
 * the stored Handler and uses it to send a follow-up broadcast on the main message queue. Case 2
 * restarts the heartbeat alarm through the shared connectManager when it exists. The Handler is
 * the only state kept between calls on the same receiver instance.
 */
package com.lansabex.hms.iotdoorlock.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.utils.LogUtils;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;

import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

public class BIoTAlarmBroadcastReceiver extends BroadcastReceiver {

    /**
     * Null until case 1 first runs while disconnected. It is kept so the previous handler's queued
     * messages can be cleared before it is replaced.
     */
    private Handler mHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = StringUtils2.asString(intent.getAction());
        LogUtils.log(HostsFileEntriesResolverSnappyFrameDecoder$1._concatAll(), HostsFileEntriesResolverSnappyFrameDecoder$1._concatDistinctElements() + action);

        // Map the received action to the kind of work to do
        int type = -1;
        if (action.equals(HostsFileEntriesResolverSnappyFrameDecoder$1._constructEmptyGetContentType())) {
            type = 0;
        } else if (action.equals(HostsFileEntriesResolverSnappyFrameDecoder$1._constructEmptyB())) {
            type = 1;
        } else if (action.equals(HostsFileEntriesResolverSnappyFrameDecoder$1.deserializeA())) {
            type = 2;
        }

        // An action that matched none of the three strings leaves type at -1, so it falls to
        // default and nothing happens.
        switch (type) {
            case 0:
                // When connected, the case only logs and leaves the service running.
                if (BIoTSDKService.isConnected()) {
                    LogUtils.log(HostsFileEntriesResolverSnappyFrameDecoder$1._concatAll(), HostsFileEntriesResolverSnappyFrameDecoder$1.deserializeInsert());
                } else {
                    SettingApp.stopBackgroundService();
                }
                break;
            case 1:
                if (BIoTSDKService.isConnected()) {
                    LogUtils.log(HostsFileEntriesResolverSnappyFrameDecoder$1._concatAll(), HostsFileEntriesResolverSnappyFrameDecoder$1.handleSingleElementUnwrappedEquals());
                } else {
                    try {
                        if (mHandler != null) {
                            // A null token removes every pending callback and message of the old
                            // handler, so it cannot also fire after being replaced.
                            mHandler.removeCallbacksAndMessages(null);
                            LogUtils.log(HostsFileEntriesResolverSnappyFrameDecoder$1._concatAll(), HostsFileEntriesResolverSnappyFrameDecoder$1.handleSingleElementUnwrappedRun());
                        }
                    } catch (Exception e) {
                        LogUtils.log(HostsFileEntriesResolverSnappyFrameDecoder$1._concatAll(), e.getMessage());
                    }
                    // The no-argument constructor binds the handler to the Looper of the calling
                    // thread.
                    mHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Intent i = new Intent(HostsFileEntriesResolverSnappyFrameDecoder$1.serializeTruncate());
                            SettingApp.appContext.sendBroadcast(i);
                        }
                    };
                    // Message 0 is sent with no delay, so the follow-up broadcast goes out on a
                    // later pass of the queue, after onReceive has returned.
                    mHandler.sendEmptyMessage(0);
                }
                break;
            case 2:
                // connectManager may not exist yet, and then the heartbeat alarm is simply not
                // restarted.
                if (BIoTSDKService.connectManager != null) {
                    BIoTSDKService.connectManager.startHeartBeatAlarm();
                }
                break;
            default:
                break;
        }
    }
}
