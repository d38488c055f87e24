/*
 * Describes one invite key record from the server. Gson fills it from JSON using the
 * @SerializedName keys, and code can also build one from twenty positional constructor arguments.
 * It implements Parcelable through a hand-written nested Creator. writeToParcel writes every field
 * in declaration order, and createFromParcel passes twenty reads straight into the constructor.
 * Because of this, the field order, the constructor's parameter order, the write sequence and the
 * read sequence must all agree. All fields are final, and the getters return them directly.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * invite key info value object
 *
 * @property inviteNm	초대키명
 * @property issueMemberId	발행회원ID
 * @property issueMemberNm	발행회원명
 * @property inviteDeviceId	초대디바이스ID
 * @property inviteStatusCd	초대상태코드
 * @property inviteTypeCd	초대타입코드
 * @property inviteDurCd	사용기간코드
 * @property inviteStartDt	초대 시작일
 * @property inviteEndDt	초대 종료일
 * @property dayRpt	사용가능요일
 * @property weekRpt	사용가능시간
 * @property authSeq	사용권한
 * @property authKey	디바이스공개키
 * @property applyEndDt	적용종료날짜 및 시간
 * @property acceptDt	초대키 수락한 날짜
 * @property familyMemberId	가족멤버ID
 * @property familiMemberNm	가족멤버명
 * @property pinId	초대PINID
 * @property rgstDt	등록일
 */
public final class InviteKeyVO implements Parcelable {
    /**
     * Declared with the qualified Parcelable.Creator type because, inside this class, the bare
     * name Creator refers to the nested class defined below. Android looks for this static CREATOR
     * field when unparcelling an InviteKeyVO, for example through GetTempKeysResponse's
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<InviteKeyVO> CREATOR = new InviteKeyVO.Creator();

    /**
     * Every field except pinId is a String. Dates, codes and repeat values are stored as the
     * server sent them, and no parsing or checks happen here.
     */
    @SerializedName("inviteId") private final String inviteId;
    @SerializedName("inviteNm") private final String inviteNm;
    @SerializedName("issueMemberId") private final String issueMemberId;
    @SerializedName("issueMemberNm") private final String issueMemberNm;
    @SerializedName("inviteDeviceId") private final String inviteDeviceId;
    @SerializedName("inviteStatusCd") private final String inviteStatusCd;
    @SerializedName("inviteTypeCd") private final String inviteTypeCd;
    @SerializedName("inviteDurCd") private final String inviteDurCd;
    @SerializedName("inviteStartDt") private final String inviteStartDt;
    @SerializedName("inviteEndDt") private final String inviteEndDt;
    @SerializedName("dayRpt") private final String dayRpt;
    @SerializedName("weekRpt") private final String weekRpt;
    @SerializedName("authSeq") private final String authSeq;
    @SerializedName("authKey") private final String authKey;
    @SerializedName("applyEndDt") private final String applyEndDt;
    @SerializedName("acceptDt") private final String acceptDt;
    @SerializedName("familyMemberId") private final String familyMemberId;
    @SerializedName("familiMemberNm") private final String familiMemberNm;
    /**
     * The only int field. It is parcelled with writeInt/readInt rather than
     * writeString/readString, so its position in the sequence is type-sensitive.
     */
    @SerializedName("pinId") private final int pinId;
    @SerializedName("rgstDt") private final String rgstDt;

