/*
 * String holder of the app (an accessor class under a library-like name). The app's hidden strings are NOT
 * decoded here: each accessor returns an opaque token (a fixed prefix and the accessor's name), the same on
 * every call, never a plain-text value.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

/**
 * Final, with a private constructor, so this holder is only used through its static accessors.
 */
public final class JsonKeys {
    private JsonKeys() {
    }

    /**
     * Every method here passes token one constant literal built from "JsonKeys." and the method
     * name. The result depends on that literal, not on the method name, so a rename needs the
     * literal changed too.
     */
    public static String activeServerType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.activeServerType");
    }

    public static String addressMarker() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.addressMarker");
    }

    public static String contentUriKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.contentUriKey");
    }

    public static String dateSeparator() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.dateSeparator");
    }

    /**
     * defaultServerType and activeServerType pass distinct literals, so the two are separate
     * values, not one value reached by two names.
     */
    public static String defaultServerType() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.defaultServerType");
    }

    public static String emailKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.emailKey");
    }

    /**
     * fromDateKey, toDateKey and dateSeparator each pass their own literal. A caller pairing them
     * has to take each from its own accessor here.
     */
    public static String fromDateKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.fromDateKey");
    }

    public static String matchStatus() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.matchStatus");
    }

    public static String mismatchStatus() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.mismatchStatus");
    }

    public static String nicknameExtraKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.nicknameExtraKey");
    }

    public static String nullValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.nullValue");
    }

    public static String preferenceFlagKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.preferenceFlagKey");
    }

    public static String storeKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.storeKey");
    }

    public static String storedValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.storedValue");
    }

    public static String toDateKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.toDateKey");
    }

    /**
     * uriHostDelimiter and uriPathDelimiter are separate literals, so a caller splitting on one
     * gets nothing from the other.
     */
    public static String uriHostDelimiter() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.uriHostDelimiter");
    }

    public static String uriPathDelimiter() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.uriPathDelimiter");
    }

    /**
     * SettingStrings and StringKeys also declare userIdKey with their own prefixed literals, so
     * the three same-named accessors are not aliases.
     */
    public static String userIdKey() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.userIdKey");
    }

    public static String widgetDefaultValue() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.widgetDefaultValue");
    }

    /**
     * ResetPasswordActivityStrings.widgetPreferenceName passes a different literal from this
     * method, so the two cannot stand in for each other.
     */
    public static String widgetPrefsName() {
        return MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.token("JsonKeys.widgetPrefsName");
    }
}
