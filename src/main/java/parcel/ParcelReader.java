package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 원시 데이터나 인텐트로부터 {@link android.os.Parcelable} 객체를 읽기 위한 유틸리티 메서드.
 */
public final class ParcelReader {
	/**
	 * 원시 데이터로부터 {@code Parcelable} 객체 생성.
	 * <p>
	 * 주어진 {@code creator}를 사용하여 원시 데이터로부터 새로운 {@code Parcelable} 객체를 생성.
	 *
	 * @param data          {@code Parcelable} 객체를 생성하기 위한 원시 데이터.
	 * @param creator       {@code Parcelable} 클래스의 {@code Creator} 객체.
	 * @param <T>           {@code Parcelable}의 특정 타입.
	 * @return  원시 데이터로부터 생성된 {@code Parcelable} 객체.
	 */
	public static <T extends SafeParcelable> T unmarshall(byte[] data, Parcelable.Creator<T> creator) {
		// Only creator is checked here. data must also be non-null, because its length is read.
		Preconditions.checkNotNull(creator);
		Parcel parcel = Parcel.obtain();
		// unmarshall leaves the position at the end of the data, so the parcel is rewound before
		// reading.
		try {
			parcel.unmarshall(data, 0, data.length);
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}

	/**
	 * 인텐트의 주어진 {@code key}에 매핑된 {@code byte[]} 값을 추출한 다음 {@code creator}로 원시 데이터로부터 {@code Parcelable}
	 * 객체를 생성.
	 *
	 * @param intent  원시 데이터를 가지는 인텐트.
	 * @param key     주어진 인텐트에서 매핑된 원시 데이터를 추출하기 위한 키.
	 * @param creator {@code Parcelable} 클래스의 {@code Creator} 객체.
	 * @param <T>     {@code Parcelable} 클래스의 특정 타입.
	 * @return 주어진 {@code key}에 매핑된 원시 데이터로부터 생성된 {@code Parcelable} 객체. 인텐트에 해당 키가 없으면 {@code null}.
	 */
	public static <T extends SafeParcelable> T readFromIntent(Intent intent, String key, Parcelable.Creator<T> creator) {
		byte[] data = intent.getByteArrayExtra(key);
		// A missing key returns null instead of throwing. intent itself must be non-null.
		if(data == null) return null;

		return unmarshall(data, creator);
	}
}