    /**
     * Parameters follow field declaration order exactly, because createFromParcel fills them
     * purely by position. Swapping two String parameters would compile cleanly and silently move
     * values between fields. Nothing here rejects nulls, and nothing copies values.
     */
    public InviteKeyVO(String inviteId, String inviteNm, String issueMemberId, String issueMemberNm,
            String inviteDeviceId, String inviteStatusCd, String inviteTypeCd, String inviteDurCd,
            String inviteStartDt, String inviteEndDt, String dayRpt, String weekRpt, String authSeq,
            String authKey, String applyEndDt, String acceptDt, String familyMemberId, String familiMemberNm,
            int pinId, String rgstDt) {
        this.inviteId = inviteId;
        this.inviteNm = inviteNm;
        this.issueMemberId = issueMemberId;
        this.issueMemberNm = issueMemberNm;
        this.inviteDeviceId = inviteDeviceId;
        this.inviteStatusCd = inviteStatusCd;
        this.inviteTypeCd = inviteTypeCd;
        this.inviteDurCd = inviteDurCd;
        this.inviteStartDt = inviteStartDt;
        this.inviteEndDt = inviteEndDt;
        this.dayRpt = dayRpt;
        this.weekRpt = weekRpt;
        this.authSeq = authSeq;
        this.authKey = authKey;
        this.applyEndDt = applyEndDt;
        this.acceptDt = acceptDt;
        this.familyMemberId = familyMemberId;
        this.familiMemberNm = familiMemberNm;
        this.pinId = pinId;
        this.rgstDt = rgstDt;
    }

    public final String getAcceptDt() {
        return acceptDt;
    }

    public final String getApplyEndDt() {
        return applyEndDt;
    }

    public final String getAuthKey() {
        return authKey;
    }

    public final String getAuthSeq() {
        return authSeq;
    }

    public final String getDayRpt() {
        return dayRpt;
    }

    public final String getFamiliMemberNm() {
        return familiMemberNm;
    }

    public final String getFamilyMemberId() {
        return familyMemberId;
    }

    public final String getInviteDeviceId() {
        return inviteDeviceId;
    }

    public final String getInviteDurCd() {
        return inviteDurCd;
    }

    public final String getInviteEndDt() {
        return inviteEndDt;
    }

    public final String getInviteId() {
        return inviteId;
    }

    public final String getInviteNm() {
        return inviteNm;
    }

    public final String getInviteStartDt() {
        return inviteStartDt;
    }

    public final String getInviteStatusCd() {
        return inviteStatusCd;
    }

    public final String getInviteTypeCd() {
        return inviteTypeCd;
    }

    public final String getIssueMemberId() {
        return issueMemberId;
    }

    public final String getIssueMemberNm() {
        return issueMemberNm;
    }

    /**
     * A primitive, so it can never be null, unlike the String getters.
     */
    public final int getPinId() {
        return pinId;
    }

    public final String getRgstDt() {
        return rgstDt;
    }

    public final String getWeekRpt() {
        return weekRpt;
    }

    /**
     * Writes each of the twenty fields in declaration order. For example, inviteId goes first,
     * pinId is the nineteenth value, and rgstDt is last. Adding a field means inserting a write
     * here, a read in createFromParcel and a constructor parameter, all at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, and readString returns null for it, so null strings survive a
        // round trip.
        parcel.writeString(inviteId);
        parcel.writeString(inviteNm);
        parcel.writeString(issueMemberId);
        parcel.writeString(issueMemberNm);
        parcel.writeString(inviteDeviceId);
        parcel.writeString(inviteStatusCd);
        parcel.writeString(inviteTypeCd);
        parcel.writeString(inviteDurCd);
        parcel.writeString(inviteStartDt);
        parcel.writeString(inviteEndDt);
        parcel.writeString(dayRpt);
        parcel.writeString(weekRpt);
        parcel.writeString(authSeq);
        parcel.writeString(authKey);
        parcel.writeString(applyEndDt);
        parcel.writeString(acceptDt);
        parcel.writeString(familyMemberId);
        parcel.writeString(familiMemberNm);
        // The one non-string write. readInt in createFromParcel must sit at the same nineteenth
        // position.
        parcel.writeInt(pinId);
        parcel.writeString(rgstDt);
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public and non-final, and instantiated once for CREATOR. It rebuilds instances by calling
     * the public constructor.
     */
    public static class Creator implements Parcelable.Creator<InviteKeyVO> {
        @Override
        public final InviteKeyVO createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the twenty reads run in parameter order.
            // That order matches writeToParcel: eighteen strings, then one int, then one string.
            return new InviteKeyVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            );
        }

        /**
         * Returns an array of nulls of the requested size, which Android fills as it reads
         * elements.
         */
        @Override
        public final InviteKeyVO[] newArray(int size) {
            return new InviteKeyVO[size];
        }
    }

}
