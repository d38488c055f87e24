package com.lansabex.hms.iotdoorlock.common.utils;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Phone numbers and key codes of the old screens: numbers formatted for the given country
 * (ISO code), or into international (E.164) form; key codes decrypted with the server's key.
 * A number that cannot be formatted is returned as given.
 */
public class AddressUtils {
    private static String forCountry(String number, String countryIso) {
        String formatted = PhoneNumberUtils.formatNumber(StringUtils2.asString(number), StringUtils2.asString(countryIso).toUpperCase(Locale.US));
        return formatted == null ? StringUtils2.asString(number) : formatted;
    }

    public static String formatPhoneNumber(String number, String countryIso) { return forCountry(number, countryIso); }
    public static String formatAddress(String number, String countryIso) { return forCountry(number, countryIso); }
    public static String formatPhone(String number, String countryIso) { return forCountry(number, countryIso); }
    public static String localizeNumber(String number, String countryIso) { return forCountry(number, countryIso); }

    /** The number in E.164 form for the device's country. */
    public static String formatNumber(String number, String ownNumber) {
        String e164 = PhoneNumberUtils.formatNumberToE164(StringUtils2.asString(number), Locale.getDefault().getCountry());
        return e164 == null ? StringUtils2.asString(number) : e164;
    }

    /** A key code encrypted by the server (StringUtils2.encrypt's form) decrypted with its key. */
    public static String decrypt(String value, String key) { return CryptoUtils2.decryptWithKey(value, key); }
}
