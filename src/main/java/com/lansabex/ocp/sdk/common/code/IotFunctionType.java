package com.lansabex.ocp.sdk.common.code;

/**
 * Function type for Sending-Message
 *
 */
public enum IotFunctionType {
	

	/**
	 * Public key exchange 
	 */
	PUB_KEY_EXCHANGE ("001", 1, "Public key exchange request."),  
	
	/**
	 * Client authentication 
	 */
	AUTH_REQ ("002", 2, "Request Authentication."),  

	/**
	 * Heartbeat dummy message 
	 */
	HEART_BEAT ("003", 14, "Hearbeat dummy message."), 
	
	/**
	 * 	Thing Activation Type 
	 */
	THING_ACTIVATE ("011", 3, "Activation thing."), 
	/**
	 * 	Thing De-Activation Type 
	 */
	THING_DEACTIVE ("012", 4, "De-actiovation thing."), 
	/**
	 * Thing send a message to server.  
	 */
	USER_MSG_SEND ("021", 5, "Send the thing's message."), 
	
	/**
	 * Server sends a command.   
	 */
	NOTIFICATION_REQ ("030", 10, "Received notification."), 
	
	/**
	 * Check Firmware version.  
	 */
	FIRMWARE_VER_REQ ("042", 12, "Check Firmware version."); 
	
	/**
	 * Three-digit string code, e.g. "021" for USER_MSG_SEND. The setter changes it for every user
	 * of the constant.
	 */
	private String funcType;

	/**
	 * @return the funcType
	 */
	public String getFuncType() {
		return funcType;
	}

	/**
	 * @param funcType the funcType to set
	 */
	public void setFuncType(String funcType) {
		this.funcType = funcType;
	}
	/**
	 * @param funcType
	 */
	private IotFunctionType(String funcType, int byteFuncType, String desc) {
		// Only the string code is kept; byteFuncType and desc are dropped, so neither is readable
		// from the constant.
		this.funcType = funcType;
	}
}
