package com.lansabex.ocp.sdk.security.impl;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotAuthType;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.security.IotSecurityEngine;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;
import com.lansabex.ocp.sdk.security.vo.WbcAuthVO;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 * WBC 인증과 암호화를 사용하는 보안 엔진 처리 Class
 * The white-box tables live in a native library that is not in the tree, so this engine uses the
 * VO's key bytes (first 16, zero-padded) as a plain AES-128 key. Data is IV(16) + AES/CBC/PKCS5,
 * as in the other engines.
 * </pre>
 */
public class SecurityEngineWbcImpl extends IotSecurityEngine {
	private static final Logger LOGGER = Logger.getLogger(SecurityEngineWbcImpl.class.getName());

	private static final String CIPHER_TYPE = "AES/CBC/PKCS5Padding";

	private static final String MAC_ALGORITHM = "HmacSHA1";

	private WbcAuthVO g_requestAuthVo = null;

	private String g_tpId;

	private byte[] keyBytes() {
		return Arrays.copyOf(g_requestAuthVo.getKeyValue(), 16);
	}

	@Override
	public IotEncType getEncType() {
		return IotEncType.WBC;
	}

	@Override
	public IotAuthType getAuthType() {
		return IotAuthType.WBC;
	}

	/**
	 * tpId, the encrypted apiKey and an HmacSHA1 signature (keyed by the WBC key) over tpId, apiKey,
	 * issueTimestamp, expireDate and apiSecretKey, one per line, as the DH engine signs.
	 */
	@Override
	public JsonObject makeAuthRequestData() {
		JsonObject request = null;
		try {
			Mac mac = Mac.getInstance(MAC_ALGORITHM);
			mac.init(new SecretKeySpec(keyBytes(), MAC_ALGORITHM));
			String signed = g_tpId + "\n" + g_requestAuthVo.getApiKey() + "\n" + g_requestAuthVo.getIssueTimestamp()
					+ "\n" + g_requestAuthVo.getExpireDate() + "\n" + g_requestAuthVo.getApiSecretKey();
			request = new JsonObject();
			request.addProperty("tpId", g_tpId);
			request.addProperty("encryptedApiKey", encodeAuthData(encryptData(g_requestAuthVo.getApiKey().getBytes("UTF-8"))));
			request.addProperty("signature", encodeAuthData(mac.doFinal(signed.getBytes("UTF-8"))));
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "make WBC auth request error : " + e.toString());
		}
		return request;
	}

	@Override
	public void setSecurityVO(IIotSecurityVO securityVO) {
		this.g_requestAuthVo = (WbcAuthVO) securityVO;
	}

	@Override
	public IIotSecurityVO getSecurityVO() {
		return g_requestAuthVo;
	}

	@Override
	public void setAuthRequestVO(IIotSecurityVO authRequestVO, String pubKey, String deviceId) {
		this.g_requestAuthVo = (WbcAuthVO) authRequestVO;
		this.g_tpId = deviceId;
	}

	@Override
	public byte[] encryptData(byte[] bytes) {
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		try {
			Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(), "AES"), new IvParameterSpec(iv));
			return append(iv, cipher.doFinal(bytes));
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Fail to encrypion data (WBC)\n" + e.toString());
			return null;
		}
	}

	@Override
	public byte[] decryptData(byte[] encryptedBytes) {
		try {
			Cipher cipher = Cipher.getInstance(CIPHER_TYPE);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(), "AES"),
					new IvParameterSpec(Arrays.copyOfRange(encryptedBytes, 0, 16)));
			return cipher.doFinal(Arrays.copyOfRange(encryptedBytes, 16, encryptedBytes.length));
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Fail to decryption data (WBC)\n" + e.toString());
			return null;
		}
	}
}
