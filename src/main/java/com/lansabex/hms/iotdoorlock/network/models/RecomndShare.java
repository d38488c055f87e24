package com.lansabex.hms.iotdoorlock.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Share recommendation: the member the recommendation is confirmed for
public class RecomndShare {

    @Expose
    @SerializedName("memberId")
    private String memberId;

    public RecomndShare(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }
}
