/*
 * Enumerates authentication kinds; constructor labels are accepted but not stored, and allValues
 * builds a new array in declaration order on each call.
 */
package com.lansabex.hms.iotdoorlock.utils;

public enum AuthMethod {
    EYE("Iris Recognition"), HSP("???"), NUM("Number"), FCE("Face Recognition"),
    VCE("Voice Recognition"), BLE("Bluetooth"), NFC("Near Field Communication"),
    FGP("Fingerprint"), RFC("Radio Frequency"), SVR("Server"), MST("Master Passcode");
    AuthMethod(String s) { }
    public static AuthMethod[] allValues() {
        return new AuthMethod[] {EYE, HSP, NUM, FCE, VCE, BLE, NFC, FGP, RFC, SVR, MST};
    }
}
