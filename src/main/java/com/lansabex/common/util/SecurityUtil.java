/*
 * Declares one static native method, wbcInit, whose body is implemented in native code.
 */
package com.lansabex.common.util;

public class SecurityUtil {
    public static final native int wbcInit(String str, String str2, String str3, String str4);
}
