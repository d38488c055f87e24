package com.lansabex.ocp.sdk;

/**
 * Listener 로부터 수신 메시지를 전달받는 Manager Callback
 */
public interface IIotManagerCallback {
	/**
	 * Recevced From  Listner
	 * @param receviedMsg Message Byte array.
	 */
	public boolean onRecevedDataFromBaseListener(byte[] receviedMsg) ;
	
	
	/**
	 * onConnectionLost
	 */
	public void onConnectionLost();

	
	/**
	 * 지원되지 않는 Message 수신
	 * @param msg  미지원 Message
	 */
	public void onMessageArrivedUnsoported(String msg);
	
}
