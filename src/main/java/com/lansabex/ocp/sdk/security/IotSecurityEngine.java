/*
 * Defines the common base for IoT security engines. A subclass supplies the encryption and auth
 * types, the VO that holds the auth code and token, and byte-level encrypt and decrypt. This class
 * keeps the initial key and provides Base64 and byte-joining helpers. Subclasses read the key set
 * through initializeKey back through getInitializeKey to derive their cipher keys, so it must be
 * set before their first encrypt or decrypt.
 */
package com.lansabex.ocp.sdk.security;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotAuthType;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

/**
 * IoT Security Engine Base class
 * 보안 메카니즘을 처리하기 위한 기본 클래스 정의
 *
 */
public abstract class IotSecurityEngine {
	private static final Logger LOGGER = Logger.getLogger(IotSecurityEngine.class.getName());
	
	private String g_authCode;
	private IIotSecurityVO securityVO;


    public void initializeKey(String initKey) {
    	LOGGER.log(Level.CONFIG, "==========> Initialize Key (and set authCode)");
    	g_authCode = initKey;
    }
    
    public String getInitializeKey() {
    	return g_authCode;
    }
    
    
    public abstract IotEncType getEncType();
    public abstract IotAuthType getAuthType();
    
    
    /**
     * 보안 로직에 따른 인증 요청 전문 생성
     */
    public abstract JsonObject makeAuthRequestData();
    public abstract void setSecurityVO(IIotSecurityVO securityVO);

    
    public abstract IIotSecurityVO getSecurityVO();
    public abstract void setAuthRequestVO(IIotSecurityVO authRequestVO, String pubKey, String deviceId) throws Exception;
    
    
    /**
     * VO 클래스 내의 식별코드 반환
     */
    public String getAuthCode() {
    	// Reads through the subclass's getSecurityVO, so the result depends on which VO, if any,
    	// that subclass keeps.
    	return getSecurityVO().getAuthCode();
    }
    
    /**
     * VO 클래스 내 인증토큰값 반환
     */
    public String getAuthToken() {
    	return getSecurityVO().getAuthToken();
    }
    
    
    protected String encodeAuthData(byte[] authBytes) {
    	// base64 encoding
        byte[] encodedBytes = Base64.encodeBase64(authBytes);
    	// Base64 output holds only ASCII characters, so building the String with the default
    	// charset leaves them unchanged.
    	return new String(encodedBytes);
    }	
    
    
    protected byte[] decodeAuthData(String encodedText) { 
    	return Base64.decodeBase64(encodedText);
    }    
        
    
    /**
     * Joins bytes1 then bytes2 into a new array; for example, a 16-byte IV and 32 bytes of
     * ciphertext give 48 bytes. If one side is missing, the other array itself is returned
     * uncopied, and a null or empty bytes1 returns bytes2 even when that is null.
     */
    protected byte[] append(byte[] bytes1, byte[] bytes2) {

    	// one of bytes is null
		if (bytes1 == null || bytes1.length == 0) {
			return bytes2;
		}
		
		int length1 = bytes1.length;
		if (bytes2 == null) {
			return bytes1;
		}
		
		int length2 = bytes2.length;
		
    	byte[] newByte = null;

    	if (length2 + length1 > length2) {
        	newByte = new byte[length2 + length1];
        	System.arraycopy(bytes1, 0, newByte, 0, length1);
    	} else {
    		newByte = bytes2;
    	}

    	System.arraycopy(bytes2, 0, newByte, length1, length2);
    	return newByte;    	
     }

 
    public abstract byte[] encryptData(byte[] bytes);
    public abstract byte[] decryptData(byte[] encryptedBytes);    
}
