/* Stand-in for the vendor white-box crypto library (com.zennelor, served by no registry): only the members
 * the in-tree loaders call. The encryption core is native and absent. */
package com.zennelor.security.crypto.wbc;

public enum SWBCStatus {
	SWBC_SUCCESS,
	SWBC_ERROR_FILE_OPEN_FAILED,
	SWBC_ERROR_FILE_READ_FAILED
}
