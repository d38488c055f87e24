/*
 * Stores an optional 16-byte data key, copied on both set and get, and get returns null until a
 * key is accepted.
 */
package com.zennelor.security.crypto.wbc;

/** SWBCInitParamsType6
 * SWBC Initialization Parameters Type 6
 */
public class SWBCInitParamsType6 extends SWBCInitParams {

	private byte[] dataKey = null;
	byte[] getDataKey() { return dataKey == null ? null : dataKey.clone(); }
	/**
	 * For example, a 24-byte array stores bytes 0 to 15; a 10-byte or null array changes nothing.
	 */
	public void setDataKey(byte[] dataKey) { 
		try{
			dataKey.getClass();
		     if (dataKey.length >= 16) {
		    	 this.dataKey = new byte[16];
		    	 System.arraycopy(dataKey, 0, this.dataKey, 0, 16);
		     }
		} catch (NullPointerException localNullPointerException1){
			// a null key is ignored
	       }
		finally{        	
	        return;
		}
	}
	
}
