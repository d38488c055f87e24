/*
 * Encrypts and decrypts with AES-128 in CBC mode under one key held in a static field, so every
 * instance shares it and the last setSecretKey call wins. getSecretKey derives such a key from a
 * string through createEncBytes. setSecretKey must store a key before encryptData or decryptData
 * run, since both read the static key outside their try blocks. The authentication side only wraps
 * the VO's authCode into a JSON request, which setAuthRequestVO builds at once and saves back on
 * the VO.
 */
package com.lansabex.ocp.sdk.security.impl;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotAuthType;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.security.IotSecurityEngine;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;
import com.lansabex.ocp.sdk.security.vo.ItaAuthVO;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 * ITA 인증과 AES128 암호화를 사용하는 보안 엔진 처리 Class
 * </pre>
 */
public class SecurityEngineItaImpl extends IotSecurityEngine
{
	private static final String ALGORITHM = "AES/CBC/PKCS5PADDING";
	
	private static final Logger LOGGER = Logger.getLogger(SecurityEngineItaImpl.class.getName());
	
	/**
	 * Key length in bytes: the first 16 of the 32 SHA-256 digest bytes form an AES-128 key.
	 */
	private static final int TYPE_AES_128 = 16;
	
	private static final String HASH_ALGORITHM = "SHA-256";
	
	private static final String AES_ALGORITHM = "AES";
	
	/***
	 * Device 공유 SecretKey 정보
	 */
	private static SecretKey g_generatedSecretKey;
	
	/***
	 * Device 정보 요청 VO
	 */
	private ItaAuthVO g_requestAuthVo = null;
	
	/**
	 * <pre>
	 *
	 * 문자열의 SHA-256 해시 앞 size 바이트로 AES 키 바이트 배열을 생성 
	 *
	 * </pre>
	 *
	 * @param password
	 * 		키 생성에 사용할 문자열
	 * @param size
	 * 		키 바이트 길이
	 * @return 키 바이트 배열
	 */
	private static byte[] createEncBytes(String password, int size)
	{
		// size must not exceed 32, the SHA-256 digest length, or arraycopy throws
		// IndexOutOfBoundsException. If SHA-256 is unavailable, the freshly allocated array is
		// returned without the copy. password.getBytes() uses the platform default charset, so the
		// same string can hash differently where the defaults differ.
		byte[] encbytes = new byte[size];
		try
		{
			MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
			
			//특정 로직을 통해 fix된 키 바이트 배열을 만든다.
			System.arraycopy(digest.digest(password.getBytes()), 0, encbytes, 0, size);
		}
		catch (NoSuchAlgorithmException e)
		{
			LOGGER.warning("Invalid Algorithm for creating SHA-256 key." + e.getMessage());
		}
		
		return encbytes;
	}
	
	/**
	 * <pre>
	 *
	 * 전달된 byte배열을 AES128 decrypt후에 평문의 bytes[] 로 반환한다. 
	 *
	 * </pre>
	 *
	 * @param encrypted
	 * 		AES128로 암호화 처리된 byte[]
	 * @return AES128 decrypt로 복호화된 평문의 bytes[]
	 */
	public static byte[] decryptAes128(byte[] encrypted)
	{
		byte[] result = null;
		// A null static key throws NullPointerException here, before the try; failures inside the
		// try are only logged and return null.
		SecretKeySpec keySpec = new SecretKeySpec(g_generatedSecretKey.getEncoded(), AES_ALGORITHM);
		
		try
		{
			Cipher cipher = null;
			cipher = Cipher.getInstance(ALGORITHM);
			// The IV is the key bytes themselves, 16 bytes because the key is; encryptAes128
			// builds the same IV, which decryption must match.
			cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(g_generatedSecretKey.getEncoded()));
			result = cipher.doFinal(encrypted);
		}
		catch (InvalidKeyException e1)
		{
			LOGGER.warning("Invalid key for AES128 decrypt. " + e1.getCause());
		}
		catch (InvalidAlgorithmParameterException e)
		{
			LOGGER.warning("Invalid Algorithm for AES128 decrypt. " + e.getCause());
		}
		catch (IllegalBlockSizeException | BadPaddingException e)
		{
			LOGGER.warning("Invalid data for AES128 decrypt. " + e.getCause());
		}
		catch (NoSuchAlgorithmException | NoSuchPaddingException e)
		{
			LOGGER.warning("Invalid Algorithm for AES128 decrypt. " + e.getCause());
		}
		
