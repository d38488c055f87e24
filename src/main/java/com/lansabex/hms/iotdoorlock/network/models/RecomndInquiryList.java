/*
 * Holds a member id and query id pair for a JSON request. Unlike the other models, it can be
 * changed through setters and is not Parcelable.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// queryID 리스트 요청
public class RecomndInquiryList {

    @Expose
    @SerializedName("memberId")
    private String memberId;
    @Expose
    @SerializedName("queryId")
    private String queryId;

    public RecomndInquiryList(String memberId, String queryId) {
        this.memberId = memberId;
        this.queryId = queryId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }
}
