package com.lansabex.ocp.sdk;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Sync 처리를 위한 callback 처리
 * Client Listener 의 일반 리스너의 역할을 수행한다.
 * 사용자가 설정한 Manager callback 에 수신 메시지 전달한다.
 */
public class IotBaseListener implements IIotListener{
	private static final Logger LOGGER = Logger.getLogger(IotBaseListener.class.getName());
	/**
	 * Reply stored for this transactional listener's getData.
	 */
	byte[] temparary_msg = null;
	private CountDownLatch temparary_latch;
	/**
	 * Static, so each setManagerCallback call replaces the callback for every listener instance.
	 */
	private static  IIotManagerCallback g_managerCallback;
	
	/**
	 * IotBaseListener Constuctor 
	 * true 이면 Sync 방식을 위한 Latch 를 생성한다.
	 */
	public IotBaseListener(Boolean isTransactional)
    {
		// A null argument throws NullPointerException on unboxing.
		if (isTransactional){
			LOGGER.info("Latch True ");
			temparary_latch = new CountDownLatch(1);
		}
		
    }
	
	/**
	 * Recevced From  Server
	 * @param msg Message Byte array.
	 */
	@Override
	public synchronized boolean onMessageArrived(byte[] msg) {
		
		if (temparary_latch != null) { 		// Sync 방식의 호출 
			temparary_msg = msg;
			temparary_latch.countDown();
			
		} else {
			
			if (g_managerCallback != null) { 
				g_managerCallback.onRecevedDataFromBaseListener(msg); 
			}
		}
		return true;
	}
	
	
	
	/*
	 * Sync (Blocking Method)
	 * Timeout 지정 Response 기다림. 
	 */
	@Override
	public byte[] getData(long timeoutInSecond) {
		byte[] rawMsg = null;
		 try {
			// Only valid on a transactional instance, or a second call on the same one throws
			// NullPointerException. After a timeout it returns null.
			temparary_latch.await(timeoutInSecond, TimeUnit.SECONDS);
			synchronized (this) {
			rawMsg = temparary_msg;
			if (rawMsg != null) {
				 LOGGER.info("String data : " + new String(rawMsg));
			}
			// Later messages now go to the manager callback instead of being stored.
			temparary_latch = null; // transaction Latch initlaize
			temparary_msg = null; // dump data initalize 
			}
			
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			LOGGER.warning("Interrupted ===================== !" + e.toString());
		} 
		return rawMsg;
	}

	
	/**
	 * Delevary Complete
	 */

	public boolean onDeleveryComplete() {
		
		return true;
	}
	
	/*
	 * onConnectionLost
	 */
	@Override
	public void onConnectionLost() {
		if (g_managerCallback != null) {
			g_managerCallback.onConnectionLost();
		}

	}
	@Override
	public void setManagerCallback(IIotManagerCallback managerCallback) {
		g_managerCallback = managerCallback;
	}
	@Override
	public boolean onDefliveryFail() {
		
		return false;
	}
	@Override
	public boolean onMessageArrivedUnsoported(byte[] msg) {
		
		LOGGER.info(">>>>>> un supported Message Arrived. : " + "\n" + new String(msg));
		
		if (g_managerCallback != null) {
			g_managerCallback.onMessageArrivedUnsoported(new String(msg));
		}
		return true;
	}
}
