package com.zennelor.security.crypto.wbc;

/**SWBCInitParamsType1
 * SWBC Initialization Parameters Type 1
 */
public class SWBCInitParamsType1 extends SWBCInitParams {

	
	/**
	 * Always 16 bytes; a shorter input overwrites only its own length, leaving the later bytes
	 * unchanged.
	 */
	private byte[] mc = new byte[16];
	public byte[] getMc() { return mc.clone(); }
	public void setMc(byte[] mc) {
		int l=16;
		if(mc != null && mc.length < 16) {
			l = mc.length;
		}
		long [] localArray = new long[2];
		localArray[1] = 1;
		long l1, l2;
		try {
			mc.getClass();
		}
		catch (NullPointerException localNullPointerException){
			// a null Mc is ignored
			return;
		}
		// copies at most 16 bytes; the copy length is kept masked in localArray[0]
		l1 = (long)l << 32  >>> 32;
		l2 = localArray[0];
		localArray[0] = (l2 != 0 ? l2 ^ 0x3a0612f1089b55e7L : l2) >>> 32 << 32 ^ l1 ^ 0x3a0612f1089b55e7L;
		l2 = localArray[0];
		// Decodes back to l, so a 10-byte Mc copies 10 bytes.
		System.arraycopy(mc, 0, this.mc, 0, (int)((l2 != 0 ? l2 ^ 0x3a0612f1089b55e7L : l2) << 32 >> 32));
	}
}
