/*
 * Writes values into a Parcel as fields, each led by a header holding a field id and the byte
 * length of its payload. Fixed-size values go through writeHeader with a known length.
 * Variable-size values call writeObjectHeader, write their payload, then pass the returned
 * position to finishObjectHeader, which fills in the length afterwards. Those two calls must be
 * paired and made in that order, and beginHeader with finishHeader wraps a whole object the same
 * way.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 필드 헤더와 함께 값을 {@link Parcel}에 쓰기 위한 유틸리티 메서드.
 */
public class ParcelWriter {
	/**
	 * Opens the enclosing object with the fixed field id 20293 and returns the payload start that
	 * finishHeader needs.
	 */
	public static int beginHeader(Parcel info) {
		return writeObjectHeader(info, 20293);
	}

	public static void finishHeader(Parcel info, int startPosition) {
		finishObjectHeader(info, startPosition);
	}

	/**
	 * Stored as a 4-byte int, 1 for true and 0 for false.
	 */
	public static void writeBoolean(Parcel info, int fieldId, boolean val) {
		writeHeader(info, fieldId, 4);
		info.writeInt(val ? 1 : 0);
	}

	/**
	 * For null, writeIfNull true writes a zero-length header and false writes nothing, so the
	 * field is absent; the other nullable writers follow the same rule.
	 */
	public static void writeBundle(Parcel info, int fieldId, Bundle val, boolean writeIfNull) {
		if (val == null) {
			if (writeIfNull) {
				writeHeader(info, fieldId, 0);
			}
		} else {
			int header = writeObjectHeader(info, fieldId);
			info.writeBundle(val);
			finishObjectHeader(info, header);
		}
	}

	/**
	 * Widened to a 4-byte int; writeShort does the same.
	 */
	public static void writeByte(Parcel info, int fieldId, byte val) {
		writeHeader(info, fieldId, 4);
		info.writeInt(val);
	}

	public static void writeDouble(Parcel info, int fieldId, double val) {
		writeHeader(info, fieldId, 8);
		info.writeDouble(val);
	}

	public static void writeFloat(Parcel info, int fieldId, float val) {
		writeHeader(info, fieldId, 4);
		info.writeFloat(val);
	}

	public static void writeFloatObject(Parcel info, int fieldId, Float val, boolean writeIfNull) {
		if (val == null) {
			if (writeIfNull) {
				writeHeader(info, fieldId, 0);
			}
		} else {
			writeHeader(info, fieldId, 4);
			info.writeFloat(val);
		}
	}

	public static void writeBinder(Parcel parcel, int fieldId, IBinder value, boolean writeIfNull) {
		if (value == null) {
			if (writeIfNull) {
				writeHeader(parcel, fieldId, 0);
			}
		} else {
			int header = writeObjectHeader(parcel, fieldId);
			parcel.writeStrongBinder(value);
			finishObjectHeader(parcel, header);
		}
	}

	public static void writeInt(Parcel info, int fieldId, int val) {
		writeHeader(info, fieldId, 4);
		info.writeInt(val);
	}

	public static void writeIntegerObject(Parcel info, int fieldId, Integer val, boolean writeIfNull) {
		if (val == null) {
			if (writeIfNull) {
				writeHeader(info, fieldId, 0);
			}
		} else {
			writeHeader(info, fieldId, 4);
			info.writeInt(val);
		}
	}

	public static void writeLong(Parcel info, int fieldId, long val) {
		writeHeader(info, fieldId, 8);
		info.writeLong(val);
	}

	public static void writeParcelable(Parcel info, int fieldId, Parcelable val, int arg, boolean writeIfNull) {
		if (val == null) {
			if (writeIfNull) {
				writeHeader(info, fieldId, 0);
			}
		} else {
			int subHeader = writeObjectHeader(info, fieldId);
			val.writeToParcel(info, arg);
			finishObjectHeader(info, subHeader);
		}
	}

	public static void writeShort(Parcel info, int fieldId, short val) {
		writeHeader(info, fieldId, 4);
		info.writeInt(val);
	}

