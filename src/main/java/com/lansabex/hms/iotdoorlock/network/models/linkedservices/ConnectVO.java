/*
 * Carries one record of seventeen string values, read from JSON by their @SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the values in one fixed
 * order, and Creator.createFromParcel reads them back in that same order and passes them to the
 * constructor, so the constructor, the writes and the reads must stay aligned. Only unlockAppYn
 * and connPwd can change after construction.
 */
package com.lansabex.hms.iotdoorlock.network.models.linkedservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ConnectVO implements Parcelable {

    /**
     * LinkedServicesResponse passes this to Parcel.createTypedArrayList to rebuild each ConnectVO
     * in its connectVOList.
     */
    public static final Parcelable.Creator CREATOR = new ConnectVO.Creator();

    @SerializedName("memberId")
    private final String memberId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("clientId")
    private final String clientId;

    @SerializedName("deviceConnId")
    private final String deviceConnId;

    @SerializedName("delYn")
    private final String delYn;

    @SerializedName("vendorCd")
    private final String vendorCd;

    @SerializedName("syncYn")
    private final String syncYn;

    @SerializedName("unlockDeviceYn")
    private final String unlockDeviceYn;

    /**
     * Not final, unlike most fields, because setUnlockAppYn replaces it; writeToParcel writes
     * whatever value it holds at that moment.
     */
    @SerializedName("unlockAppYn")
    private String unlockAppYn;

    @SerializedName("connAmStart")
    private final String connAmStart;

    @SerializedName("connAmEnd")
    private final String connAmEnd;

    @SerializedName("connPmStart")
    private final String connPmStart;

    @SerializedName("connPmEnd")
    private final String connPmEnd;

    /**
     * Also mutable, through setConnPwd.
     */
    @SerializedName("connPwd")
    private String connPwd;

    @SerializedName("doorbellId")
    private final String doorbellId;

    @SerializedName("doorbellNm")
    private final String doorbellNm;

    @SerializedName("tokenId")
    private final String tokenId;

    /**
     * All seventeen parameters are Strings, given in the same order that writeToParcel writes
     * them. The compiler cannot catch two swapped arguments, and Creator relies on this order when
     * it rebuilds the object.
     */
    public ConnectVO(String memberId, String deviceId, String clientId, String deviceConnId, String delYn, String vendorCd,
                     String syncYn, String unlockDeviceYn, String unlockAppYn, String connAmStart, String connAmEnd, String connPmStart,
                     String connPmEnd, String connPwd, String doorbellId, String doorbellNm, String tokenId) {
        this.memberId = memberId;
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.deviceConnId = deviceConnId;
        this.delYn = delYn;
        this.vendorCd = vendorCd;
        this.syncYn = syncYn;
        this.unlockDeviceYn = unlockDeviceYn;
        this.unlockAppYn = unlockAppYn;
        this.connAmStart = connAmStart;
        this.connAmEnd = connAmEnd;
        this.connPmStart = connPmStart;
        this.connPmEnd = connPmEnd;
        this.connPwd = connPwd;
        this.doorbellId = doorbellId;
        this.doorbellNm = doorbellNm;
        this.tokenId = tokenId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written values, so no content flags are reported.
        return 0;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getConnAmEnd() {
        return this.connAmEnd;
    }

    public final String getConnAmStart() {
        return this.connAmStart;
    }

    public final String getConnPmEnd() {
        return this.connPmEnd;
    }

    public final String getConnPmStart() {
        return this.connPmStart;
    }

    public final String getConnPwd() {
        return this.connPwd;
    }

    public final String getDelYn() {
        return this.delYn;
    }

    public final String getDeviceConnId() {
        return this.deviceConnId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDoorbellId() {
        return this.doorbellId;
    }

    public final String getDoorbellNm() {
        return this.doorbellNm;
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getSyncYn() {
        return this.syncYn;
    }

    public final String getTokenId() {
        return this.tokenId;
    }

    public final String getUnlockAppYn() {
        return this.unlockAppYn;
    }

    public final String getUnlockDeviceYn() {
        return this.unlockDeviceYn;
    }

    public final String getVendorCd() {
        return this.vendorCd;
    }

    public final void setConnPwd(String connPwd) {
        this.connPwd = connPwd;
    }

    public final void setUnlockAppYn(String unlockAppYn) {
        this.unlockAppYn = unlockAppYn;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these seventeen writes is the parcel format. createFromParcel reads the
        // same positions, so adding, removing or reordering a field must be done here, in the
        // reads and in the constructor call together. Null strings are written and read back as
        // null.
        parcel.writeString(memberId);
        parcel.writeString(deviceId);
        parcel.writeString(clientId);
        parcel.writeString(deviceConnId);
        parcel.writeString(delYn);
        parcel.writeString(vendorCd);
        parcel.writeString(syncYn);
        parcel.writeString(unlockDeviceYn);
        parcel.writeString(unlockAppYn);
        parcel.writeString(connAmStart);
        parcel.writeString(connAmEnd);
        parcel.writeString(connPmStart);
        parcel.writeString(connPmEnd);
        parcel.writeString(connPwd);
        parcel.writeString(doorbellId);
        parcel.writeString(doorbellNm);
        parcel.writeString(tokenId);
    }

    public static class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Each readString consumes the next value in the order writeToParcel wrote it. For
            // example, the ninth read is unlockAppYn, and dropping one read shifts every later
            // value into the wrong variable.
            String memberId = parcel.readString();
            String deviceId = parcel.readString();
            String clientId = parcel.readString();
            String deviceConnId = parcel.readString();
            String delYn = parcel.readString();
            String vendorCd = parcel.readString();
            String syncYn = parcel.readString();
            String unlockDeviceYn = parcel.readString();
            String unlockAppYn = parcel.readString();
            String connAmStart = parcel.readString();
            String connAmEnd = parcel.readString();
            String connPmStart = parcel.readString();
            String connPmEnd = parcel.readString();
            String connPwd = parcel.readString();
            String doorbellId = parcel.readString();
            String doorbellNm = parcel.readString();
            String tokenId = parcel.readString();
            return new ConnectVO(memberId, deviceId, clientId, deviceConnId, delYn, vendorCd, syncYn, unlockDeviceYn, unlockAppYn, connAmStart, connAmEnd, connPmStart, connPmEnd, connPwd, doorbellId, doorbellNm, tokenId);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an actual ConnectVO array even though the declared return type is Object[],
            // so callers can cast it.
            return new ConnectVO[size];
        }
    }
}
