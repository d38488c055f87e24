package com.lansabex.ocp.sdk.security.vo;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotEncType;

/**
 * WBC authentication data: the thing's auth id and key, the values the server returns after the
 * key exchange (apiKey, apiSecretKey, issueTimestamp, expireDate, mc) and the auth request object.
 */
public class WbcAuthVO implements IIotSecurityVO {
	private final String authId;
	private final byte[] keyValue;
	private String apiKey;
	private String apiSecretKey;
	private String issueTimestamp;
	private String expireDate;
	private byte[] mcBytes;
	private String authToken;
	private IotEncType encType = IotEncType.WBC;
	private JsonObject serverRequestVo;

	public WbcAuthVO(String authId, byte[] keyValue) {
		this.authId = authId;
		this.keyValue = keyValue;
	}

	/** The WBC flow has no separate auth code; the auth id stands for it. */
	@Override
	public String getAuthCode() {
		return authId;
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

	public byte[] getKeyValue() {
		return keyValue;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getApiSecretKey() {
		return apiSecretKey;
	}

	public void setApiSecretKey(String apiSecretKey) {
		this.apiSecretKey = apiSecretKey;
	}

	public String getIssueTimestamp() {
		return issueTimestamp;
	}

	public void setIssueTimestamp(String issueTimestamp) {
		this.issueTimestamp = issueTimestamp;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setMcBytes(byte[] mcBytes) {
		this.mcBytes = mcBytes;
	}

	public JsonObject getServerRequestVo() {
		return serverRequestVo;
	}

	public void setServerRequestVo(JsonObject serverRequestVo) {
		this.serverRequestVo = serverRequestVo;
	}
}
