package com.lansabex.ocp.sdk.common.code;

/**
 * Message's Data Format for Processing, the data transfers will be processed by each message format. 
 */
public enum IotDataFormat {
	
	/**
	 * GPB and PBUFF carry the same MIME string, so looking up a constant by its format string
	 * cannot tell them apart.
	 */
	GPB	("application/x-protobuf"),
	JSON ("application/json"),
	XML ("application/xml"), 
	PBUFF ("application/x-protobuf"),
	FIXED ("application/x-fixed"),
	DELIMITER ("application/x-delimiter");

	private String format = null;

	/**
	 * @param format
	 */
	private IotDataFormat(String format) {
		this.format = format;
	}

	/**
	 * @return the format
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * @param format the format to set
	 */
	public void setFormat(String format) {
		// Enum constants are singletons, so this changes the format for every user in the JVM.
		this.format = format;
	}
}
