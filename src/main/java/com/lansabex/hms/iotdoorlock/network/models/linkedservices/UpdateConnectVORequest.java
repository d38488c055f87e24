package com.lansabex.hms.iotdoorlock.network.models.linkedservices;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import x5.a_2;
import x5.c_2;

/**
 * Request body for updating a connection. The constructor sets eight fields. The schedule times,
 * doorbell fields, syncYn, tokenId, vendorCd and unlockDeviceYn stay null until their setters are
 * called.
 */
public class UpdateConnectVORequest extends CommonUpdateVO {

    @a_2
    @c_2("clientId")
    private String clientId;
    @a_2
    @c_2("connAmEnd")
    private String connAmEnd;
    @a_2
    @c_2("connAmStart")
    private String connAmStart;
    @a_2
    @c_2("connPmEnd")
    private String connPmEnd;
    @a_2
    @c_2("connPmStart")
    private String connPmStart;
    @a_2
    @c_2("connPwd")
    private String connPwd;
    @a_2
    @c_2("delYn")
    private String delYn;
    @a_2
    @c_2("deviceConnId")
    private String deviceConnId;
    @a_2
    @c_2("deviceId")
    private String deviceId;
    @a_2
    @c_2("doorbellId")
    private String doorbellId;
    @a_2
    @c_2("doorbellNm")
    private String doorbellNm;
    @a_2
    @c_2("memberId")
    private String memberId;
    @a_2
    @c_2("syncYn")
    private String syncYn;
    @a_2
    @c_2("tokenId")
    private String tokenId;
    @a_2
    @c_2("unlockAppYn")
    private String unlockAppYn;
    @a_2
    @c_2("unlockDeviceYn")
    private String unlockDeviceYn;
    @a_2
    @c_2("vendorCd")
    private String vendorCd;

    /**
     * This is set only through the constructor's date argument. It has no getter or setter, so it
     * cannot be read or changed afterwards through this class.
     */
    @a_2
    @c_2("createDate")
    private String createDate;

    /**
     * Argument order differs from the field order: clientId, deviceId, deviceConnId, delYn,
     * unlockAppYn, connPwd, memberId, then date. Every parameter is a String, so swapping two
     * arguments still compiles without warning. Check all call sites whenever this signature
     * changes.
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

    /**
     * The constructor also sets connPwd. Calling this afterwards replaces that value, and passing
     * null clears it.
     */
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
