package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Crypto helpers of the old screens, written from their callers:
 * - encrypt/decrypt(Context, value): values kept in the preference stores, AES-128/CBC under a key
 *   derived from the package name and the device's ANDROID_ID (IV in front, Base64);
 * - encrypt/encode/encodePassword/hash(value): one-way SHA-512 hex of a password or PIN, the form
 *   that is sent to the server or compared with a stored hash.
 * decrypt gives "" when the value cannot be decrypted (for example a value never stored).
 */
public class CryptoUtils2 {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(StringUtils2.asString(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) { hex.append(String.format("%02x", b & 0xff)); }
            return hex.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static String encrypt(String value) { return hash(value); }

    public static String encode(String value) { return hash(value); }

    public static String encodePassword(String value) { return hash(value); }

    private static byte[] deviceKey(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return keyBytes(context.getPackageName() + StringUtils2.asString(androidId));
    }

    private static byte[] keyBytes(String material) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(material.getBytes(StandardCharsets.UTF_8));
            byte[] key = new byte[16];
            System.arraycopy(digest, 0, key, 0, 16);
            return key;
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String aesEncrypt(byte[] key, String value) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(StringUtils2.asString(value).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String aesDecrypt(byte[] key, String value) {
        try {
            byte[] in = Base64.decode(StringUtils2.asString(value), Base64.NO_WRAP);
            if (in.length <= 16) { return ""; }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) { return ""; }
    }

    public static String encrypt(Context context, String value) { return aesEncrypt(deviceKey(context), value); }

    public static String decrypt(Context context, String value) { return aesDecrypt(deviceKey(context), value); }

    /** AES under a key given by the server (StringUtils2.encrypt). */
    public static String encryptWithKey(String value, String key) { return aesEncrypt(keyBytes(key), value); }

    public static String decryptWithKey(String value, String key) { return aesDecrypt(keyBytes(StringUtils2.asString(key)), value); }
}
