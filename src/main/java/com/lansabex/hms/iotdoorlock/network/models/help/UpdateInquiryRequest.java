/*
 * Holds the body of an inquiry update sent through Gson, with each field bound to the JSON key
 * named by its @SerializedName. The constructor fills querySeq, memberId and createDate, and
 * setters fill the rest before serialization. Fields that are still null are left out of the JSON
 * under Gson's default settings, so only the values a caller sets are sent.
 */
package com.lansabex.hms.iotdoorlock.network.models.help;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends CommonUpdateVO, so Gson serializes any fields that class declares together with these.
 */
public class UpdateInquiryRequest extends CommonUpdateVO {

    @Expose
    @SerializedName("atthImageUrl")
    private List<Object> atthImageUrl = null;
    @Expose
    @SerializedName("cnfrDt")
    private String cnfrDt;
    @Expose
    @SerializedName("ctgrCd")
    private String ctgrCd;
    @Expose
    @SerializedName("ctgrNm")
    private String ctgrNm;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("dvsnCd")
    private String dvsnCd;
    @Expose
    @SerializedName("memberId")
    private String memberId;
    @Expose
    @SerializedName("modeld")
    private String modeld;
    @Expose
    @SerializedName("queryDeviceNm")
    private String queryDeviceNm;
    @Expose
    @SerializedName("querySeq")
    private Integer querySeq;
    @Expose
    @SerializedName("queryText")
    private String queryText;
    @Expose
    @SerializedName("replyDt")
    private String replyDt;
    @Expose
    @SerializedName("replyText")
    private String replyText;
    @Expose
    @SerializedName("rgstDt")
    private String rgstDt;

    @SerializedName("createDate")
    private String createDate;

    /**
     * queryNumber is stored under the querySeq key. Example: new UpdateInquiryRequest(7, memberId,
     * createDate) leaves every other field null until a setter is called, so the JSON carries
     * querySeq 7 and those two strings only.
     */
    public UpdateInquiryRequest(Integer queryNumber, String memberId, String createDate) {
        super();
        this.querySeq = queryNumber;
        this.memberId = memberId;
        this.createDate = createDate;
    }

    public List<Object> getAtthImageUrl() {
        return atthImageUrl;
    }

    public String getCnfrDt() {
        return cnfrDt;
    }

    /**
     * createDate has no setter, so only the constructor can set it, and this getter is final and
     * cannot be overridden.
     */
    public final String getCreateDate() {
        return createDate;
    }

    public String getCtgrCd() {
        return ctgrCd;
    }

    public String getCtgrNm() {
        return ctgrNm;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDvsnCd() {
        return dvsnCd;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getModeld() {
        return modeld;
    }

    public String getQueryDeviceNm() {
        return queryDeviceNm;
    }

    public Integer getQuerySeq() {
        return querySeq;
    }

    public String getQueryText() {
        return queryText;
    }

    public String getReplyDt() {
        return replyDt;
    }

    public String getReplyText() {
        return replyText;
    }

    public String getRgstDt() {
        return rgstDt;
    }

    public void setAtthImageUrl(List<Object> atthImageUrl) {
        this.atthImageUrl = atthImageUrl;
    }

    public void setCnfrDt(String cnfrDt) {
        this.cnfrDt = cnfrDt;
    }

    public void setCtgrCd(String ctgrCd) {
        this.ctgrCd = ctgrCd;
    }

    public void setCtgrNm(String ctgrNm) {
        this.ctgrNm = ctgrNm;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDvsnCd(String dvsnCd) {
        this.dvsnCd = dvsnCd;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setModeld(String modeld) {
        this.modeld = modeld;
    }

    public void setQueryDeviceNm(String queryDeviceNm) {
        this.queryDeviceNm = queryDeviceNm;
    }

    public void setQuerySeq(Integer querySeq) {
        this.querySeq = querySeq;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public void setReplyDt(String replyDt) {
        this.replyDt = replyDt;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public void setRgstDt(String rgstDt) {
        this.rgstDt = rgstDt;
    }
}
