package com.lansabex.hms.iotdoorlock.common.utils;

/** Third name of the old screens' logger; passes on to Logger2. */
public class Logger {
    public static void logError(String tag, String message) { Logger2.error(tag, message); }
}
