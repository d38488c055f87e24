/*
 * Holds the table and cipher mode for setting up a cipher; it starts with no table and
 * MODE_NOT_SET, and a null mode given to setCipherMode also becomes MODE_NOT_SET.
 */
package com.zennelor.security.crypto.wbc;

public class SWBCInitParams {
	private SWBCTable swbcTable;
	private SWBCCipherMode cipherMode;

	SWBCInitParams() {
		swbcTable = null;
		cipherMode = SWBCCipherMode.MODE_NOT_SET;
	}

	public SWBCCipherMode getCipherMode() {
		return cipherMode;
	}

	public SWBCTable getSwbcTable() {
		return swbcTable;
	}

	public void setCipherMode(SWBCCipherMode mode) {
		if ( mode != null ) {
			this.cipherMode = mode;
		} else {
			this.cipherMode = SWBCCipherMode.MODE_NOT_SET;
		}
	}

	public void setSwbcTable(SWBCTable table) {
		this.swbcTable = table;
	}
}
