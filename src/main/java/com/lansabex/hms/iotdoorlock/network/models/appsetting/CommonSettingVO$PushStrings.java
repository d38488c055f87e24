/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.network.models.appsetting;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Every member is a static accessor that passes one fixed literal to token and returns the result
 * as it is. The class holds no fields, so each result depends only on token and the literal given
 * to it.
 */
public final class CommonSettingVO$PushStrings {
    /**
     * The private constructor keeps outside code from creating instances, so callers can reach the
     * class only through its static methods.
     */
    private CommonSettingVO$PushStrings() {
    }

    /**
     * Each literal is the class name followed by a dot and the method's own name. Renaming a
     * method does not change its literal, or therefore its result, unless the string is edited to
     * match.
     */
    public static String aliasOperatorMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.aliasOperatorMessage");
    }

    public static String checkTagOperatorMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.checkTagOperatorMessage");
    }

    /**
     * The accessors named with Prefix return a result from token like all the others. Nothing in
     * this class appends to them or checks how callers join them to other text.
     */
    public static String commandResultPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.commandResultPrefix");
    }

    public static String connectedPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.connectedPrefix");
    }

    public static String customMessagePrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.customMessagePrefix");
    }

    /**
     * The three action accessors and their Message counterparts are separate literals. Nothing
     * here ties an action to its message, so any pairing is up to the callers.
     */
    public static String firstAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.firstAction");
    }

    public static String firstActionMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.firstActionMessage");
    }

    public static String logTag() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.logTag");
    }

    public static String missingActionMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.missingActionMessage");
    }

    public static String mobileNumberOperatorMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.mobileNumberOperatorMessage");
    }

    public static String multiActionClickedMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.multiActionClickedMessage");
    }

    /**
     * Like every other accessor, this one builds its literal from its own name, so it cannot
     * collide with another accessor's literal.
     */
    public static String multiActionExtraKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.multiActionExtraKey");
    }

    public static String notificationSettingsPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.notificationSettingsPrefix");
    }

    public static String otherActionMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.otherActionMessage");
    }

    public static String secondAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.secondAction");
    }

    public static String secondActionMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.secondActionMessage");
    }

    public static String thirdAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.thirdAction");
    }

    /**
     * Nothing in this class lists the accessors, so adding a string means writing a new method
     * with its own literal in the same form.
     */
    public static String thirdActionMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("CommonSettingVO$PushStrings.thirdActionMessage");
    }
}
