/*
 * Runs a two-party Diffie-Hellman exchange, then encrypts traffic with AES in CBC mode under the
 * agreed key. makeAuthRequestData is the entry point. It decodes the peer public key held in the
 * VO set by setAuthRequestVO or setSecurityVO, creates a key pair on the same DH parameters and
 * agrees on a secret, which it stores in g_sessionKey. It then builds a JSON request carrying this
 * side's public key, an HMAC-SHA1 signature and the API key encrypted under a SHA-256 hash of the
 * secret. encryptData and decryptData use g_sessionKey directly, so they need a prior
 * makeAuthRequestData call that got as far as storing that key.
 */
package com.lansabex.ocp.sdk.security.impl;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotAuthType;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.security.IotSecurityEngine;
import com.lansabex.ocp.sdk.security.vo.DhAuthVO;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 * DH 키 교환과 AES256 암호화를 사용하는 보안 엔진 처리 Class
 * </pre>
 */
public class SecurityEngineDhAes256Impl extends IotSecurityEngine {

    private static final Logger LOGGER = Logger.getLogger(SecurityEngineDhAes256Impl.class.getName());

    private static final IotAuthType ENGINE_AUTH_TYPE = IotAuthType.DH;

    private static final IotEncType ENGINE_ENC_TYPE = IotEncType.DH_AES256;

    /***
     * 암호화를 위한 알고리즘
     */
    private static final String ENC_ALGORITHM = "AES";

    /**
     * Used both to label the MAC key spec and to obtain the Mac instance that signs the auth
     * request.
     */
    private static final String MAC_ALGORITHM = "HmacSHA1";

    /***
     * Device 정보 요청 VO
     */
    private DhAuthVO g_requestAuthVo = null;

    /***
     * Device 공유 SecretKey 정보
     */
    private SecretKey g_sessionKey;

    /**
     * Shared by every cipher in this class; CBC needs a 16-byte IV, which each caller builds from
     * the key's hex text.
     */
    private static final String TRANS_PADDING_TYPE = "AES/CBC/PKCS5Padding";

    private static final String DH_ALGORITHM = "DH";

