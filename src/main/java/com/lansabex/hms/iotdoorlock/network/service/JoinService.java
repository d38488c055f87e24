package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * getContentsUri sends no query parameters and hits the same path as
 * ContentService.getContentServerUri. checkAuthNumberOfLoginId is a separate route from
 * checkAuthNumber, used for the card release flow.
 */
public interface JoinService {
    // 가입 패킷 전송(회원정보를 전송하여 가입을 시도)
    @POST("/openhome/v10/user/join")
    Call<Map<String, Object>> join(@Body RequestBody params);

    // id 중복체크
    @GET("/openhome/v10/user/dupCheck")
    Call<Map<String, Object>> idDupCheck(@QueryMap Map<String, Object> options);

    // sms 인증번호 전송
    @PUT("/openhome/v10/user/sendAuthNumberSMS")
    Call<Map<String, Object>> sendAuthNumberSMS(@Body RequestBody params);

    // sms 인증번호 확인
    @GET("/openhome/v10/user/checkAuthNumber")
    Call<Map<String, Object>> checkAuthNumber(@QueryMap Map<String, Object> options);

    // content uri 조회
    @GET("/v1.0/contents/contentAccessKey")
    Call<Map<String, Object>> getContentsUri();

    // 카드 즉시해제 시, sms 인증번호 확인
    @GET("/openhome/v10/user/checkAuthNumberOfLoginId")
    Call<Map<String, Object>> checkAuthNumberOfLoginId(@QueryMap Map<String, Object> options);
}
