/*
 * Implements AES-128 in CBC mode with PKCS5 padding on top of the base engine. The 16-byte key is
 * derived from the initial key on the first encrypt or decrypt call and then cached, so a later
 * initializeKey does not change it. Encryption writes a fresh random 16-byte IV ahead of the
 * ciphertext, and decryption splits that IV back off, so the two methods form a matched pair. The
 * auth members return null or ignore their arguments.
 */
package com.lansabex.ocp.sdk.security.impl;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotAuthType;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.security.IotSecurityEngine;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class SecurityEngineAes128Impl extends IotSecurityEngine {
	private static final Logger LOGGER = Logger.getLogger(SecurityEngineAes128Impl.class.getName());
	
	private static final String DEFAULT_AES_ALGORITHM = "AES";	
	private static final String DEFAULT_CIPHER_TYPE = "AES/CBC/PKCS5Padding";

    private static final String HASH_ALGORITHM = "SHA-256";
    private static final IotEncType ENGINE_ENC_TYPE = IotEncType.AES128;
    /**
     * Cached derived key; it stays null until derivation succeeds, so a failed derivation is tried
     * again on the next call.
     */
    private byte[] secret_encoded_bytes_128 = null;
   

    
    /**
     * Requires at least 16 UTF-8 bytes in authCode, else returns null; a null authCode throws
     * NullPointerException out of this method. The 32-byte SHA-256 digest Base64-encodes to 44
     * ASCII characters, and the first 16 of them become the key, so every key byte is a Base64
     * character.
     */
    private static byte[] create128KeyBytes(String authCode) {
    	String plainKey = authCode;
    	
    	byte[] aes128KeyBytes = new byte[16];
    	

		try {
			byte[] keyBytes = plainKey.getBytes("UTF-8");
			if (keyBytes.length < 16) {	// 키 길이가 너무 짧을 때
				LOGGER.log(Level.CONFIG, "Your key length is too short to use AES128 Security Engine.");
				return null;
			}
			
            MessageDigest md = MessageDigest.getInstance(HASH_ALGORITHM);
            byte[] digest = md.digest(plainKey.getBytes("UTF-8")); 
            byte[] base64Bytes = Base64.encodeBase64(digest);
			
            // get only 128bits
			System.arraycopy(base64Bytes, 0, aes128KeyBytes, 0, 16);
		} catch (UnsupportedEncodingException ue) {
			LOGGER.log(Level.WARNING, "UnsupportedEncodingException md.digest. \n"+ ue.toString());
			return null;
		} catch (NoSuchAlgorithmException ne) {
			LOGGER.log(Level.WARNING, "Invalid Algorithm for creating SHA-256 key. \n"+ ne.toString());
			return null;				
		}
		
		return aes128KeyBytes;    			
    }
    
    
    /**
     * A new random IV for each message keeps equal plaintexts from encrypting to equal CBC output.
     */
    private byte[] generateRandomIV() {
        // generating IV.
        byte[] aesIV = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(aesIV);
        
        return aesIV;
    }
    
    
	@Override
	public IotEncType getEncType() {
		return ENGINE_ENC_TYPE;
	}

	@Override
	public IotAuthType getAuthType() {
		return null;
	}


	@Override
	public JsonObject makeAuthRequestData() {
		return null;
	}

	
	@Override
	public void setAuthRequestVO(IIotSecurityVO authRequestVO, String pubKey, String deviceId) {
	}

	
	@Override
	public void setSecurityVO(IIotSecurityVO securityVO) {		
	}
	
	
	/**
	 * Returns null, and both VO setters ignore their arguments, so this engine keeps no VO for the
	 * base getAuthCode and getAuthToken to read.
	 */
	@Override
	public IIotSecurityVO getSecurityVO() {
		return null;
	}    
	
     
	@Override
	public byte[] encryptData(byte[] originBytes) {
		
		LOGGER.log(Level.CONFIG, "========> make secret_encoded_bytes_128 : " + secret_encoded_bytes_128);

		// Derived once and reused, from whatever initial key is set at the first call.
		if(secret_encoded_bytes_128 == null) {
			secret_encoded_bytes_128 = create128KeyBytes(getInitializeKey());
		}
		if(secret_encoded_bytes_128 == null) {
			return null;
		}
		
        byte[] aesIV = generateRandomIV();
		byte[] encryptedBytes = null;
		try {
			Cipher cipherAES128 = Cipher.getInstance(DEFAULT_CIPHER_TYPE);
			cipherAES128.init(Cipher.ENCRYPT_MODE, 
						new SecretKeySpec(secret_encoded_bytes_128, DEFAULT_AES_ALGORITHM),
						new IvParameterSpec(aesIV));
			// With PKCS5 padding, 20 input bytes become 32 bytes of ciphertext, so the returned
			// array is 48 bytes.
			encryptedBytes = cipherAES128.doFinal(originBytes);
			LOGGER.log(Level.CONFIG, "============= Success to Encryption > ");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException  e1) {
			// After these exceptions, encryptedBytes stays null, so append returns only the
			// 16-byte IV.
			LOGGER.log(Level.WARNING, "Fail to encrypion data (AES128)-(1))\n" + e1.toString());
		} catch (Exception e) {
			// other failures pass the original data on behind the IV
			if (encryptedBytes == null) {
				encryptedBytes = originBytes;
			}
			LOGGER.log(Level.WARNING, "Fail to encrypion data (AES128)-(2)\n" + e.toString());
		}
		
		return append(aesIV, encryptedBytes);
	}

	@Override
	public byte[] decryptData(byte[] encryptedBytes) {
		// If derivation fails, the key stays null; SecretKeySpec then throws
		// IllegalArgumentException, the generic catch logs it, and null is returned.
		if(secret_encoded_bytes_128 == null) {
			secret_encoded_bytes_128 = create128KeyBytes(getInitializeKey());
		}
		// iv(16byte) + 암호화 데이터
		byte[] aesIV = Arrays.copyOfRange(encryptedBytes, 0, 16);	
		// Input must hold at least the 16-byte IV; a shorter array makes this call throw, and that
		// exception is not caught here.
		byte[] encryptedData = Arrays.copyOfRange(encryptedBytes, 16, encryptedBytes.length);	

		byte[] decryptedBytes = null;
		try {
			LOGGER.log(Level.CONFIG, "=============> Decryption");
			Cipher cipherAES128 = Cipher.getInstance(DEFAULT_CIPHER_TYPE);

			cipherAES128.init(Cipher.DECRYPT_MODE, 
					new SecretKeySpec(secret_encoded_bytes_128, DEFAULT_AES_ALGORITHM),
					new IvParameterSpec(aesIV));
			// A wrong key or IV usually surfaces here as BadPaddingException, which is logged, and
			// null is returned.
			decryptedBytes = cipherAES128.doFinal(encryptedData);
			LOGGER.log(Level.CONFIG, "============= Success to Decryption > ");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e1) {
			LOGGER.log(Level.WARNING, "Fail to decryption data (AES128)-(1)\n" + e1.toString());
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Fail to decryption data (AES128)-(2)\n" + e.toString());
		}
		
		return decryptedBytes;
	}
}
