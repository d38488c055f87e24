package com.lansabex.ocp.sdk;

/**
 * Protocol Client 의 수신 Listener
 */
public interface IIotListener {
	/**
	 * Recevced From  Server
	 * @param msg Message Byte array.
	 */
	boolean onMessageArrived(byte[] msg) ;
	
	
	/**
	 * 지원되지 않는 Message 수신
	 * @param msg  미지원 Message
	 * @return
	 */
	public boolean onMessageArrivedUnsoported(byte[] msg) ;
	
	/**
	 * Sync 메시지 동기화용 메소드
	 * @param timeout
	 * @return 수신 메시지
	 */
	public byte[] getData(long timeout) ;
	
	/**
	 * onConnectionLost
	 */
	public void onConnectionLost();
	
	/**
	 * onDefliveryFail
	 * 전송 실패 통지
	 */
	public boolean onDefliveryFail();
	
	/**
	 * Setting Manager Callback
	 * Message Arrived 를 Manager 로 전달한다.
	 */
	public void setManagerCallback(IIotManagerCallback managerCallback);
}
