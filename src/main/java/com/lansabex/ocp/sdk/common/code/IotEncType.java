package com.lansabex.ocp.sdk.common.code;

/**
 * Encryption type 
 *
 */
public enum IotEncType {
	
	/**
	 * Each type carries a digit string from "0" to "5", read through getValue, not the ordinal.
	 */
	NON ("0"),
	DH_AES256 ("1"),
	SEAL ("2"),
	AES128 ("3"),
	WBC ("4"),
	AES256 ("5");

	private String encType = null;

	/**
	 * @param encType
	 */
	private IotEncType(String encType) {
		this.encType = encType;
	}

	/**
	 * @return the encType
	 */
	public String getValue() {
		return encType;
	}

	/**
	 * @param encType the encType to set
	 */
	public void setEncType(String encType) {
		this.encType = encType;
	}
}
