package com.lansabex.hms.iotdoorlock.common.utils;

/** Second name of StringUtils2 in two screens, plus padding and the result-code reader. */
public class StringUtils {
    public static String valueOf(Object value) { return StringUtils2.asString(value); }
    public static String asString(Object value) { return StringUtils2.asString(value); }
    public static String toTrimmedString(Object value) { return StringUtils2.normalize(value); }
    public static int asInt(Object value, int defaultValue) { return StringUtils2.asIntOrDefault(value, defaultValue); }
    public static int getInt(Object value) { return StringUtils2.asInt(value); }
    /** The server's status/result code as a number (0 when missing). */
    public static int getStatusCode(Object value) { return StringUtils2.asInt(value); }

    /** The text padded on the left with the pad text up to the length. */
    public static String leftPad(String text, int length, String pad) { return org.apache.commons.lang3.StringUtils.leftPad(text, length, pad); }

    public static String rightPad(String text, int length, String pad) { return org.apache.commons.lang3.StringUtils.rightPad(text, length, pad); }
}
