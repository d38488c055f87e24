package com.lansabex.common.util;

/** Second name of ErrorLogger used by the invite screens. */
public class ExceptionLogger {
    public static void log(Throwable error, String tag) { ErrorLogger.log(error, tag); }
}
