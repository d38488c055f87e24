/* Stand-in for the native library behind SecurityUtil.wbcInit (JNI; its .so is not in the tree). It lets
 * the app start on a JVM: callers reach wbcInit through here, and the white-box tables it would unpack
 * are not made. */
package com.lansabex.common.util;

public final class SecurityUtilStandIn {
    private SecurityUtilStandIn() {}

    /** Calls the native wbcInit when its library is loaded; otherwise answers 0 and does nothing. */
    public static int wbcInit(String nativeLibDir, String cacheDir, String apkPath, String packageName) {
        try {
            return SecurityUtil.wbcInit(nativeLibDir, cacheDir, apkPath, packageName);
        } catch (UnsatisfiedLinkError e) {
            return 0;
        }
    }
}
