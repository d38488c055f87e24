/*
 * Maps each protocol message kind to the code string sent on the wire and a short description,
 * read through getMsgCode and getMsgContent. Most kinds come as request/response pairs whose
 * response code is the request code plus one in its numeric tail. For example, thing activation
 * uses MSGBA0110001 and MSGBA0110002, and key exchange uses MSGAUTH00000 and MSGAUTH00001.
 */
package com.lansabex.ocp.sdk.common.code;

/**
 * Message Code for Sending-Message
 *
 */
public enum	IotMessageCode {
	

	/**
	 * Auth key exchange 
	 */
	AUTH_KEYEXCHAGE_REQ_CODE ("MSGAUTH00000", "Auth Key Exchange (1)"),
	AUTH_KEYEXCHAGE_RES_CODE ("MSGAUTH00001", "Auth Key Exchange Result (1)"),
	

	/**
	 * Client Provisioning
	 */
	PROVISIONING ("Basic-Provisioning",""),
	
	/**
	 * Client authentication 
	 */
	AUTH_PROCESS_REQ_CODE ("MSGAUTH00002", "Auth Process (2)"),
	/**
	 * Request and response share the same description here, so only the code tells them apart.
	 */
	AUTH_PROCESS_RES_CODE ("MSGAUTH00003", "Auth Process (2)"),
	
	/**
	 * 	Server Encryption type check 
	 */
	SERVER_ENC_TYPE_REQ_CODE ("MSGAUTH00010", "Server encryption type"),
	SERVER_ENC_TYPE_RES_CODE ("MSGAUTH00011", "Server encryption type"),

	/**
	 * Thing Activation
	 */
	THING_ACTIVATION_REQ_CODE ("MSGBA0110001", "Thing activation"), 
	THING_ACTIVATION_RES_CODE ("MSGBA0110002", "Thing activation"),
	
	/**
	 * The description says the protocol is connected but the thing is not authorized, which is
	 * narrower than the constant's name suggests.
	 */
	CONN_CTN_REQ_CODE ("MSGBA0030001", "protocol is connected, but this Thing is not authroized"), 
	CONN_CTN_RES_CODE ("MSGBA0030002", "protocol is connected, but this Thing is not authroized"),
	
	EDGE_THING_REG_REQ_CODE ("MSGBA0110003", "Edge thing register"),  
	EDGE_THING_REG_RES_CODE ("MSGBA0110004", "Edge thing register"),  
	
	EXTERNAL_TOKEN_REQ_CODE ("MSGBA0110005", "External token register"),
	EXTERNAL_TOKEN_RES_CODE ("MSGBA0110006", "External token register"),
	/**
	 * 	Thing De-Activation Type 
	 */
	THING_INACTIVE_REQ_CODE ("MSGBA0120001", "Thing in-active"), 
	THING_INACTIVE_RES_CODE ("MSGBA0120002", "Thing in-active"),
	
	/**
	 * Thing send a message to server.  
	 */
	DATA_REG_REQ_CODE ("MSGBA0210001", "thing message send"), 
	DATA_REG_RES_CODE ("MSGBA0210002", "thing message send"), 
	
	/**
	 * A single code with no response partner, and shorter than the twelve-character MSGBA codes.
	 */
	DUMMY_MSG_CODE ("MSGOBS000", "dummy message"),
	
	ALARM_TO_SERVER_REQ_CODE ("MSGBA0240001", "Notification to server"),
	ALARM_TO_SERVER_RES_CODE ("MSGBA0240002", "Notification to server"),
	
	/**
	 * Server sends a command.   
	 */
	NOTI_THING_REST_REQ_CODE ("MSGBA0300001", "Recevied notification message req"), 
	NOTI_THING_REST_RES_CODE ("MSGBA0300002", "Recevied notification message res"), 

	/**
	 * Server sends a command for multiple IO.   
	 */
	NOTI_THING_S_REST_REQ_CODE ("MSGBA0300005", "다수사물제어요청코드"), 
	/**
	 * Unlike the neighbouring entries, the descriptions of this pair are not in English.
	 */
	NOTI_THING_S_REST_RES_CODE ("MSGBA0300006", "다수사물제어응답코드"),
	
	/**
	 * Check Firmware version.  
	 */
	FIRMWARE_VERSION_REQ_CODE ("MSGBA0420001", "Firmwave version info."),
	FIRMWARE_VERSION_RES_CODE ("MSGBA0420002", "Firmwave version info."),
	
	/**
	 * Firmware upgrade.
	 */
	FW_UPGRADE_REQUEST_CODE ("MSGBA0420003", "Firmwave upgrade"),
	FW_UPGRADE_RESPONSE_CODE ("MSGBA0420004", "Firmwave upgrade"), 
	/**
	 * Completion of an upgrade has its own request/response pair (0005 and 0006), apart from the
	 * upgrade request pair (0003 and 0004).
	 */
	FW_UPGRADE_COMPLETE_CODE ("MSGBA0420005", "Firmwave upgrade complete"),
	FW_UPGRADE_COMPLETE_RES_CODE ("MSGBA0420006", "Firmwave upgrade complete"),
	
	FW_SIGNED_DATA_REQ_CODE ("MSGBA0420007", "Signed firmware request"),
	FW_SIGNED_DATA_RES_CODE ("MSGBA0420008", "Signed firmware response"),
	
	/**
	 * File uploading.
	 */
	ACCESS_KEY_FOR_FILE_REQ_CODE ("MSGBA0410001", "Access key for file uploding."),
	ACCESS_KEY_FOR_FILE_RES_CODE ("MSGBA0410002", "Access key for file uploding."),
	
	/**
	 * Stands alone: no response code is defined for upload completion.
	 */
	FILE_UPLOAD_COMPLETE ("MSGBA0410017", "File uploading compelted."),
	
	/**
	 * Its code lies in the MSGBA011 range used by thing activation, not in the file or firmware
	 * ranges.
	 */
	GET_WBC_DEFAULT_MC ("MSGBA0110019", "Get edge-default-mc."),
	/**
	 * The lone semicolon ends the constant list, so new constants can be added above it with a
	 * trailing comma.
	 */
	;
	
	private String msgCode;

	/**
	 * @return the msgContent
	 */
	public String getMsgContent() {
		return msgContent;
	}

	private String msgContent;

	/**
	 * @param msgCode
	 * @param msgContent
	 */
	private IotMessageCode(String msgCode, String msgContent) {
		this.msgCode = msgCode;
		this.msgContent = msgContent;
	}

	/**
	 * @return the msgCode
	 */
	public String getMsgCode() {
		return msgCode;
	}


	/**
	 * @param msgCode the msgCode to set
	 */
	public void setMsgCode(String msgCode) {
		// Enum constants are single shared instances, so this replaces the code seen by every user
		// of the constant for the rest of the JVM's life.
		this.msgCode = msgCode;
	}
	
}
