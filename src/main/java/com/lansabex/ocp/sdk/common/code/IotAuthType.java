package com.lansabex.ocp.sdk.common.code;

/**
 * Authentication type of a security engine.
 */
public enum IotAuthType {
	ITA,
	DH,
	WBC;
}
