package com.lansabex.hms.iotdoorlock.nfc.service;

import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;

/** Login values kept in the preference stores, encrypted as CryptoUtils2 does for this device. */
public class NfcDataHelper {
    public static String encode(String value) { return CryptoUtils2.encrypt(SettingApp.appContext, value); }
    public static String decrypt(String value) { return CryptoUtils2.decrypt(SettingApp.appContext, value); }
}
