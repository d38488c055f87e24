/*
 * One static minimum level, shared by all callers, decides whether each call reaches Log.println;
 * every public method is a fixed priority passed to print.
 */
package com.lansabex.hms.iotdoorlock.common.utils;

import android.util.Log;

/**
 * Log output of the old screens, filtered by a minimum level (android.util.Log priorities:
 * 3 = DEBUG, 4 = INFO, 5 = WARN, 6 = ERROR). Written from its callers.
 */
public class Logger2 {
    /**
     * Starts at DEBUG, so every method below logs until setLevel raises it.
     */
    private static byte level = Log.DEBUG;

    /**
     * Example: setLevel((byte) 5) hides debug and info output and still prints warn and error.
     */
    public static void setLevel(byte minimumLevel) { level = minimumLevel; }

    private static void print(int priority, String tag, String message) {
        // String.valueOf turns a null tag or message into "null", so Log.println always gets
        // non-null strings.
        if (priority >= level) { Log.println(priority, String.valueOf(tag), String.valueOf(message)); }
    }

    public static void debug(String tag, String message) { print(Log.DEBUG, tag, message); }
    public static void d(String tag, String message) { print(Log.DEBUG, tag, message); }
    public static void log(String tag, String message) { print(Log.DEBUG, tag, message); }
    public static void logDebug(String tag, String message) { print(Log.DEBUG, tag, message); }
    public static void info(String tag, String message) { print(Log.INFO, tag, message); }
    public static void warn(String tag, String message) { print(Log.WARN, tag, message); }
    public static void error(String tag, String message) { print(Log.ERROR, tag, message); }
    public static void logError(String tag, String message) { print(Log.ERROR, tag, message); }
}
