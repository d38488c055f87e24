/*
 * Holds one door lock entry as it arrives in JSON: shared users, notices, a status object, one
 * recent history object and a run of string fields. It also copies that entry across Android
 * parcels. Gson fills the fields through their @SerializedName keys, while the nested Creator
 * rebuilds an instance by reading a parcel in exactly the order writeToParcel writes it. The two
 * lists travel as typed lists and the two nested objects behind an int presence flag. Everything
 * else travels as plain strings, and values changed through the setters are what a later parcel
 * write carries.
 */
package com.lansabex.hms.iotdoorlock.network.models.doorlock;

import android.os.Parcel;
import android.os.Parcelable;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Fields marked final are fixed once the constructor runs; the rest can be replaced through
 * setters or, for favoriteYn, by direct assignment.
 */
public final class DoorlockVO implements Parcelable {

    /**
     * Android looks this static field up by the name CREATOR when unparceling; it is raw-typed, so
     * its createFromParcel returns Object and callers cast the result.
     */
    public static final Parcelable.Creator CREATOR = new DoorlockVO.Creator();

    public static class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {

            // Each list is read into a fresh ArrayList that readTypedList fills in place, so the
            // DoorlockVO built here always receives non-null list objects, whatever the sender
            // held.
            ArrayList<ShareUserVO> shareUserVOList = new ArrayList<>();
            in.readTypedList(shareUserVOList, ShareUserVO.CREATOR);

            ArrayList<NotiVO> notiVOList = new ArrayList<>();
            in.readTypedList(notiVOList, NotiVO.CREATOR);

            // Java evaluates constructor arguments left to right, so this positional list consumes
            // the parcel in writeToParcel's order: two lists, favoriteYn, mstYn, the flagged
            // status, inviteId, deviceNm, deviceId, the flagged history, then nineteen strings
            // from deviceLttd to fwFiraAppletUrl. Any nonzero flag counts as present. Adding or
            // moving a field on only one side shifts every later read onto the wrong value.
            return new DoorlockVO(
                    shareUserVOList,
                    notiVOList,
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? (DoorlockStatusVO) DoorlockStatusVO.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? (InOutHistoryResultVO) InOutHistoryResultVO.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Called by the framework to allocate arrays of this type when a Parcelable array is
            // read.
            return new DoorlockVO[size];
        }
    }

    /**
     * 공유사용자 목록
     */
    @SerializedName("shareUserVOList")
    private final List<ShareUserVO> shareUserVOList;

    @SerializedName("notiVOList")
    private final List<NotiVO> notiVOList;

    /**
     * Public and not final, so callers may assign it directly as well as read it through
     * getFavoriteYn; writeToParcel writes whatever it holds at that moment.
     */
    @SerializedName("favoriteYn")
    public String favoriteYn;

    @SerializedName("mstYn")
    private final String mstYn;

    /**
     * May be null or replaced through setDoorlockStatusVO; the parcel form marks its absence with
     * a 0 flag.
     */
    @SerializedName("doorlockStatusVO")
    private DoorlockStatusVO doorlockStatusVO;

    @SerializedName("inviteId")
    private final String inviteId;

    @SerializedName("deviceNm")
    private String deviceNm;

    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * The JSON key maps to a single InOutHistoryResultVO, so Gson expects an object, not an array,
     * under it.
     */
    @SerializedName("recentHistoryVOList")
    private final InOutHistoryResultVO recentHistoryVOList;

    @SerializedName("deviceLttd")
    private String deviceLttd;

    @SerializedName("deviceLgtd")
    private String deviceLgtd;

    @SerializedName("deviceLoct")
    private String deviceLoct;

    @SerializedName("ssid")
    private final String ssid;

    @SerializedName("productId")
    private final String productId;

    @SerializedName("rgstMemberId")
    private final String rgstMemberId;

    @SerializedName("rgstMemberNm")
    private final String rgstMemberNm;

    @SerializedName("notiYn")
    private final String notiYn;

    @SerializedName("ugrdPossYn")
    private final String ugrdPossYn;

    @SerializedName("fwUpdtDt")
    private final String fwUpdtDt;

    @SerializedName("modelId")
    private final String modelId;

    public String getDataKey() {
        return dataKey;
    }

    /**
     * Not final, yet no setter exists here, so after construction only Gson or a parcel rebuild
     * sets it.
     */
    @SerializedName("dataKey")
    private String dataKey;

    @SerializedName("encSmk")
    private String encSmk;

