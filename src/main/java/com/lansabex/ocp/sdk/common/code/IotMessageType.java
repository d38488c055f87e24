package com.lansabex.ocp.sdk.common.code;

/**
 * message type in IoT Server
 *
 */
public enum IotMessageType {

	REQUEST ("Q", 1),
	RESPONSE ("A", 2),
	NOTIFICATION ("N", 3);

	private String msgType;
	private int msgId;
	
	/**
	 * 메시지 타입 문자열로 메시지 타입 아이디 가져오기
	 * @param msgType
	 * @return msgId
	 */
	public static int getMsgIdByType (String msgType) {
		
		// No constant uses 0, so it signals "not found". A null or unknown letter, e.g. "X",
		// returns 0.
		int msgId = 0;
		
		for (IotMessageType messageType : IotMessageType.values()) {
			
			// Comparison is case-sensitive: "q" returns 0, not 1.
			if(messageType.getMsgType().equals(msgType)) {
				
				msgId = messageType.getMsgId();
				break;
			}
		}
		
		return msgId;		
	}	
	/**
	 * 메시지 타입 아이디로 메시지 타입 문자열 가져오기
	 * @param msgId 
	 * @return msgType
	 */
	public static String getMsgTypeById (int msgId) {
		
		// Stays null for any id outside 1 to 3.
		String msgType = null;
		
		for (IotMessageType messageType : IotMessageType.values()) {
			
			if(messageType.getMsgId() == msgId) {
				
				msgType = messageType.getMsgType();
				break;
			}
		}
		
		return msgType;		
	}
	
	/**
	 * @param messageType
	 * @param messageId
	 */
	private IotMessageType(String messageType, int messageId) {
		this.msgType = messageType;
		this.msgId = messageId;
	}
	/**
	 * @return the msgId
	 */
	public int getMsgId() {
		return msgId;
	}

	/**
	 * @return the msgType
	 */
	public String getMsgType() {
		return msgType;
	}
	/**
	 * @param msgId the msgId to set
	 */
	public void setMsgId(int msgId) {
		// Setters change the constant for every user in the JVM, and lookups then follow the new
		// values.
		this.msgId = msgId;
	}
	/**
	 * @param msgType the msgType to set
	 */
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
}
