/*
 * Carries one ITA login's server connection settings and auth code, plus the token, user token,
 * site id and request object set later through setters; the connection settings are fixed by the
 * full constructor.
 */
package com.lansabex.ocp.sdk.security.vo;

import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotEncType;

/**
 * ITA authentication data: the server info and authCode from itaThingAuthCode, and the request
 * object sent with MSGAUTH00002.
 */
public class ItaAuthVO implements IIotSecurityVO {
	private String ip;
	private String port;
	private String msgHeaderType;
	private boolean isSsl;
	private boolean isTwoWaySSL;
	private String authCode;
	private String authToken;
	private IotEncType encType;
	/**
	 * userToken and siteId have setters but no getters here; only siteId appears in toString.
	 */
	private String userToken;
	private String siteId;
	private JsonObject serverRequestVo;

	/**
	 * Leaves every field null or false, encType included, unlike the other constructor's NON
	 * default.
	 */
	public ItaAuthVO() {
	}

	public ItaAuthVO(String ip, String port, String msgHeaderType, boolean isSsl, boolean isTwoWaySSL,
			String encType, String authCode) {
		this.ip = ip;
		this.port = port;
		this.msgHeaderType = msgHeaderType;
		this.isSsl = isSsl;
		this.isTwoWaySSL = isTwoWaySSL;
		// The string is matched against each IotEncType's getValue; with no match encType stays
		// NON, and since the loop does not stop at a match, the last match would win.
		this.encType = IotEncType.NON;
		for (IotEncType type : IotEncType.values()) {
			if (type.getValue().equals(encType)) {
				this.encType = type;
			}
		}
		this.authCode = authCode;
	}

	@Override
	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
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

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public JsonObject getServerRequestVo() {
		return serverRequestVo;
	}

	public void setServerRequestVo(JsonObject serverRequestVo) {
		this.serverRequestVo = serverRequestVo;
	}

	/** The auth code and tokens are left out, as the SDK logs this. */
	@Override
	public String toString() {
		return "ItaAuthVO [ip=" + ip + ", port=" + port + ", msgHeaderType=" + msgHeaderType + ", isSsl=" + isSsl
				+ ", isTwoWaySSL=" + isTwoWaySSL + ", encType=" + encType + ", siteId=" + siteId + "]";
	}
}