    /**
     * byte 를 헥스 문자열로 변환 하여 StringBuffer 에 append 한다.
     *
     * @param src  변환 대상 byte
     * @param resp src 를 헥스 문자열로 변환 한 결과를 append 할 StringBuffer
     */
    private static void byte2hex(byte src, StringBuffer resp) {
        char[] Digits = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };
        // The masks undo sign extension: (byte)0xAB is -85 as an int, -85 & 0xF0 is 0xA0, and
        // shifting right 4 gives index 10 ('A'), while -85 & 0x0F is 11 ('B').
        resp.append(Digits[(src & 0xF0) >> 4]);
        resp.append(Digits[src & 0x0F]);
    }

    /**
     * Encrypts under the key passed in rather than g_sessionKey; makeAuthRequestData passes the
     * SHA-256-derived key here for the API key. Any exception, including a key too short for the
     * IV substring, is logged and yields null.
     */
    private static byte[] encryptDataWithSecretKey(SecretKey key, byte[] plainText) {

        byte[] encText = null;
        try {
            // Runs the policy patch before the cipher is created, so a 32-byte AES key can be
            // initialised where the runtime is reported as restricted.
            removeCryptographyRestrictions();
            Cipher cipher = Cipher.getInstance(TRANS_PADDING_TYPE);
            // IV는 키의 헥스 문자열 앞 16자
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(toHexString(key.getEncoded()).substring(0, 16).getBytes()));
            encText = cipher.doFinal(plainText);
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Encryption Error : cause by : >>" + ex.toString());
        }
        return encText;
    }

    /**
     * Builds this side's DH key pair on the prime and generator carried inside the peer's
     * X.509-encoded public key; both pairs must share those parameters for KeyAgreement to combine
     * them. Checked failures are wrapped in a plain Exception, and a key that is not DH fails the
     * cast with ClassCastException, which the caller's catch of Exception also covers.
     */
    private static KeyPair generateKeyPairFromPublicKey(byte[] publicKeyBytes) throws Exception {

        DHPublicKey bobPubKey = null;
        KeyPairGenerator bobKpairGen = null;
        DHParameterSpec dhParamFromAlicePubKey = null;
        KeyPair result = null;
        try {
            bobPubKey = (DHPublicKey) KeyFactory.getInstance(DH_ALGORITHM).generatePublic(
                    new X509EncodedKeySpec(publicKeyBytes));
            dhParamFromAlicePubKey = bobPubKey.getParams();

            bobKpairGen = KeyPairGenerator.getInstance(DH_ALGORITHM);
            bobKpairGen.initialize(dhParamFromAlicePubKey);
            result = bobKpairGen.generateKeyPair();

        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidAlgorithmParameterException e) {

            throw new Exception(e);
        }

        return result;
    }

    /**
     * Combines this side's private key with the peer's encoded public key. A null argument is
     * logged and returns null instead of throwing, and key-format or algorithm failures also
     * return null, so callers must check the result. doPhase is called once with lastPhase true
     * because only two parties take part, and generateSecret labels the shared secret as an AES
     * key.
     */
    private static SecretKey generateSecretKey(PrivateKey priKey, byte[] pubKey) throws Exception {

        SecretKey result = null;

        if (priKey != null && pubKey != null) {
            KeyFactory bobKeyFac = null;
            KeyAgreement bobKeyAgree = null;
            PublicKey alicePubKey = null;
            try {
                bobKeyAgree = KeyAgreement.getInstance(DH_ALGORITHM);
                bobKeyAgree.init(priKey);
                bobKeyFac = KeyFactory.getInstance(DH_ALGORITHM);
                alicePubKey = bobKeyFac.generatePublic(new X509EncodedKeySpec(pubKey));

                bobKeyAgree.doPhase(alicePubKey, true);

                result = bobKeyAgree.generateSecret(ENC_ALGORITHM);
            } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException e) {

                LOGGER.log(Level.WARNING, "generateSecretKey Exception occured. " + "\n" + "Secret key will be null.", e.getCause());

            }
        } else {
            LOGGER.log(Level.WARNING, "[DHEngine] skip generateSecretKey priKey: " + priKey + "pubKey :" + pubKey);

            result = null;
        }
        return result;
    }

    /**
     * Hashes the raw shared secret with SHA-256, so the resulting AES key is 32 bytes (AES-256)
     * whatever the length of the DH secret; returns null only when SHA-256 is unavailable.
     */
    private static SecretKeySpec getSecretKey(byte[] generatedSecretKey) {

        SecretKeySpec result = null;
        MessageDigest sha = null;
        try {
            sha = MessageDigest.getInstance("SHA-256");
            sha.reset();
            result = new SecretKeySpec(sha.digest(generatedSecretKey), ENC_ALGORITHM);

        } catch (NoSuchAlgorithmException e) {

            LOGGER.warning("Get Secretkey Error : " + e.getMessage());
        }
        return result;
    }

    /**
     * True only when java.runtime.name equals this exact string; on every other runtime the
     * reflective patch below is skipped.
     */
    private static boolean isRestrictedCryptography() {

        // This simply matches the Oracle JRE, but not OpenJDK.
        return "Java(TM) SE Runtime Environment".equals(System
                .getProperty("java.runtime.name"));

    }

    /**
     * Reflection으로 Java의 Cryptography 제한 정책을 해제한다.
     *
     * <log>
     * Java Cryptography Extension(JCE) Unlimited Strength Jurisdiction Policy File을 설치하지 않고
     * 강력한 암호화를 사용할 수 있도록 한다.
     * </log>
     */
    private static void removeCryptographyRestrictions() {

        if (!isRestrictedCryptography()) {
            LOGGER.log(Level.CONFIG, "Cryptography restrictions removal not needed");
            return;
        }
        try {
            /*
             * Do the following, but with reflection to bypass access checks:
             *
             * JceSecurity.isRestricted = false; JceSecurity.defaultPolicy.perms.clear();
             * JceSecurity.defaultPolicy.add(CryptoAllPermission.INSTANCE);
             */
            final Class<?> jceSecurity = Class.forName("javax.crypto.JceSecurity");
            final Class<?> cryptoPermissions = Class.forName("javax.crypto.CryptoPermissions");
            final Class<?> cryptoAllPermission = Class.forName("javax.crypto.CryptoAllPermission");

            final Field isRestrictedField = jceSecurity.getDeclaredField("isRestricted");
            isRestrictedField.setAccessible(true);
            // isRestricted is declared final, so the FINAL bit is cleared through Field's own
            // modifiers field before set can write to it.
            final Field modifiersField = Field.class.getDeclaredField("modifiers");
            modifiersField.setAccessible(true);
            modifiersField.setInt(isRestrictedField, isRestrictedField.getModifiers() & ~Modifier.FINAL);

            // Static field, hence the null receiver.
            isRestrictedField.set(null, false);

            final Field defaultPolicyField = jceSecurity.getDeclaredField("defaultPolicy");
            defaultPolicyField.setAccessible(true);
            final PermissionCollection defaultPolicy = (PermissionCollection) defaultPolicyField.get(null);

            // Emptying the default policy's permission map and then adding the all-permission
            // instance lets any key size pass the policy check.
            final Field perms = cryptoPermissions.getDeclaredField("perms");
            perms.setAccessible(true);
            ((Map<?, ?>) perms.get(defaultPolicy)).clear();

            final Field instance = cryptoAllPermission.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            defaultPolicy.add((Permission) instance.get(null));
        } catch (final ClassNotFoundException | NoSuchFieldException | SecurityException
                | IllegalArgumentException | IllegalAccessException e) {
            // A failed reflective step, such as a field that does not exist, is only logged; the
            // method returns without throwing and the following cipher call runs under the
            // existing policy.
            LOGGER.log(Level.WARNING, "Failed to remove cryptography restrictions\n" + e);
            return;
        }
        LOGGER.log(Level.CONFIG, "Successfully removed cryptography restrictions");

    }

    /**
     * Joins the bytes as colon-separated upper-case hex pairs with no trailing colon, e.g. {0x0F,
     * (byte)0xA0} gives "0F:A0"; callers keep only the first 16 characters as IV text.
     */
    private static String toHexString(byte[] block) {
        StringBuffer buf = new StringBuffer();
        int len = block.length;
        for (int i = 0; i < len; i++) {
            byte2hex(block[i], buf);
            if (i < len - 1) {
                buf.append(":");
            }
        }
        return buf.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] decryptData(byte[] encData) {

        byte[] result = null;
        Cipher cipher = null;

        try {
            cipher = Cipher.getInstance(TRANS_PADDING_TYPE);

            // g_sessionKey must already hold the key agreed in makeAuthRequestData; if it is null,
            // getAlgorithm throws a NullPointerException that the catch list below does not cover.
            LOGGER.info("[DHEngine] decrypt SecretKey : " + g_sessionKey.getAlgorithm());
            // Each byte becomes two hex digits plus ':', so 16 characters cover five bytes and the
            // first digit of the sixth. Key bytes 1A 2B 3C 4D 5E 6F … give IV text
            // "1A:2B:3C:4D:5E:6", whose 16 ASCII bytes match the AES block size. This must match
            // encryptData's IV exactly, and a key under 6 bytes makes substring throw.
            cipher.init(Cipher.DECRYPT_MODE, g_sessionKey, new IvParameterSpec(toHexString(g_sessionKey.getEncoded()).substring(0, 16).getBytes()));
            result = cipher.doFinal(encData);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException
                | IllegalBlockSizeException | BadPaddingException e) {

            LOGGER.warning("Decrypt Error : " + e.getMessage());
            result = null;
        }
        // Logs 0 as the decrypted length when decryption failed; encData must be non-null for this
        // line to run.
        LOGGER.info("[DHEngine] decrypt: org length : " + encData.length + " decrypt length : " + (result == null ? 0 : result.length));

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] encryptData(byte[] data) {

        byte[] result = null;
        Cipher cipher = null;
        // Called on every encryption; after a runtime-name check it returns early when no
        // restriction is reported.
        removeCryptographyRestrictions();

        try {
            cipher = Cipher.getInstance(TRANS_PADDING_TYPE);

            // Same IV derivation as decryptData, so data encrypted here decrypts there under the
            // same g_sessionKey.
            cipher.init(Cipher.ENCRYPT_MODE, g_sessionKey,
                    new IvParameterSpec(toHexString(g_sessionKey.getEncoded()).substring(0, 16).getBytes()));

            result = cipher.doFinal(data);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException
                | IllegalBlockSizeException | BadPaddingException e) {

            // Failure leaves result null, which is returned to the caller; a null g_sessionKey
            // instead throws from getEncoded above.
            LOGGER.warning("Encryption Erro : " + e.getMessage());
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IotAuthType getAuthType() {

        return ENGINE_AUTH_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IotEncType getEncType() {

        return ENGINE_ENC_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IIotSecurityVO getSecurityVO() {

        // Null until setAuthRequestVO or setSecurityVO has run.
        return g_requestAuthVo;
    }

    /**
     * Every failing step logs and returns null, so callers must null-check the result.
     * g_requestAuthVo must be set beforehand, and its encoded public key must be non-null, or the
     * calls below throw.
     */
    @Override
    public JsonObject makeAuthRequestData() {
        JsonObject oServerRequest = null;
        String alisePubKeyString = g_requestAuthVo.getEncodedPublicKey(); // publicKey String
        // 예{"publicKey"="alicePubKeyStringValue"}
        String tpId = g_requestAuthVo.getTpId();
        String apiKey = g_requestAuthVo.getApiKey();
        String createTimestamp = g_requestAuthVo.getIssueTimestamp();

        String expireTimestamp = g_requestAuthVo.getExpireDate();
        String apiSecrete = g_requestAuthVo.getApiSecrete();
        byte[] alisePubKeyDecode = null;
        if (alisePubKeyString.isEmpty()) {
            LOGGER.info("make publicKey is null...");
        } else {
            // A null from decodeAuthData ends the method with a null request.
            alisePubKeyDecode = decodeAuthData(alisePubKeyString);

            if (alisePubKeyDecode == null) {
                LOGGER.info("make encoded publicKey is null...");
            } else {

                KeyPair keyPair = null;

                try {
                    // The new pair takes the peer's DH parameters, and its public half is what the
                    // request sends back.
                    keyPair = generateKeyPairFromPublicKey(alisePubKeyDecode);

                } catch (Exception e1) {
                    LOGGER.info("make keyPair is null..." + e1.getMessage());
                    return oServerRequest;
                }

                if (keyPair.getPrivate() == null) {
                    LOGGER.info("make keyPair >> keyPair private is null ");

                } else {
                    SecretKey secretKey = null;

                    try {

                        // Uses this side's private key with the peer's public key; DH gives the
                        // peer the same secret from its own private key and the public key sent
                        // below.
                        secretKey = generateSecretKey(keyPair.getPrivate(), alisePubKeyDecode);
                    } catch (Exception e) {

                        LOGGER.info("make secretKey is null...");
                        return oServerRequest;
                    }

                    if (secretKey == null) {
                        LOGGER.info("make secretKey is null...");
                        return oServerRequest;
                    }
                    // Stored before the later steps. If hashing, encryption or signing then fails,
                    // the method returns null, yet encryptData and decryptData already use this
                    // new key.
                    g_sessionKey = secretKey;
                    // One secret yields two keys: its SHA-256 hash encrypts the API key, while the
                    // raw secret bytes key the HMAC and, as g_sessionKey, later traffic.
                    SecretKeySpec secretKeySpec = getSecretKey(secretKey.getEncoded());
                    if (secretKeySpec == null) {
                        LOGGER.info("Smake SecretKeySpec error....");

                    } else {

                        // apiKey.getBytes() uses the platform default charset, whereas the
                        // signature input below is encoded as UTF-8.
                        byte[] encryptedApiKey = encryptDataWithSecretKey(secretKeySpec, apiKey.getBytes());
                        SecretKeySpec secretKeySpecForMac = new SecretKeySpec(secretKey.getEncoded(), MAC_ALGORITHM);
                        byte[] publicKeyForAuth = keyPair.getPublic().getEncoded();

                        byte[] signature = null;

                        try {
                            Mac mac = Mac.getInstance(MAC_ALGORITHM);

                            mac.init(secretKeySpecForMac);

                            // The signature covers tpId, apiKey, issue timestamp, expire timestamp
                            // and API secret, joined by newlines in this order. A null field is
                            // appended as the text "null", and any change to order or separator
                            // changes the signature.
                            StringBuffer validationForServerDataStringBuffer = new StringBuffer();
                            validationForServerDataStringBuffer.append(tpId);
                            validationForServerDataStringBuffer.append("\n");
                            validationForServerDataStringBuffer.append(apiKey);
                            validationForServerDataStringBuffer.append("\n");
                            validationForServerDataStringBuffer.append(createTimestamp);
                            validationForServerDataStringBuffer.append("\n");
                            validationForServerDataStringBuffer.append(expireTimestamp);
                            validationForServerDataStringBuffer.append("\n");
                            validationForServerDataStringBuffer.append(apiSecrete);

                            LOGGER.info("\n################# DH Authentication Info data #################" + "\n"
                                    + " 1. publicKey : " + alisePubKeyString + "\n"
                                    + " 3. encryptedApiKey : " + encryptedApiKey + "\n" + " 4. tpId : " + tpId
                                    + "\n" + "###############################################################");

                            signature = mac.doFinal(validationForServerDataStringBuffer.toString().getBytes("UTF-8"));
                        } catch (Exception e1) {
                            LOGGER.info("make signature error..." + e1.toString());
                            return oServerRequest;
                        }

                        // server request Data
                        oServerRequest = new JsonObject();
                        // publicKey is this side's newly generated key, not the one received; the
                        // binary fields pass through encodeAuthData, while tpId is sent as plain
                        // text.
                        oServerRequest.addProperty("publicKey", encodeAuthData(publicKeyForAuth));
                        oServerRequest.addProperty("signature", encodeAuthData(signature));
                        oServerRequest.addProperty("encryptedApiKey", encodeAuthData(encryptedApiKey));
                        oServerRequest.addProperty("tpId", tpId);
                    }
                }
            }
        }

        return oServerRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAuthRequestVO(IIotSecurityVO vo, String pubKey, String tpId) {

        // Writes pubKey and tpId into the given VO itself before keeping it; vo must be a DhAuthVO
        // or the cast throws ClassCastException.
        DhAuthVO dhAuthVO = (DhAuthVO) vo;
        dhAuthVO.setEncodedPublicKey(pubKey);
        dhAuthVO.setTpId(tpId);
        this.g_requestAuthVo = dhAuthVO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSecurityVO(IIotSecurityVO vo) {

        // Keeps whatever public key and tpId the VO already holds, without changing them.
        this.g_requestAuthVo = (DhAuthVO) vo;
    }
}
