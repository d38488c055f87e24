/*
 * Maps each transport protocol to a numeric code and a lowercase name, read through getCode and
 * getName. The codes have a gap: 5 is not assigned, so TCP is 6.
 */
package com.lansabex.ocp.sdk.common.code;

/**
 * Protocol code 
 *
 */
public enum IotProtocolCode {

	MQTT (1, "mqtt"),
	COAP (2, "coap"),
	WEBS (3, "webs"),
	HTTP (4, "http"),
	TCP (6, "tcp"),
	;

	private int protocolCode;
	private String protocolName;

	/**
	 * @param protocolCode
	 * @param protocolName
	 */
	private IotProtocolCode(int protocolCode, String protocolName) {
		this.protocolCode = protocolCode;
		this.protocolName = protocolName;
	}

	/**
	 * @return the protocolCode
	 */
	public int getCode() {
		return protocolCode;
	}

	public String getName() {
		return protocolName;
	}

}
