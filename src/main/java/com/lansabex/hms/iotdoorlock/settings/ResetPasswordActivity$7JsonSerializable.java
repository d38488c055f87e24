/*
 * Supplies fixed strings on demand, each from its own static method that reads one slot of the
 * shared array PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast (slots 48 to 98, one per
 * method) and fills that slot on first use. Forty-three methods build the value by passing a fixed
 * integer to ensurePositiveTerminationFuture or addWritePlaintextData on
 * MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer. The other eight decode an inline int
 * table with XOR and intern the result. Once a slot holds a non-null string, later calls return it
 * without recomputing. No call order is needed, but runOfferLast must already exist and hold at
 * least 99 entries, or the highest slot access throws.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.google.common.math.PairedStatsAccumulatorUnsafeRefArrayAccess;

/**
 * Holds only static methods and no fields of its own, so all cached state lives in the external
 * runOfferLast array that other code can also read or overwrite.
 */
public final class ResetPasswordActivity$7JsonSerializable {

	/**
	 * Uses cache slot 48 and fills it from ensurePositiveTerminationFuture with the argument 553.
	 */
	public static String fDecodeQuestions() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[48];
		// A null slot means the value has not been built yet; if the helper itself returns null,
		// the slot stays null and every later call repeats the helper call.
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(553);
			// Storing before returning is what lets the next call skip the helper entirely.
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[48] = value;
		}
		return value;
	}

	/**
	 * Same lazy pattern on slot 49, using argument 556.
	 */
	public static String gValueOrNull() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[49];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(556);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[49] = value;
		}
		return value;
	}

	/**
	 * Slot 50; this one goes through addWritePlaintextData rather than
	 * ensurePositiveTerminationFuture, and the helper choice is fixed per method.
	 */
	public static String onFocusChangeFrom() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[50];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(562);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[50] = value;
		}
		return value;
	}

	/**
	 * Slot 51 via addWritePlaintextData with 570.
	 */
	public static String addressConfig() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[51];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(570);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[51] = value;
		}
		return value;
	}

	/**
	 * Slot 52 via ensurePositiveTerminationFuture with 571.
	 */
	public static String getCallbackSetTag() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[52];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(571);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[52] = value;
		}
		return value;
	}

	/**
	 * Slot 53, argument 576.
	 */
	public static String getContentDescriptionCanConvertToInt() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[53];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(576);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[53] = value;
		}
		return value;
	}

	/**
	 * Slot 54, argument 582.
	 */
	public static String getCustomView_bogusSuperClass() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[54];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(582);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[54] = value;
		}
		return value;
	}

	/**
	 * Slot 55, argument 628.
	 */
	public static String getIconGetSupportFragmentManager() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[55];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(628);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[55] = value;
		}
		return value;
	}

	/**
	 * Slot 56, argument 642.
	 */
	public static String getPositionAddAll() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[56];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(642);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[56] = value;
		}
		return value;
	}

	/**
	 * Slot 57, argument 652.
	 */
	public static String getTagAccess$1100() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[57];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(652);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[57] = value;
		}
		return value;
	}

	/**
	 * Slot 58, argument 655.
	 */
	public static String getTextGetReplyPendingIntent() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[58];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(655);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[58] = value;
		}
		return value;
	}

	/**
	 * Slot 59 via addWritePlaintextData with 672.
	 */
	public static String selectMap() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[59];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(672);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[59] = value;
		}
		return value;
	}

	/**
	 * Slot 60 via addWritePlaintextData with 695.
	 */
	public static String setContentDescriptionGetMember() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[60];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(695);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[60] = value;
		}
		return value;
	}

	/**
	 * Builds slot 61 locally instead of delegating: a chained XOR pass over a 14-entry table, then
	 * a cast of each entry to a char.
	 */
	public static String setContentDescriptionStartDrag() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[61];
		if (value == null) {
			// The table must be non-empty, because the do-while below reads data[0] before
			// checking the length.
			int[] data = new int[]{846162643, 846162578, 846162635, 846162564, 846162641, 846162565, 846162650,
					846162583, 846162642, 846162561, 846162642, 846162579, 846162644, 846162577};
			// The seed is used only for the first element; every later element is XORed with the
			// encoded value that preceded it.
			int key = 846162591;
			int index = 0;

			// Each element is XORed with the previous encoded element.
			do {
				// The encoded value is saved before the overwrite because it, not the decoded
				// result, is the key for the next element; for example data {5, 3} with seed 6
				// gives 5^6=3, then 3^5=6, so {3, 6}, whereas keying on decoded values would give
				// 3^3=0 for the second entry.
				int current = data[index];
				data[index] = current ^ key;
				int next = index + 1;
				key = current;
				index = next;
			} while(index < data.length);

			// The cast to char keeps only the low 16 bits of each decoded int.
			char[] chars = new char[data.length];
			index = 0;

			// Copies indices 0 to 13 and stops when the pre-incremented index reaches 14; like the
			// pass above, it assumes at least one element.
			while (true) {
				chars[index] = (char) data[index];
				if (data.length <= ++index) {
					break;
				}
			}

			// Interning returns the pooled instance, so every caller receives the same String
			// object for this content.
			value = (new String(chars)).intern();
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[61] = value;
		}

		return value;
	}

	/**
	 * Slot 62 uses a second table of per-position keys instead of a chain; both arrays hold nine
	 * entries.
	 */
	public static String setCustomViewSetCount() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[62];
		if (value == null) {
			int[] data = new int[]{554399898, 582172814, 438832884, 676697453, 855744951, 670822184, 295609818,
					1015397279, 66198395};
			int[] key = new int[]{554399977, 582172902, 438832795, 676697370, 855745000, 670822236, 295609763,
					1015397359, 66198302};
			int index = 0;

			// XOR with a repeating key array.
			for (int keyIndex = 0; index < data.length; ++index) {
				// Each entry is XORed in place with the key at the matching position.
				data[index] ^= key[keyIndex];
				// keyIndex is set from index rather than incremented, so entry i uses key[i]; with
				// both arrays nine long the reset to zero happens only after the last entry and is
				// never used.
				keyIndex = index + 1;
				if (key.length == keyIndex) {
					keyIndex = 0;
				}
			}

			// Same char copy as in the chained decoder; the string is built and cached inside the
			// loop on its final pass.
			char[] chars = new char[data.length];
			index = 0;

			while (true) {
				chars[index] = (char) data[index];
				if (data.length <= ++index) {
					value = (new String(chars)).intern();
					PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[62] = value;
					break;
				}
			}
		}

		return value;
	}

	/**
	 * Slot 63 uses the chained scheme again over 18 entries; its loop condition is written as
	 * data.length > index, which is the same test as index < data.length.
	 */
	public static String setCustomViewGetVisibleVirtualViews() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[63];
		if (value == null) {
			int[] data = new int[]{2375852, 2375828, 2375843, 2375831, 2375842, 2375828, 2375847, 2375829, 2375844,
					2375827, 2375847, 2375830, 2375842, 2375831, 2375841, 2375832, 2375854, 2375837};
			int key = 2375829;
			int index = 0;

			// Each element is XORed with the previous encoded element.
			do {
				int current = data[index];
				data[index] = current ^ key;
				int next = index + 1;
				key = current;
				index = next;
			} while(data.length > index);

			// Each decoded int becomes one char, so the string length equals the table length.
			char[] chars = new char[data.length];
			index = 0;

			while (true) {
				chars[index] = (char) data[index];
				if (data.length <= ++index) {
					value = (new String(chars)).intern();
					PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[63] = value;
					break;
				}
			}
		}

		return value;
	}

	/**
	 * Slot 64 decodes in a single loop, XORing each entry with the matching key while filling the
	 * char array, with no separate in-place pass.
	 */
	public static String setIconGetRight() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[64];
		if (value == null) {
			int[] data = new int[]{1022850808};
			int[] key = new int[]{1022850718};
			char[] chars = new char[data.length];
			int index = 0;

			while (true) {
				int next = index + 1;
				// Reads key[index] directly, so the key table must be at least as long as the data
				// table.
				chars[index] = (char) (data[index] ^ key[index]);
				// With one entry, next becomes 1 on the first pass, so the string is built and the
				// loop exits after one character.
				if (data.length <= next) {
					value = (new String(chars)).intern();
					PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[64] = value;
					break;
				}

				index = next;
			}
		}

		return value;
	}

	/**
	 * Slot 65 uses the chained scheme over nine entries and caches after the copy loop, as slot 61
	 * does.
	 */
	public static String setIconDoAuthorizationDH() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[65];
		if (value == null) {
			int[] data = new int[]{744328282, 744328232, 744328263, 744328234, 744328294, 744328201, 744328302,
					744328199, 744328297};
			int key = 744328252;
			int index = 0;

			// Each element is XORed with the previous encoded element.
			do {
				// Keeps the encoded value as the next key, following the same chaining rule as
				// slot 61.
				int current = data[index];
				data[index] = current ^ key;
				int next = index + 1;
				key = current;
				index = next;
			} while(index < data.length);

			char[] chars = new char[data.length];
			index = 0;

			while (true) {
				chars[index] = (char) data[index];
				if (data.length <= ++index) {
					break;
				}
			}

			value = (new String(chars)).intern();
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[65] = value;
		}

		return value;
	}

	/**
	 * Slot 66 uses the chained scheme over 15 entries.
	 */
	public static String setPositionDecode() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[66];
		if (value == null) {
			int[] data = new int[]{891159647, 891159614, 891159623, 891159592, 891159645, 891159593, 891159670,
					891159583, 891159665, 891159575, 891159675, 891159578, 891159662, 891159563, 891159673};
			int key = 891159603;
			int index = 0;

			// Each element is XORed with the previous encoded element.
			do {
				// Same rule: each later element is keyed by the encoded value before it, the first
				// by the seed.
				int current = data[index];
				data[index] = current ^ key;
				int next = index + 1;
				key = current;
				index = next;
			} while(data.length > index);

			char[] chars = new char[data.length];
			index = 0;

			while (true) {
				chars[index] = (char) data[index];
				if (data.length <= ++index) {
					value = (new String(chars)).intern();
					PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[66] = value;
					break;
				}
			}
		}

		return value;
	}

	/**
	 * Slot 67 uses the pairwise single-loop scheme with three data and three key entries.
	 */
	public static String setTabListenerRequiresCustomCodec() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[67];
		if (value == null) {
			int[] data = new int[]{419404544, 589334128, 49712143};
			int[] key = new int[]{419404645, 589334046, 49712235};
			char[] chars = new char[data.length];
			int index = 0;

			while (true) {
				int next = index + 1;
				// Passes run for index 0, 1 and 2; on the third, next is 3, which equals the
				// length, so the string is built then.
				chars[index] = (char) (data[index] ^ key[index]);
				if (data.length <= next) {
					value = (new String(chars)).intern();
					PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[67] = value;
					break;
				}

				index = next;
			}
		}

		return value;
	}

	/**
	 * Slot 68 delegates to ensurePositiveTerminationFuture with 696.
	 */
	public static String setTagHasMemoryAddress() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[68];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(696);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[68] = value;
		}

		return value;
	}

	/**
	 * Slot 69 via addWritePlaintextData with 731.
	 */
	public static String setTextParseObject() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[69];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(731);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[69] = value;
		}
		return value;
	}

	/**
	 * Slot 70 via ensurePositiveTerminationFuture with 732.
	 */
	public static String setTextHashCode() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[70];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(732);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[70] = value;
		}

		return value;
	}

	/**
	 * Slot 71 via ensurePositiveTerminationFuture with 735.
	 */
	public static String _access$100Copy() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[71];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(735);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[71] = value;
		}

		return value;
	}

	/**
	 * Slot 72 via ensurePositiveTerminationFuture with 745.
	 */
	public static String clearSendShuffleModeEnabled() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[72];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(745);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[72] = value;
		}

		return value;
	}

	/**
	 * Slot 73 is the last locally decoded value, using the chained scheme over 11 entries.
	 */
	public static String containsKeyApply() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[73];
		if (value == null) {
			int[] data = new int[]{694579690, 694579588, 694579697, 694579586, 694579687, 694579628, 694579657,
					694579632, 694579699, 694579613, 694579689};
			int key = 694579615;
			int index = 0;

			// Each element is XORed with the previous encoded element.
			do {
				// The encoded value is again saved as the key for the next element before the
				// entry is overwritten.
				int current = data[index];
				data[index] = current ^ key;
				int next = index + 1;
				key = current;
				index = next;
			} while(data.length > index);

			char[] chars = new char[data.length];
			index = 0;

			while (true) {
				chars[index] = (char) data[index];
				if (data.length <= ++index) {
					value = (new String(chars)).intern();
					PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[73] = value;
					break;
				}
			}
		}

		return value;
	}

	/**
	 * Slot 74 via ensurePositiveTerminationFuture with 759.
	 */
	public static String containsKeySetWriteSpinCount() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[74];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(759);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[74] = value;
		}

		return value;
	}

	/**
	 * Slot 75, argument 783.
	 */
	public static String containsValueSetAutoClose() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[75];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(783);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[75] = value;
		}

		return value;
	}

	/**
	 * Slot 76, argument 812.
	 */
	public static String entriesOnStartCommand() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[76];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(812);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[76] = value;
		}

		return value;
	}

	/**
	 * Slot 77, argument 838.
	 */
	public static String entrySetValueOf() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[77];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(838);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[77] = value;
		}

		return value;
	}

	/**
	 * Slot 78, argument 860.
	 */
	public static String getCheckArgument() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[78];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(860);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[78] = value;
		}

		return value;
	}

	/**
	 * Slot 79 via addWritePlaintextData with 936.
	 */
	public static String getContains() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[79];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(936);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[79] = value;
		}
		return value;
	}

	/**
	 * Slot 80 via ensurePositiveTerminationFuture with 937.
	 */
	public static String isEmptyGetPskStore() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[80];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(937);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[80] = value;
		}

		return value;
	}

	/**
	 * Slot 81, argument 964.
	 */
	public static String keySetEquals() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[81];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(964);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[81] = value;
		}

		return value;
	}

	/**
	 * Slot 82, argument 973.
	 */
	public static String putSetLogoDescription() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[82];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(973);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[82] = value;
		}

		return value;
	}

	/**
	 * Slot 83, argument 977.
	 */
	public static String putAttachViewToParent() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[83];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(977);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[83] = value;
		}

		return value;
	}

	/**
	 * Slot 84 via addWritePlaintextData with 1005.
	 */
	public static String putCopyInto() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[84];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1005);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[84] = value;
		}
		return value;
	}

	/**
	 * Slot 85 via addWritePlaintextData with 1008.
	 */
	public static String putAllAccess$600() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[85];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1008);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[85] = value;
		}
		return value;
	}

	/**
	 * Slot 86 via addWritePlaintextData with 1022.
	 */
	public static String removePad4() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[86];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1022);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[86] = value;
		}
		return value;
	}

	/**
	 * Slot 87 via addWritePlaintextData with 1033.
	 */
	public static String removeGetAnnotation() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[87];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1033);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[87] = value;
		}
		return value;
	}

	/**
	 * Slot 88 via addWritePlaintextData with 1046.
	 */
	public static String sizeEquals() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[88];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1046);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[88] = value;
		}
		return value;
	}

	/**
	 * Slot 89 via addWritePlaintextData with 1057.
	 */
	public static String valuesCheckAddress() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[89];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1057);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[89] = value;
		}
		return value;
	}

	/**
	 * Slot 90 via ensurePositiveTerminationFuture with 1058.
	 */
	public static String onFailureGetVersion() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[90];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(1058);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[90] = value;
		}

		return value;
	}

	/**
	 * Slot 91 via addWritePlaintextData with 1070.
	 */
	public static String onResponseOnFocusChange() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[91];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1070);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[91] = value;
		}
		return value;
	}

	/**
	 * Slot 92 via ensurePositiveTerminationFuture with 1071.
	 */
	public static String isSupportedSchemeNext() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[92];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(1071);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[92] = value;
		}

		return value;
	}

	/**
	 * Slot 93 via ensurePositiveTerminationFuture with 1079.
	 */
	public static String newDeleteLog() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[93];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(1079);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[93] = value;
		}

		return value;
	}

	/**
	 * Slot 94 via addWritePlaintextData with 1110.
	 */
	public static String newGetRunShutdownHooks() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[94];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1110);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[94] = value;
		}
		return value;
	}

	/**
	 * Slot 95 via addWritePlaintextData with 1128.
	 */
	public static String newPostCopyMemory() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[95];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1128);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[95] = value;
		}
		return value;
	}

	/**
	 * Slot 96 via ensurePositiveTerminationFuture with 1129.
	 */
	public static String newPutSendCommand() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[96];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.ensurePositiveTerminationFuture(1129);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[96] = value;
		}

		return value;
	}

	/**
	 * Slot 97 via addWritePlaintextData with 1141.
	 */
	public static String validateBeforeSending_getLong() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[97];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1141);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[97] = value;
		}
		return value;
	}

	/**
	 * Slot 98, the highest index used here, via addWritePlaintextData with 1152; runOfferLast must
	 * therefore hold at least 99 entries.
	 */
	public static String getCodeFindMatchingItems() {
		String value = PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[98];
		if (value == null) {
			value = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.addWritePlaintextData(1152);
			PairedStatsAccumulatorUnsafeRefArrayAccess.runOfferLast[98] = value;
		}
		return value;
	}
}
