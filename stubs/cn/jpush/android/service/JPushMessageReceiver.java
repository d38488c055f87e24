// Stand-in for the JPush SDK's JPushMessageReceiver (cn.jpush.android.service; no registry serves
// the SDK). The app subclasses it and declares it for cn.jpush.android.intent.RECEIVE_MESSAGE;
// onReceive hands a delivered intent to the callback for its kind, as the SDK does. The intent
// carries the kind in EXTRA_KIND and the texts in EXTRA_MESSAGE / EXTRA_TITLE / EXTRA_CONTENT.
// The callbacks the app overrides are the ones here; the base ones do nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFY_ARRIVED = "notifyArrived";
    public static final String KIND_NOTIFY_OPENED = "notifyOpened";
    public static final String KIND_NOTIFY_DISMISS = "notifyDismiss";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_CONNECTED = "connected";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the six kinds below are dispatched, and an unknown or missing kind does nothing, so
        // the alias, tag, command, mobile-number, settings-check and multi-action callbacks are
        // never called by this stub, whereas the SDK calls them with its own operation results.
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (KIND_MESSAGE.equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            onMessage(context, message);
        } else if (KIND_NOTIFY_ARRIVED.equals(kind) || KIND_NOTIFY_OPENED.equals(kind) || KIND_NOTIFY_DISMISS.equals(kind)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
            if (KIND_NOTIFY_ARRIVED.equals(kind)) {
                onNotifyMessageArrived(context, message);
            } else if (KIND_NOTIFY_OPENED.equals(kind)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageDismiss(context, message);
            }
        } else if (KIND_REGISTER.equals(kind)) {
            onRegister(context, JPushInterface.getRegistrationID(context));
        } else if (KIND_CONNECTED.equals(kind)) {
            onConnected(context, JPushInterface.getConnectionState(context));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) { }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) { }

    public void onCommandResult(Context context, CmdMessage message) { }

    public void onConnected(Context context, boolean connected) { }

    public void onMessage(Context context, CustomMessage message) { }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) { }

    public void onMultiActionClicked(Context context, Intent intent) { }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) { }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) { }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }

    public void onRegister(Context context, String registrationId) { }

    public void onTagOperatorResult(Context context, JPushMessage message) { }
}
