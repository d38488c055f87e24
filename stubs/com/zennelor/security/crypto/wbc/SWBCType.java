/* Stand-in for the vendor white-box crypto library (com.zennelor, served by no registry): only the members
 * the in-tree loaders call. The encryption core is native and absent. */
package com.zennelor.security.crypto.wbc;

/** The six variants SWBCFactory.newSWBC chooses between. */
public enum SWBCType {
	TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_6
}
