package com.lansabex.ocp.sdk.common.code;

/**
 * Header type 
 *
 */
public enum IotHeaderType {

	/**
	 * The first argument is the name and the second is the one-letter type: JSON_HEADER has name
	 * "json" and type "J".
	 */
	JSON_HEADER ("json", "J"),
	GPB_HEADER ("gpb", "g"),
	DEL_HEADER ("delimeter", "D");

	private String headerType = null;
	private String headerName = null;

	/**
	 * @param headerName
	 * @param headerType
	 */
	private IotHeaderType(String headerName, String headerType) {
		this.headerName = headerName;
		this.headerType = headerType;
	}

	/**
	 * @return the headerName
	 */
	public String getHeaderName() {
		return this.headerName;
	}

	/**
	 * @return the headerType
	 */
	public String getHeaderType() {
		return this.headerType;
	}
	/**
	 * @param headerType the headerType to set
	 */
	public void setHeaderType(String headerType) {
		// Changes the type for every user of this constant in the JVM.
		this.headerType = headerType;
	}

}
