/*
 * Implements AES-256 in CBC mode with PKCS5 padding on top of the base engine. It also holds the
 * auth VO that the base getAuthCode and getAuthToken read. The 32-byte key is derived from the
 * initial key on the first encrypt or decrypt call and cached, so a later initializeKey has no
 * effect on it. Each encryption emits a random 16-byte IV followed by ciphertext, and decryption
 * expects exactly that layout.
 */
package com.lansabex.ocp.sdk.security.impl;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotAuthType;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.security.IotSecurityEngine;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;
import com.lansabex.ocp.sdk.security.vo.ItaAuthVO;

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

public class SecurityEngineAes256Impl extends IotSecurityEngine {

	private static final Logger LOGGER = Logger.getLogger(SecurityEngineAes256Impl.class.getName());
	
	private static final String DEFAULT_AES_ALGORITHM = "AES";	
	private static final String DEFAULT_CIPHER_TYPE = "AES/CBC/PKCS5Padding";
    private static final String HASH_ALGORITHM = "SHA-256";
    private static final IotEncType ENGINE_ENC_TYPE = IotEncType.AES256;    
    /**
     * Cached derived key; it stays null until derivation succeeds.
     */
    private byte[] secret_encoded_bytes_256 = null;    
    /**
     * Set by either VO setter; both cast to ItaAuthVO, so passing any other IIotSecurityVO type
     * throws ClassCastException.
     */
    ItaAuthVO g_requestAuthVo;    
       
    /**
     * Needs at least 32 UTF-8 bytes in authCode, else returns null. The SHA-256 digest (32 bytes)
     * Base64-encodes to 44 ASCII characters, and the first 32 become the key, so every key byte is
     * a Base64 character, not raw digest output.
     */
    private static byte[] create256KeyBytes(String authCode) 
    {
    	String plainKey = authCode;
    	
    	byte[] aes256KeyBytes = new byte[32];
    	

		try {
			byte[] keyBytes = plainKey.getBytes("UTF-8");
			if (keyBytes.length < 32) {//키 길이가 너무 짧을 때
				LOGGER.warning("Your key length is too short to use AES256 Security Engine.");
				return null;
			}
			
            MessageDigest md = MessageDigest.getInstance(HASH_ALGORITHM);
            byte[] digest = md.digest(keyBytes);
            byte[] base64Bytes = Base64.encodeBase64(digest);
			
            // get only 256bits
			System.arraycopy(base64Bytes, 0, aes256KeyBytes, 0, 32);
		} catch (UnsupportedEncodingException ue) {
			LOGGER.warning("UnsupportedEncodingException md.digest. \n"+ ue.toString());
			return null;
		} catch (NoSuchAlgorithmException ne) {
			LOGGER.warning("Invalid Algorithm for creating SHA-256 key. \n"+ ne.toString());
			return null;				
		}
		
		return aes256KeyBytes;    			
    }
    
    
    /**
     * AES blocks are 16 bytes whatever the key size, so the IV is 16 bytes here as in the 128-bit
     * engine.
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
		// pubKey and deviceId are not used; only the VO is kept.
		this.g_requestAuthVo = (ItaAuthVO)authRequestVO;
	}

	
	@Override
	public void setSecurityVO(IIotSecurityVO securityVO) {		
		this.g_requestAuthVo = (ItaAuthVO)securityVO;
	}    
	
    
	/**
	 * Returns whichever VO was set last, or null if neither setter has run.
	 */
	@Override
	public IIotSecurityVO getSecurityVO() {
		return g_requestAuthVo;
	}


	@Override
	public byte[] encryptData(byte[] originBytes) {
		LOGGER.log(Level.CONFIG, "=======> make secret_encoded_bytes_128 : " + secret_encoded_bytes_256);
		if(secret_encoded_bytes_256 == null) {
			secret_encoded_bytes_256 = create256KeyBytes(getInitializeKey());
		}
		// A short or missing initial key leaves the field null; derivation is tried again on the
		// next call.
		if(secret_encoded_bytes_256 == null) {
			LOGGER.warning("Fail to encrypion data (AES256) : no valid key");
			return null;
		}
		
        byte[] aesIV = generateRandomIV();
		byte[] encryptedBytes = null;
		try {
			Cipher cipherAES256 = Cipher.getInstance(DEFAULT_CIPHER_TYPE);
			cipherAES256.init(Cipher.ENCRYPT_MODE, 
						new SecretKeySpec(secret_encoded_bytes_256, DEFAULT_AES_ALGORITHM),
						new IvParameterSpec(aesIV));
			// PKCS5 padding rounds up to the next 16-byte block; for example, 33 input bytes give
			// 48 bytes of ciphertext, and append then returns 64.
			encryptedBytes = cipherAES256.doFinal(originBytes);
			LOGGER.log(Level.CONFIG, "=======> Success to Encryption > ");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException  e1) {
			// These exceptions leave encryptedBytes null, so append returns just the 16-byte IV.
			LOGGER.warning("Fail to encrypion data (AES256)-(1))\n" + e1.toString());
		} catch (Exception e) {
			// other failures pass the original data on behind the IV
			if (encryptedBytes == null) {
				encryptedBytes = originBytes;
			}
			LOGGER.warning("Fail to encrypion data (AES256)-(2)\n" + e.toString());
		}
		
		// IV first, then ciphertext; decryptData splits on exactly this boundary.
		return append(aesIV, encryptedBytes);
	}	
	

	@Override
	public byte[] decryptData(byte[] encryptedBytes) {
		if(secret_encoded_bytes_256 == null) {
			secret_encoded_bytes_256 = create256KeyBytes(getInitializeKey());
		}
		// iv(16byte) + 암호화 데이터
		byte[] aesIV = Arrays.copyOfRange(encryptedBytes, 0, 16);	
		byte[] encryptedData = Arrays.copyOfRange(encryptedBytes, 16, encryptedBytes.length);	

		byte[] decryptedBytes = null;
		try {
			LOGGER.log(Level.CONFIG, "=============> Decryption : Secret key : " + secret_encoded_bytes_256);
			Cipher cipherAES256 = Cipher.getInstance(DEFAULT_CIPHER_TYPE);
			// With no derived key, SecretKeySpec throws IllegalArgumentException, the generic
			// handler catches it, and the method returns null as for any other failure.
			cipherAES256.init(Cipher.DECRYPT_MODE, 
					new SecretKeySpec(secret_encoded_bytes_256, DEFAULT_AES_ALGORITHM),
					new IvParameterSpec(aesIV));
			decryptedBytes = cipherAES256.doFinal(encryptedData);
			LOGGER.log(Level.CONFIG, "============= Success to Decryption > ");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e1) {
			LOGGER.log(Level.WARNING, "Fail to decryption data (AES256)-(1)\n" + e1.toString());
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Fail to decryption data (AES256)-(2)\n" + e.toString());
		}
		
		return decryptedBytes;
	}

	
}//end of class
