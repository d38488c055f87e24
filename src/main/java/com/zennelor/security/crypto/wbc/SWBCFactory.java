/*
 * Creates cipher objects of one of six variants from creation parameters, and loads a 16x256
 * lookup table from a file into an SWBCTable. loadTable reads 4096 table bytes and then 16 check
 * bytes, lays the data out row by row, and passes it to verifyTable. Only when every check byte
 * matches is the array given to the table object. Failures come back as status values, not
 * exceptions.
 */
package com.zennelor.security.crypto.wbc;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class SWBCFactory {
	private SWBCFactory() {}

	/**
	 * Mixes all 16 rows into one permutation that starts as the identity, then checks its 16
	 * column XORs; any mismatch returns the read-failure status.
	 */
	private static SWBCStatus verifyTable(byte[][] table, byte[] expectedHashes) {
		byte[] state = new byte[256];
		for (int i = 0; i < 256; i++) {
			state[i] = (byte) i;
		}
		// RC4-style key scheduling over the permutation, keyed by each table row in turn
		for (int row = 0; row < 16; row++) {
			int j = 0;
			for (int i = 0; i < 256; i++) {
				// Unsigned values keep j in 0..255; e.g. row byte 255, j=10, state 3 gives
				// (255+13)%256 = 12.
				j = (ByteUtils.toUnsignedInt(table[row][i]) + (j + ByteUtils.toUnsignedInt(state[i]))) % 256;
				byte swap = state[i];
				state[i] = state[j];
				state[j] = swap;
			}
		}
		// each expected byte is the XOR of one column of the permutation viewed as 16x16
		for (int column = 0; column < 16; column++) {
			byte checksum = 0;
			for (int row = 0; row < 16; row++) {
				checksum ^= state[column + row * 16];
			}
			if ( expectedHashes[column] != checksum ) {
				return SWBCStatus.SWBC_ERROR_FILE_READ_FAILED;
			}
		}
		return SWBCStatus.SWBC_SUCCESS;
	}

	/**
	 * Returns null when the type matches none of the six cases.
	 */
	public static SWBC newSWBC(SWBCCreationParams params)
		throws UnsupportedOperationException {
		SWBC swbcObject = null;
		switch ( params.getSwbcType() ) {
			case TYPE_1:
				swbcObject = new SWBCVariantOne();
				break;
			case TYPE_2:
				swbcObject = new SWBCVariantTwo();
				break;
			case TYPE_3:
				swbcObject = new SWBCVariantThree();
				break;
			case TYPE_4:
				swbcObject = new SWBCVariantFour();
				break;
			case TYPE_5:
				swbcObject = new SWBCVariantFive();
				break;
			case TYPE_6:
				swbcObject = new SWBCVariantSix();
				break;
			default:
		}
		return swbcObject;
	}

	/**
	 * Ignores a null stream (open failed) and close errors, so the status already set stays as it
	 * is.
	 */
	private static void closeQuietly(InputStream inputStream) {
		try { inputStream.close(); } catch (NullPointerException npe) {} catch ( IOException e ) {};
	}

	public static SWBCStatus loadTable(SWBCTableLoadParams tableLoadPrameter, SWBCTable table) {
		InputStream fileHandle = null;
		byte[][] tableDataA = new byte[16][256];
		
		byte[] fullChunk = new byte[(16 * 256)];
		byte[] hash = new byte[16];
		SWBCStatus status = SWBCStatus.SWBC_SUCCESS;
		if ( tableLoadPrameter == null 
			|| tableLoadPrameter.getTablePath() == null 
			|| tableLoadPrameter.getTablePath().length() == 0 ) {
			return SWBCStatus.SWBC_ERROR_FILE_OPEN_FAILED;
		}
		{
			try {
				fileHandle = new FileInputStream(tableLoadPrameter.getTablePath());
				
				{
					int read = 0;
					int pointer = 0;
					// read may return fewer bytes than asked, so this loops until all 4096 are
					// filled; hitting end of file first becomes a read failure.
					while ( pointer < (16 * 256) ) {
						if ( ( ( read = fileHandle.read(fullChunk, pointer, ( (16 * 256) - pointer ) ) ) == -1 ) ) {
							fileHandle.close();
							throw new java.io.IOException();
						}
						pointer += read;
					}
				}
				{
					int read = 0;
					int pointer = 0;
					while ( pointer < 16 ) {
						if ( ( ( read = fileHandle.read(hash, pointer, ( 16 - pointer ) ) ) == -1 ) ) {
							fileHandle.close();
							throw new java.io.IOException();
						}
						pointer += read;
					}
				}
			} catch (FileNotFoundException e1) {
				status = SWBCStatus.SWBC_ERROR_FILE_OPEN_FAILED;
			} catch (IOException e1) {
				status = SWBCStatus.SWBC_ERROR_FILE_READ_FAILED;
			} finally {
				closeQuietly(fileHandle);
			}

			if ( status == SWBCStatus.SWBC_SUCCESS ) {
				{ for (int i = 0; (i < (16 * 256)); i++) { tableDataA[i >> 8][i & 255] = fullChunk[i]; } }
				status = verifyTable(tableDataA, hash);
			}

			// On any failure the caller's table is left unchanged.
			if ( status == SWBCStatus.SWBC_SUCCESS ) {
				table.setTable(tableDataA);
			}
		}
		
		return status;
	}
}