	public static void writeString(Parcel info, int fieldId, String val, boolean writeIfNull) {
		if (val == null) {
			if (writeIfNull) {
				writeHeader(info, fieldId, 0);
			}
		} else {
			int subHeader = writeObjectHeader(info, fieldId);
			info.writeString(val);
			finishObjectHeader(info, subHeader);
		}
	}

	public static void writeStringList(Parcel info, int fieldId, List<String> val, boolean writeIfNull) {
		if (val == null) {
			if (writeIfNull) {
				writeHeader(info, fieldId, 0);
			}
		} else {
			int subHeader = writeObjectHeader(info, fieldId);
			info.writeStringList(val);
			finishObjectHeader(info, subHeader);
		}
	}

	/**
	 * After the header come the element count and, for each element, either 0 for null or the
	 * size-prefixed payload from writeParcelableInternal; an empty array writes only the count 0.
	 */
	public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] array, int parcelableFlags, boolean writeIfNull) {
		if (array == null) {
			if (writeIfNull) {
				writeHeader(parcel, fieldId, 0);
			}
		} else {
			int header = writeObjectHeader(parcel, fieldId);
			int N = array.length;
			parcel.writeInt(N);

			for (int i = 0; i < N; i++) {
				T item = array[i];
				if (item == null) {
					parcel.writeInt(0);
				} else {
					writeParcelableInternal(parcel, item, parcelableFlags);
				}
			}

			finishObjectHeader(parcel, header);
		}
	}

	/**
	 * Same layout as writeParcelableArray, but elements are always written with flags 0.
	 */
	public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> list, boolean writeIfNull) {
		if (list == null) {
			if (writeIfNull) {
				writeHeader(parcel, fieldId, 0);
			}
		} else {
			int header = writeObjectHeader(parcel, fieldId);
			int N = list.size();
			parcel.writeInt(N);

			for (int i = 0; i < N; i++) {
				T item = list.get(i);
				if (item == null) {
					parcel.writeInt(0);
				} else {
					writeParcelableInternal(parcel, item, 0);
				}
			}

			finishObjectHeader(parcel, header);
		}
	}

	/**
	 * Writes the long-form marker, with all ones in the high 16 bits and the field id below, then
	 * a zero size placeholder, and returns the position right after it; finishObjectHeader assumes
	 * the placeholder sits exactly 4 bytes before that position.
	 */
	public static int writeObjectHeader(Parcel parcel, int fieldId) {
		parcel.writeInt(-65536 | fieldId);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	/**
	 * The int at sizePosition first holds 1 and is then overwritten with the payload's byte
	 * length, so a non-null element is prefixed by its size rather than by 1.
	 */
	public static <T extends Parcelable> void writeParcelableInternal(Parcel parcel, T parcelable, int parcelableFlags) {
		int sizePosition = parcel.dataPosition();
		parcel.writeInt(1);
		int startPosition = parcel.dataPosition();
		parcelable.writeToParcel(parcel, parcelableFlags);
		int endPosition = parcel.dataPosition();
		parcel.setDataPosition(sizePosition);
		parcel.writeInt(endPosition - startPosition);
		parcel.setDataPosition(endPosition);
	}

	/**
	 * Example: a payload that started at 8 and ends at 20 writes 12 into position 4, then the
	 * cursor returns to 20 so later writes append.
	 */
	public static void finishObjectHeader(Parcel parcel, int startPosition) {
		int endPosition = parcel.dataPosition();
		parcel.setDataPosition(startPosition - 4);
		parcel.writeInt(endPosition - startPosition);
		parcel.setDataPosition(endPosition);
	}

	/**
	 * Example: field 3 with size 4 packs to 0x00040003. Sizes of 65535 or more switch to the long
	 * form, since 65535 packed into the high half would read as the all-ones long-form marker.
	 */
	public static void writeHeader(Parcel out, int fieldId, int contentSize) {
		if (contentSize >= 65535) {
			out.writeInt(-65536 | fieldId);
			out.writeInt(contentSize);
		} else {
			int packed = fieldId | contentSize << 16;
			out.writeInt(packed);
		}
	}
}