    @SerializedName("tpId")
    private String tpId;

    @SerializedName("zoneRegionId")
    private String zoneRegionId;

    @SerializedName("fwUwbModuleUpdateYn")
    private String fwUwbModuleUpdateYn;

    @SerializedName("fwUwbModuleUrl")
    private String fwUwbModuleUrl;

    @SerializedName("fwFiraAppletUpdateYn")
    private String fwFiraAppletUpdateYn;

    @SerializedName("fwFiraAppletUrl")
    private String fwFiraAppletUrl;


    /**
     * Stores each argument as given, with no null checks and no copies, so the two lists stay
     * shared with the caller; the Creator depends on this parameter order.
     */
    public DoorlockVO(
            List<ShareUserVO> shareUserVOList,
            List<NotiVO> notiVOList,
            String favoriteYn,
            String mstYn,
            DoorlockStatusVO doorlockStatusVO,
            String inviteId,
            String deviceNm,
            String deviceId,
            InOutHistoryResultVO recentHistoryVOList,
            String deviceLttd,
            String deviceLgtd,
            String deviceLoct,
            String ssid,
            String productId,
            String rgstMemberId,
            String rgstMemberNm,
            String notiYn,
            String ugrdPossYn,
            String fwUpdtDt,
            String modelId,
            String dataKey,
            String encSmk,
            String tpId,
            String zoneRegionId,
            String fwUwbModuleUpdateYn,
            String fwUwbModuleUrl,
            String fwFiraAppletUpdateYn,
            String fwFiraAppletUrl
    ) {
        this.shareUserVOList = shareUserVOList;
        this.notiVOList = notiVOList;
        this.favoriteYn = favoriteYn;
        this.mstYn = mstYn;
        this.doorlockStatusVO = doorlockStatusVO;
        this.inviteId = inviteId;
        this.deviceNm = deviceNm;
        this.deviceId = deviceId;
        this.recentHistoryVOList = recentHistoryVOList;
        this.deviceLttd = deviceLttd;
        this.deviceLgtd = deviceLgtd;
        this.deviceLoct = deviceLoct;
        this.ssid = ssid;
        this.productId = productId;
        this.rgstMemberId = rgstMemberId;
        this.rgstMemberNm = rgstMemberNm;
        this.notiYn = notiYn;
        this.ugrdPossYn = ugrdPossYn;
        this.fwUpdtDt = fwUpdtDt;
        this.modelId = modelId;
        this.dataKey = dataKey;
        this.encSmk = encSmk;
        this.tpId = tpId;
        this.zoneRegionId = zoneRegionId;
        this.fwUwbModuleUpdateYn = fwUwbModuleUpdateYn;
        this.fwUwbModuleUrl = fwUwbModuleUrl;
        this.fwFiraAppletUpdateYn = fwFiraAppletUpdateYn;
        this.fwFiraAppletUrl = fwFiraAppletUrl;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceLgtd() {
        return deviceLgtd;
    }

    public final String getDeviceLoct() {
        return deviceLoct;
    }

    /**
     * The fallback string is fetched from SmartDoorApplication.instance before the call, on every
     * call and even when deviceLoct is set, because Java evaluates arguments first. That instance
     * must therefore exist. The result follows the latest setDeviceLoct, since deviceLoct is read
     * fresh each time.
     */
    public final String getDeviceLoctChanged() {
        return CommonUtil.toStringOrDefault(deviceLoct, SmartDoorApplication.instance.getString(R.string.doorlock_add_location_no_address_found));
    }

    public final String getDeviceLttd() {
        return deviceLttd;
    }

    public final String getDeviceNm() {
        return deviceNm;
    }

    public final DoorlockStatusVO getDoorlockStatusVO() {
        return doorlockStatusVO;
    }

    public String getEncSmk() {
        return encSmk;
    }

    public String getFavoriteYn() {
        return favoriteYn;
    }

    public String getFwFiraAppletUpdateYn() {
        return fwFiraAppletUpdateYn;
    }

    public String getFwFiraAppletUrl() {
        return fwFiraAppletUrl;
    }

    public final String getFwUpdtDt() {
        return fwUpdtDt;
    }

    public String getFwUwbModuleUpdateYn() {
        return fwUwbModuleUpdateYn;
    }

    public String getFwUwbModuleUrl() {
        return fwUwbModuleUrl;
    }

    public final String getInviteId() {
        return inviteId;
    }

    public final String getModelId() {
        return modelId;
    }

    public final String getMstYn() {
        return mstYn;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object and reach the next
     * writeToParcel.
     */
    public final List<NotiVO> getNotiVOList() {
        return notiVOList;
    }

    public final String getNotiYn() {
        return notiYn;
    }

    public final String getProductId() {
        return productId;
    }

    public final InOutHistoryResultVO getRecentHistoryVOList() {
        return recentHistoryVOList;
    }

    public final String getRgstMemberId() {
        return rgstMemberId;
    }

    public final String getRgstMemberNm() {
        return rgstMemberNm;
    }

    /**
     * Same shared list as stored, but raw-typed, so elements come back as Object and must be cast
     * to ShareUserVO.
     */
    public final List getShareUserVOList() {
        return shareUserVOList;
    }

    public final String getSsid() {
        return ssid;
    }

    public String getTpId() {
        return tpId;
    }

    public final String getUgrdPossYn() {
        return ugrdPossYn;
    }

    public String getZoneRegionId() {
        return zoneRegionId;
    }

    public final void setDeviceLgtd(String deviceLgtd) {
        this.deviceLgtd = deviceLgtd;
    }

    public final void setDeviceLoct(String deviceLoct) {
        this.deviceLoct = deviceLoct;
    }

    public final void setDeviceLttd(String deviceLttd) {
        this.deviceLttd = deviceLttd;
    }

    public final void setDeviceNm(String deviceNm) {
        this.deviceNm = deviceNm;
    }

    /**
     * Null is accepted; writeToParcel then writes a 0 flag and the rebuilt copy gets null.
     */
    public final void setDoorlockStatusVO(DoorlockStatusVO doorlockStatusVO) {
        this.doorlockStatusVO = doorlockStatusVO;
    }

    /**
     * These four firmware setters change the fields that writeToParcel writes last, in the order
     * fwUwbModuleUpdateYn, fwUwbModuleUrl, fwFiraAppletUpdateYn, fwFiraAppletUrl.
     */
    public void setFwFiraAppletUpdateYn(String fwFiraAppletUpdateYn) {
        this.fwFiraAppletUpdateYn = fwFiraAppletUpdateYn;
    }

    public void setFwFiraAppletUrl(String fwFiraAppletUrl) {
        this.fwFiraAppletUrl = fwFiraAppletUrl;
    }

    public void setFwUwbModuleUpdateYn(String fwUwbModuleUpdateYn) {
        this.fwUwbModuleUpdateYn = fwUwbModuleUpdateYn;
    }

    public void setFwUwbModuleUrl(String fwUwbModuleUrl) {
        this.fwUwbModuleUrl = fwUwbModuleUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes a count and then each element through its own writeToParcel; the
        // Creator reads both lists back first with the matching CREATORs.
        parcel.writeTypedList(shareUserVOList);
        parcel.writeTypedList(notiVOList);

        parcel.writeString(favoriteYn);
        parcel.writeString(mstYn);

        // presence flag followed by the object, as read back by Creator
        if (doorlockStatusVO == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            doorlockStatusVO.writeToParcel(parcel, 0);
        }

        parcel.writeString(inviteId);
        parcel.writeString(deviceNm);
        parcel.writeString(deviceId);

        // Same flag scheme as the status object: 1 followed by the object's own fields, or 0
        // alone, which the Creator turns back into null.
        if (recentHistoryVOList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            recentHistoryVOList.writeToParcel(parcel, 0);
        }

        // Nineteen unflagged strings follow; writeString accepts null, and each must line up one
        // for one with the trailing readString calls in the Creator.
        parcel.writeString(deviceLttd);
        parcel.writeString(deviceLgtd);
        parcel.writeString(deviceLoct);
        parcel.writeString(ssid);
        parcel.writeString(productId);
        parcel.writeString(rgstMemberId);
        parcel.writeString(rgstMemberNm);
        parcel.writeString(notiYn);
        parcel.writeString(ugrdPossYn);
        parcel.writeString(fwUpdtDt);
        parcel.writeString(modelId);
        parcel.writeString(dataKey);
        parcel.writeString(encSmk);
        parcel.writeString(tpId);
        parcel.writeString(zoneRegionId);
        parcel.writeString(fwUwbModuleUpdateYn);
        parcel.writeString(fwUwbModuleUrl);
        parcel.writeString(fwFiraAppletUpdateYn);
        parcel.writeString(fwFiraAppletUrl);
    }

    @Override
    public int describeContents() {
        // Reports no special content flags for this parcel.
        return 0;
    }
}
