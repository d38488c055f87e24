package com.zennelor.security.crypto.wbc;

// SWBCTableLoadParams 클래스는 SWBC Table 관련 파라미터를 정의하기위한 클래스 . 
public class SWBCTableLoadParams {
	
	private String tablePath;  
	
	public String getTablePath() { return tablePath; }
	/**
	 * No check is made; null or any path is stored as given.
	 */
	public void setTablePath(String tablePath) { this.tablePath = tablePath; }
}
