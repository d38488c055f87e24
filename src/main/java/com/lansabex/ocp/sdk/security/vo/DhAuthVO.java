/*
 * Carries one DH login's credentials and the values added as it goes on: the constructor fixes
 * key, type, secret and auth code for good, while the thing name, server public key, token,
 * encryption type and request object are set afterwards through setters.
 */
package com.lansabex.ocp.sdk.security.vo;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotEncType;

/**
 * DH authentication data: the thing's api key and secret, the server's public key, and the request
 * object that SecurityEngineDhAes256Impl builds from them.
 */
public class DhAuthVO implements IIotSecurityVO {
	private String tpId;
	/**
	 * This field and the next three are final and have no setters, so they keep the constructor's
	 * values for the object's lifetime.
	 */
	private final String apiKey;
	private final String authType;
	private final String apiSecrete;
	private final String authCode;
	private String issueTimestamp;
	private String expireDate;
	private String encodedPublicKey;
	private String authToken;
	/**
	 * Starts as DH_AES256 and changes only through setEncType.
	 */
	private IotEncType encType = IotEncType.DH_AES256;
	private JsonObject serverRequestVo;

	/**
	 * Parameters map to differently named fields: thingName to tpId, authId to apiKey, authSecret
	 * to apiSecrete.
	 */
	public DhAuthVO(String thingName, String authId, String authType, String authSecret, String authCode) {
		this.tpId = thingName;
		this.apiKey = authId;
		this.authType = authType;
		this.apiSecrete = authSecret;
		this.authCode = authCode;
	}

	@Override
	public String getAuthCode() {
		return authCode;
	}

	@Override
	public String getAuthToken() {
		return authToken;
	}

	@Override
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	@Override
	public IotEncType getEncType() {
		return encType;
	}

	@Override
	public void setEncType(IotEncType encType) {
		this.encType = encType;
	}

	public String getTpId() {
		return tpId;
	}

	public void setTpId(String tpId) {
		this.tpId = tpId;
	}

	public String getApiKey() {
		return apiKey;
	}

	public String getApiSecrete() {
		return apiSecrete;
	}

	public String getIssueTimestamp() {
		return issueTimestamp;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getEncodedPublicKey() {
		return encodedPublicKey;
	}

	public void setEncodedPublicKey(String encodedPublicKey) {
		this.encodedPublicKey = encodedPublicKey;
	}

	public JsonObject getServerRequestVo() {
		return serverRequestVo;
	}

	public void setServerRequestVo(JsonObject serverRequestVo) {
		this.serverRequestVo = serverRequestVo;
	}

	/** The secret, auth code and token are left out, as the SDK logs this. */
	@Override
	public String toString() {
		// Also leaves out the timestamps, public key and request object.
		return "DhAuthVO [tpId=" + tpId + ", apiKey=" + apiKey + ", authType=" + authType + ", encType=" + encType
				+ "]";
	}
}
