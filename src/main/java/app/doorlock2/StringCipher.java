package app.doorlock2;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher the app shares with its backend for secrets on the wire: the auth code the server
 * hands out at sign-in, PINs and passwords the app sends, and push texts. AES-128-CBC with
 * PKCS5 padding; the text form is Base64(IV(16) || ciphertext). The key is the first 16 bytes of
 * SHA-256 over the key phrase, which is the setting "doorlock.cipherKey" (default: the package
 * name); the backend stand-in uses the same setting.
 */
public final class StringCipher {

    public static final String KEY_PROPERTY = "doorlock.cipherKey";
    public static final String DEFAULT_KEY = "com.lansabex.hms.iotdoorlock";

    private static final SecureRandom random = new SecureRandom();

    private StringCipher() {
    }

    static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(System.getProperty(KEY_PROPERTY, DEFAULT_KEY).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    public static String encryptDefault(String plain) {
        try {
            return encrypt(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static synchronized String decryptSynchronized(String encoded) {
        try {
            return decrypt(encoded);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String encoded) throws Exception {
        byte[] in = Base64.getDecoder().decode(encoded.trim());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    public static String decryptAndUrlDecode(String encoded) {
        try {
            return URLDecoder.decode(decryptSynchronized(encoded), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
