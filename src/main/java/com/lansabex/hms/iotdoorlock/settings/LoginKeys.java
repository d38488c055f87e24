/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Final with a private constructor; every accessor is static and takes no arguments.
 */
public final class LoginKeys {
    private LoginKeys() {
    }

    /**
     * The literal keeps the get prefix, for example "LoginKeys.getAgreementKey", so it must stay
     * in step with the method name if either changes.
     */
    public static String getAgreementKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getAgreementKey");
    }

    /**
     * AppStrings.autoLoginKey passes a different literal from this one. Code using one of them
     * cannot rely on the other giving the same token.
     */
    public static String getAutoLoginKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getAutoLoginKey");
    }

    public static String getCheckKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getCheckKey");
    }

    public static String getCheckValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getCheckValue");
    }

    public static String getContentIndexKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getContentIndexKey");
    }

    public static String getDeviceKeyField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getDeviceKeyField");
    }

    public static String getEmptyIdValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getEmptyIdValue");
    }

    /**
     * SharedStrings.layoutInflaterService, CommonKeys.inflaterService and
     * SettingsStringTable.inflaterServiceName are three more same-purpose-named accessors, each
     * passing its own literal.
     */
    public static String getLayoutInflaterService() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getLayoutInflaterService");
    }

    public static String getLogLoginSuccessPrefix() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getLogLoginSuccessPrefix");
    }

    /**
     * The two seal login log accessors differ only in their literal, so which one a caller picks
     * decides the token it logs.
     */
    public static String getSealLoginErrorLog() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getSealLoginErrorLog");
    }

    public static String getSealLoginNullLog() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getSealLoginNullLog");
    }

    public static String getServerHostKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getServerHostKey");
    }

    public static String getSessionFlagKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("LoginKeys.getSessionFlagKey");
    }
}
