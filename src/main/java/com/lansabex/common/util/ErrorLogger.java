package com.lansabex.common.util;

import android.util.Log;

/** Logs a caught error of the old screens under the screen's tag. */
public class ErrorLogger {
    public static void log(Throwable error, String tag) { Log.e(String.valueOf(tag), String.valueOf(error.getMessage()), error); }
}
