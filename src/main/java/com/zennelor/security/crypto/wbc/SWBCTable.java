/*
 * Holds a two-dimensional byte table, stored and returned by reference without copying.
 */
package com.zennelor.security.crypto.wbc;

public class SWBCTable {
	private byte[][] table;

	public byte[][] getTable() { return table; }
	public void setTable(byte[][] table) { this.table = table; }
}
