/* Stand-in for the vendor white-box crypto library (com.zennelor, served by no registry): only the members
 * the in-tree loaders call. The encryption core is native and absent. */
package com.zennelor.security.crypto.wbc;

public class SWBCCreationParams {
	private final SWBCType swbcType;

	public SWBCCreationParams(SWBCType swbcType) {
		this.swbcType = swbcType;
	}

	public SWBCType getSwbcType() {
		return swbcType;
	}
}
