package com.lansabex.ocp.sdk;

import com.lansabex.ocp.sdk.message.vo.MomMessageVO;

/**
 * The IIotActionCallback
 */
public interface IIotActionCallback {
	/**
	 * Call-Back method for Recevced msg from server
	 * @param message
	 */
	void onNotification (MomMessageVO  message);
	
	
	/**
	 * Call-Back method for Provisioning Test response message
	 * @param message
	 */
	void onProvisioningMessage (MomMessageVO  message);
	
	/**
	 * Call-Back method for Server Request  msg from server
	 * @param message
	 */
	void onServerRequest (MomMessageVO  message);
	
	/**
	 * Call-Back method for Received Access Key
	 * @param message
	 */
	void onArrivedAccessKey (MomMessageVO  message);
	
	/**
	 * Call-Back method for Received Edge Thing Name 수신
	 * @param message
	 * @param thingName 
	 */
	void onArrivedEdgeThingName (MomMessageVO  message, String thingName);
	
	/**
	 * Call-Back method for firmware Version
	 * @param message
	 */
	void onFirmwareRecentVersionResponse (MomMessageVO  message);
	
	/**
	 * Call-Back method for firmware Update
	 * @param message
	 */
	void onFirmwareUpdateAlarm (MomMessageVO  message);
	
	/**
	 * onConnectionLost
	 * Network Level 에서 접속이 끊어지는 경우 호출된다.
	 */
	void onConnectionLost();
}
