package com.lansabex.hms.iotdoorlock.common.utils;

/** Second name of the old screens' logger; passes everything on to Logger2. */
public class LogUtils {
    public static void debug(String tag, String message) { Logger2.debug(tag, message); }
    public static void log(String tag, String message) { Logger2.debug(tag, message); }
    public static void error(String tag, String message) { Logger2.error(tag, message); }
    public static void e(String tag, String message) { Logger2.error(tag, message); }
    public static void logError(String tag, String message) { Logger2.error(tag, message); }
}