		return result;
	}
	
	/**
	 * <pre>
	 *
	 * 전달된 byte배열을 AES128 encrypt후에 암호문의 bytes[] 로 반환한다. 
	 *
	 * </pre>
	 *
	 * @param plaintext
	 * 		암호화 처리할 byte[]
	 * @return AES128 encrypt로 암호화된 bytes[]
	 */
	public static byte[] encryptAes128(byte[] plaintext)
	{
		byte[] result = null;
		// Same key and IV construction as decryptAes128; a null static key throws here, and cipher
		// failures return null.
		SecretKeySpec keySpec = new SecretKeySpec(g_generatedSecretKey.getEncoded(), AES_ALGORITHM);
		try
		{
			Cipher cipher = null;
			cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(g_generatedSecretKey.getEncoded()));
			result = cipher.doFinal(plaintext);
		}
		catch (InvalidKeyException e1)
		{
			LOGGER.warning("Invalid key for AES128 encrypt. " + e1.getCause());
		}
		catch (InvalidAlgorithmParameterException e)
		{
			LOGGER.warning("Invalid key for AES128 encrypt. " + e.getCause());
		}
		catch (IllegalBlockSizeException | BadPaddingException e)
		{
			LOGGER.warning("Invalid data for AES128 encrypt" + e.getCause());
		}
		catch (NoSuchAlgorithmException | NoSuchPaddingException e)
		{
			LOGGER.warning("Invalid algorithm " + e.getCause());
		}
		
		return result;
		
	}
	
	/**
	 * Wraps the first 16 bytes of SHA-256(password) as an AES key without storing it; pass the
	 * result to setSecretKey so encryptData and decryptData can use it.
	 */
	public static SecretKey getSecretKey(String password)
	{
		byte[] encbytes = createEncBytes(password, TYPE_AES_128);
		
		return new SecretKeySpec(encbytes, AES_ALGORITHM);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] decryptData(byte[] data)
	{
		
		return decryptAes128(data);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] encryptData(byte[] data)
	{
		
		return encryptAes128(data);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAuthToken()
	{
		
		// This engine issues no token.
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IotAuthType getAuthType()
	{
		
		return IotAuthType.ITA;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IotEncType getEncType()
	{
		
		return IotEncType.AES128;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IIotSecurityVO getSecurityVO()
	{
		
		return this.g_requestAuthVo;
	}
	
	@Override
	public JsonObject makeAuthRequestData()
	{
		
		// The request holds only authCode, and the same object is also stored on the VO through
		// setServerRequestVo.
		JsonObject jsonRequest = new JsonObject();
		jsonRequest.addProperty("authCode", this.g_requestAuthVo.getAuthCode());
		this.g_requestAuthVo.setServerRequestVo(jsonRequest);
		return jsonRequest;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAuthRequestVO(IIotSecurityVO vo, String pubKey, String deviceId)
	{
		
		// pubKey and deviceId are not used here. The VO must be an ItaAuthVO or the cast throws,
		// and the request JSON is built straight away.
		this.g_requestAuthVo = (ItaAuthVO) vo;
		
		makeAuthRequestData();
		
	}
	
	/**
	 * Unlike setAuthRequestVO, this only stores the VO and does not build the request JSON.
	 */
	public void setAuthVo(ItaAuthVO vo)
	{
		
		this.g_requestAuthVo = vo;
		
	}
	
	public void setSecretKey(SecretKey secretKey)
	{
		
		// An instance method writing the static field, so the key changes for every instance.
		SecurityEngineItaImpl.g_generatedSecretKey = secretKey;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSecurityVO(IIotSecurityVO vo)
	{
		
		// Same as setAuthVo but takes the interface type; a VO that is not an ItaAuthVO fails the
		// cast.
		this.g_requestAuthVo = (ItaAuthVO) vo;
		
	}
	
}
