/* Stand-in for the vendor white-box crypto library (com.zennelor, served by no registry): only the members
 * the in-tree loaders call. The encryption core is native and absent. */
package com.zennelor.security.crypto.wbc;

final class ByteUtils {
	private ByteUtils() {}

	static int toUnsignedInt(byte b) {
		return b & 0xFF;
	}
}
