/*
 * Receives JPush SDK callbacks and mostly logs them at error level under a shared tag taken from
 * CommonSettingVO$PushStrings. Two callbacks do real work. onMessage hands a non-null custom
 * message body to JPushReceiver, which parses it into a map and then handles it.
 * onNotifyMessageOpened starts HomeActivity with the notification's title and content as extras.
 * The alias, tag, check-tag and mobile-number result callbacks log a fixed message and then
 * delegate to the JPushMessageReceiver base class. No state is kept between callbacks, so each one
 * runs on its own whenever the SDK invokes it.
 */
package com.lansabex.hms.iotdoorlock.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.CommonSettingVO$PushStrings;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import resources.push.notification.NotificationStrings;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Logs a fixed message rather than the result itself, then calls super so the base class still
     * processes the alias result.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Log.e(CommonSettingVO$PushStrings.logTag(), CommonSettingVO$PushStrings.aliasOperatorMessage());
        super.onAliasOperatorResult(context, message);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.e(CommonSettingVO$PushStrings.logTag(), CommonSettingVO$PushStrings.checkTagOperatorMessage());
        super.onCheckTagOperatorResult(context, message);
    }

    /**
     * String concatenation logs the command through its toString. There is no super call, so this
     * override replaces the base handling entirely.
     */
    @Override
    public void onCommandResult(Context context, CmdMessage message) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                CommonSettingVO$PushStrings.commandResultPrefix()
                        + message);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                CommonSettingVO$PushStrings.connectedPrefix() + connected);
    }

    /**
     * Logs the whole message first, then forwards only its text body. A null body is logged but
     * otherwise ignored.
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        String message_;

        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                CommonSettingVO$PushStrings.customMessagePrefix() + message);
        message_ = message.message;
        if (message_ != null) {
            // The body is first turned into a map by parseJsonToMap, and that map is what
            // handlePushMessage receives together with the context.
            JPushReceiver.handlePushMessage(
                    context,
                    JPushReceiver.parseJsonToMap(message_)
            );
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                CommonSettingVO$PushStrings.mobileNumberOperatorMessage()
        );

        super.onMobileNumberOperatorResult(context, message);
    }

    /**
     * Only logs which button was clicked; none of the branches below takes any further action.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        String action;
        String logTag;

        logTag = CommonSettingVO$PushStrings.logTag();
        Log.e(
                logTag,
                CommonSettingVO$PushStrings.multiActionClickedMessage()
        );

        action = intent.getExtras().getString(
                CommonSettingVO$PushStrings.multiActionExtraKey()
        );

        // If the extras lack the action key, the method logs at debug level and returns before any
        // comparison.
        if (action == null) {
            Log.d(logTag, CommonSettingVO$PushStrings.missingActionMessage());
            return;
        }

        // The action is checked against three known values in order. Anything else falls through
        // to the generic message.
        if (action.equals(CommonSettingVO$PushStrings.firstAction())) {
            Log.e(logTag, CommonSettingVO$PushStrings.firstActionMessage());
        } else if (action.equals(CommonSettingVO$PushStrings.secondAction())) {
            Log.e(logTag, CommonSettingVO$PushStrings.secondActionMessage());
        } else if (action.equals(CommonSettingVO$PushStrings.thirdAction())) {
            Log.e(logTag, CommonSettingVO$PushStrings.thirdActionMessage());
        } else {
            Log.e(logTag, CommonSettingVO$PushStrings.otherActionMessage());
        }
    }

    /**
     * Calls super before logging. The logged text is prefix, then isOn, then separator, then
     * source; for example, the prefix followed by "true", the separator and 1.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        String message = CommonSettingVO$PushStrings.notificationSettingsPrefix() + isOn
                + NotificationStrings.sourceSeparator() + source;
        Log.e(CommonSettingVO$PushStrings.logTag(), message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                NotificationStrings.notifyArrivedPrefix() + message
        );
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                NotificationStrings.notifyDismissPrefix() + message
        );
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
            NotificationStrings.notificationOpenedPrefix()
                    + message
        );

        // Catching Throwable swallows any failure while building or starting the activity, so the
        // callback always returns normally.
        try {
            Intent intent = new Intent(context, HomeActivity.class);
            Bundle bundle = new Bundle();

            // Title and content may be null; they are copied into the bundle as they are.
            bundle.putString(NotificationStrings.extraTitleKey(), message.notificationTitle);
            bundle.putString(NotificationStrings.extraContentKey(), message.notificationContent);

            intent.putExtras(bundle);
            // NEW_TASK is needed to start an activity from a non-Activity context such as this
            // receiver. CLEAR_TOP brings an existing HomeActivity forward and finishes the
            // activities above it.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Logs the registration ID the SDK assigned; it is not stored here.
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                NotificationStrings.registerPrefix()
                        + registrationId
        );
    }

    /**
     * Logs a fixed message, then lets the base class process the tag result.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.e(
                CommonSettingVO$PushStrings.logTag(),
                NotificationStrings.tagOperatorMessage()
        );

        super.onTagOperatorResult(context, message);
    }
}
