/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Only static accessors live here; the class is final and its constructor private, so it is
 * neither subclassed nor instantiated, and callers always go through the class name.
 */
public final class AppStrings {
    private AppStrings() {
    }

    /**
     * Each accessor passes one constant literal to token: the class name, a dot and the method
     * name. Renaming a method leaves its result unchanged unless the literal is edited to match.
     */
    public static String alarmSettingField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.alarmSettingField");
    }

    /**
     * LoginKeys.getAutoLoginKey passes its own "LoginKeys."-prefixed literal, so it and this
     * method are two separate calls to token, not aliases.
     */
    public static String autoLoginKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.autoLoginKey");
    }

    public static String deviceAddressKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.deviceAddressKey");
    }

    public static String fragmentArgumentKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.fragmentArgumentKey");
    }

    public static String fromPushKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.fromPushKey");
    }

    /**
     * loginMode and sealLoginMode pass different literals, so a caller that swaps one for the
     * other receives a different token.
     */
    public static String loginMode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.loginMode");
    }

    public static String memberIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.memberIdKey");
    }

    public static String noNetworkKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.noNetworkKey");
    }

    public static String noticeSettingField() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.noticeSettingField");
    }

    public static String passThroughKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.passThroughKey");
    }

    public static String restartKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.restartKey");
    }

    /**
     * The three seal message accessors differ only in their literals. Each message text a caller
     * shows is whatever token returns for that literal.
     */
    public static String sealErrorMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.sealErrorMessage");
    }

    public static String sealFailureMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.sealFailureMessage");
    }

    public static String sealLoginMode() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.sealLoginMode");
    }

    public static String sealSuccessMessage() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.sealSuccessMessage");
    }

    public static String settingsAction() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.settingsAction");
    }

    /**
     * SharedStrings also has settingsClassName and settingsPackageName, but those pass
     * "SharedStrings."-prefixed literals, so the two pairs are not interchangeable as far as this
     * code goes.
     */
    public static String settingsClassName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.settingsClassName");
    }

    public static String settingsPackageName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("AppStrings.settingsPackageName");
    }
}
