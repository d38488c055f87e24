/*
 * Request body for confirming a recommendation, built either with a list of RecomndInquiryList
 * entries or with a single RecomndShare, each alongside ruleCd and createDate.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmRecommendationRequest extends CommonUpdateVO {
    @SerializedName("ruleCd")
    @Expose
    private String ruleCd;
    @SerializedName("recomndInquiryList")
    @Expose
    private List<RecomndInquiryList> recomndInquiryList = null;
    @SerializedName("recomndShare")
    @Expose
    private RecomndShare recomndShare;

    @SerializedName("createDate")
    private String createDate;

    /**
     * Leaves recomndShare null; Gson then leaves that key out of the JSON.
     */
    public ConfirmRecommendationRequest(String ruleCd, List<RecomndInquiryList> recomndInquiryList, String createDate) {
        this.ruleCd = ruleCd;
        this.recomndInquiryList = recomndInquiryList;
        this.createDate = createDate;
    }

    /**
     * Leaves recomndInquiryList null. The list and the share object are not scalar values, so they
     * add nothing to the hash; in practice it covers createDate and ruleCd.
     */
    public ConfirmRecommendationRequest(String ruleCd, RecomndShare recomndShare, String createDate) {
        this.ruleCd = ruleCd;
        this.recomndShare = recomndShare;
        this.createDate = createDate;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public List<RecomndInquiryList> getRecomndInquiryList() {
        return recomndInquiryList;
    }

    public RecomndShare getRecomndShare() {
        return recomndShare;
    }

    public String getRuleCd() {
        return ruleCd;
    }

    public void setRecomndInquiryList(List<RecomndInquiryList> recomndInquiryList) {
        this.recomndInquiryList = recomndInquiryList;
    }

    public void setRecomndShare(RecomndShare recomndShare) {
        this.recomndShare = recomndShare;
    }

    public void setRuleCd(String ruleCd) {
        this.ruleCd = ruleCd;
    }
}
