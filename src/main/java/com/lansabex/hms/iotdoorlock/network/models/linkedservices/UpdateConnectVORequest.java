/*
 * Builds the JSON body for updating one linked connection, using the same seventeen keys as
 * ConnectVO plus createDate. The constructor takes eight values, and setters can fill the
 * remaining keys before Gson serializes the object. Fields left null are dropped from the JSON
 * under Gson's default settings. Every field carries @Expose, so all of them are written even by a
 * Gson instance that requires that annotation.
 */
package com.lansabex.hms.iotdoorlock.network.models.linkedservices;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends CommonUpdateVO, so Gson serializes any fields that class declares together with these.
 */
public class UpdateConnectVORequest extends CommonUpdateVO {

    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("connAmEnd")
    private String connAmEnd;
    @Expose
    @SerializedName("connAmStart")
    private String connAmStart;
    @Expose
    @SerializedName("connPmEnd")
    private String connPmEnd;
    @Expose
    @SerializedName("connPmStart")
    private String connPmStart;
    @Expose
    @SerializedName("connPwd")
    private String connPwd;
    @Expose
    @SerializedName("delYn")
    private String delYn;
    @Expose
    @SerializedName("deviceConnId")
    private String deviceConnId;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("doorbellId")
    private String doorbellId;
    @Expose
    @SerializedName("doorbellNm")
    private String doorbellNm;
    @Expose
    @SerializedName("memberId")
    private String memberId;
    @Expose
    @SerializedName("syncYn")
    private String syncYn;
    @Expose
    @SerializedName("tokenId")
    private String tokenId;
    @Expose
    @SerializedName("unlockAppYn")
    private String unlockAppYn;
    @Expose
    @SerializedName("unlockDeviceYn")
    private String unlockDeviceYn;
    @Expose
    @SerializedName("vendorCd")
    private String vendorCd;

    /**
     * Set only from the constructor's date parameter; no getter or setter exists for it.
     */
    @Expose
    @SerializedName("createDate")
    private String createDate;

    /**
     * Parameter order differs from ConnectVO's constructor, with clientId first and memberId
     * seventh, and all parameters are Strings, so a misordered call still compiles. Example: a
     * request with a null connPwd serializes clientId, deviceId, deviceConnId, delYn, unlockAppYn,
     * memberId and createDate, and connPwd is omitted under default Gson settings.
     */
    public UpdateConnectVORequest(String clientId, String deviceId, String deviceConnId, String delYn, String unlockAppYn, String connPwd, String memberId,
                                  String date) {
        super();
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.deviceConnId = deviceConnId;
        this.delYn = delYn;
        this.unlockAppYn = unlockAppYn;
        this.connPwd = connPwd;
        this.memberId = memberId;
        this.createDate = date;
    }

    public String getClientId() {
        return clientId;
    }

    public String getConnAmEnd() {
        return connAmEnd;
    }

    public String getConnAmStart() {
        return connAmStart;
    }

    public String getConnPmEnd() {
        return connPmEnd;
    }

    public String getConnPmStart() {
        return connPmStart;
    }

    public String getConnPwd() {
        return connPwd;
    }

    public String getDelYn() {
        return delYn;
    }

    public String getDeviceConnId() {
        return deviceConnId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDoorbellId() {
        return doorbellId;
    }

    public String getDoorbellNm() {
        return doorbellNm;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getSyncYn() {
        return syncYn;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getUnlockAppYn() {
        return unlockAppYn;
    }

    public String getUnlockDeviceYn() {
        return unlockDeviceYn;
    }

    public String getVendorCd() {
        return vendorCd;
    }

    /**
     * These setters let a caller copy the remaining values, such as the connAm and connPm times,
     * from a ConnectVO, whose getters use the same names.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setConnAmEnd(String connAmEnd) {
        this.connAmEnd = connAmEnd;
    }

    public void setConnAmStart(String connAmStart) {
        this.connAmStart = connAmStart;
    }

    public void setConnPmEnd(String connPmEnd) {
        this.connPmEnd = connPmEnd;
    }

    public void setConnPmStart(String connPmStart) {
        this.connPmStart = connPmStart;
    }

    public void setConnPwd(String connPwd) {
        this.connPwd = connPwd;
    }

    public void setDelYn(String delYn) {
        this.delYn = delYn;
    }

    public void setDeviceConnId(String deviceConnId) {
        this.deviceConnId = deviceConnId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDoorbellId(String doorbellId) {
        this.doorbellId = doorbellId;
    }

    public void setDoorbellNm(String doorbellNm) {
        this.doorbellNm = doorbellNm;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSyncYn(String syncYn) {
        this.syncYn = syncYn;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setUnlockAppYn(String unlockAppYn) {
        this.unlockAppYn = unlockAppYn;
    }

    public void setUnlockDeviceYn(String unlockDeviceYn) {
        this.unlockDeviceYn = unlockDeviceYn;
    }

    public void setVendorCd(String vendorCd) {
        this.vendorCd = vendorCd;
    }
}
