package com.lansabex.hms.iotdoorlock.common.utils;

import java.util.Locale;

/**
 * Null-safe conversions of the values the old screens read from intents, views and the server's
 * JSON maps (Gson hands numbers over as Double, so "1.0" reads as 1). Written from its callers.
 */
public class StringUtils2 {

    /** String form of the value; "" for null. */
    public static String asString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String toSafeString(Object value) { return asString(value); }

    public static String nullToEmpty(Object value) { return asString(value); }

    public static String toStringValue(Object value) { return asString(value); }

    public static String toText(Object value) { return asString(value); }

    public static String toStringOrEmpty(Object value) { return asString(value); }

    public static String valueOf(Object value) { return asString(value); }

    public static String safeString(Object value) { return asString(value); }

    public static String toStringSafe(Object value) { return asString(value); }

    /** String form with surrounding white space removed. */
    public static String normalize(Object value) { return asString(value).trim(); }

    public static String asStringOrDefault(Object value, String defaultValue) {
        String text = asString(value);
        return text.length() == 0 ? defaultValue : text;
    }

    public static String toStringOrDefault(Object value, String defaultValue) { return asStringOrDefault(value, defaultValue); }

    public static int asIntOrDefault(Object value, int defaultValue) {
        if (value instanceof Number) { return ((Number) value).intValue(); }
        String text = asString(value).trim();
        try { return Integer.parseInt(text); }
        catch (NumberFormatException e) {
            try { return (int) Double.parseDouble(text); } catch (NumberFormatException e2) { return defaultValue; }
        }
    }

    public static int asInt(Object value) { return asIntOrDefault(value, 0); }

    public static int toInt(Object value) { return asIntOrDefault(value, 0); }

    public static int toInt(Object value, byte defaultValue) { return asIntOrDefault(value, defaultValue); }

    public static int parseInt(Object value) { return asIntOrDefault(value, 0); }

    public static int parseInt(Object value, int defaultValue) { return asIntOrDefault(value, defaultValue); }

    public static int parseIntOrDefault(Object value, int defaultValue) { return asIntOrDefault(value, defaultValue); }

    public static boolean asBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) { return (Boolean) value; }
        String text = asString(value).trim();
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y")) { return true; }
        if (text.equalsIgnoreCase("false") || text.equalsIgnoreCase("N")) { return false; }
        return defaultValue;
    }

    /** Whether the value reads as the expected boolean. */
    public static boolean matches(Object value, boolean expected) { return asBoolean(value, !expected) == expected; }

    public static boolean isTrue(Object value) { return asBoolean(value, false); }

    /** Language and country of the locale, e.g. "ko_KR". */
    public static String localeToString(Locale locale) { return locale == null ? "" : locale.toString(); }

    /** The value's string form followed by the suffix. */
    public static String appendSuffix(Object value, String suffix) { return asString(value) + asString(suffix); }

    /** Joins two identifiers; a missing part is left out. */
    public static String combineIds(String first, String second) { return asString(first) + asString(second); }

    /** AES encryption of the value under the given key (see CryptoUtils2). */
    public static String encrypt(String value, String key) { return CryptoUtils2.encryptWithKey(asString(value), asString(key)); }
}
