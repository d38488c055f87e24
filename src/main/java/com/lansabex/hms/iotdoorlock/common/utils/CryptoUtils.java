package com.lansabex.hms.iotdoorlock.common.utils;

import com.lansabex.hms.iotdoorlock.SettingApp;

/** Values kept on the device, encrypted as CryptoUtils2 does, with the application context. */
public class CryptoUtils {
    public static String encrypt(String value) { return CryptoUtils2.encrypt(SettingApp.appContext, value); }
    public static String decrypt(String value) { return CryptoUtils2.decrypt(SettingApp.appContext, value); }
}
