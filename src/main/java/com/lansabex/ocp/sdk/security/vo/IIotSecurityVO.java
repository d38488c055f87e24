package com.lansabex.ocp.sdk.security.vo;

import com.lansabex.ocp.sdk.common.code.IotEncType;

/**
 * Authentication data handed to connectThing and kept by the security engines.
 */
public interface IIotSecurityVO {
	String getAuthCode();

	String getAuthToken();

	void setAuthToken(String authToken);

	IotEncType getEncType();

	void setEncType(IotEncType encType);
}
