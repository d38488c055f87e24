package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Test endpoints sit beside the real login calls. putTest declares Integer values while the others
 * declare Object. getConfInfo and checkAppVersion carry excludeCommonCallback=Y in their fixed
 * URLs; the other calls do not. sealLogin posts a plain String body and returns the raw
 * ResponseBody rather than a Map. getAESKey requests the key used to look up the user's unique
 * number.
 */
public interface LoginService {
    // Test
    // 테스트 쿼리 조회(파라미터 하나)
    @GET("/v1.0/apis")
    Call<Map<String, Object>> getTestQuery(@Query("search") String search);

    // 테스트 쿼리 조회-Map(Endpoint path 및 body 파라미터 모두 존재)
    @GET("/test2/{p}")
    Call<Map<String, Object>> getTestQueryMap(@Path("p") String param, @QueryMap Map<String, Object> options);

    // 테스트 Body(Map)
    @POST("/v1.0/users/action/findUserId")
    Call<Map<String, Object>> postTest(@Body Map<String, String> params);

    // 테스트 쿼리 조회-Map(Endpoint path 및 body 파라미터 모두 존재)
    @PUT("/test/{p}")
    Call<Map<String, Integer>> putTest(@Path("p") String param, @QueryMap Map<String, Object> options);

    // 로그인
    @PUT("/openhome/v10/user/login")
    Call<Map<String, Object>> login(@Body RequestBody params);

    // 로그아웃
    @PUT("/openhome/v10/user/logout")
    Call<Map<String, Object>> logout(@Body RequestBody params);

    // 회원 탈퇴
    @PUT("/openhome/v10/user/memberWithdrawal")
    Call<Map<String, Object>> cancelAccount(@Body RequestBody params);

    // 개인정보 암호화키 전송(랜덤 문자열 생성, 이용자 고유번호 AESKey 생성)
    // 이용자 고유번호 조회를 위한 AESKEY
    @GET("/openhome/v10/doorlocks/dataKey")
    Call<Map<String, Object>> getAESKey(@QueryMap Map<String, Object> options);

    // conf 정보 전송
    @GET("/openhome/v10/conf/getConfInfo?excludeCommonCallback=Y")
    Call<Map<String, Object>> getConfInfo();

    // SMK 조회
    @GET("/openhome/v10/doorlocks/doorlock-keys/userEkeyInfo")
    Call<Map<String, Object>> getSMK(@QueryMap Map<String, Object> options);

    // 아이디 찾기 결과 조회
    @GET("/openhome/v10/user/findLoginId")
    Call<Map<String, Object>> getFoundLoginId(@QueryMap Map<String, Object> options);

    // 핸드폰 등록 및 SMS 인증번호 생성
    @POST("/openhome/v10/user/registerMobile")
    Call<Map<String, Object>> regMobile(@Body RequestBody params);

    // 앱 버전 확인
    @GET("/openhome/v10/user/checkAppVersion?excludeCommonCallback=Y")
    Call<Map<String, Object>> checkAppVersion(@QueryMap Map<String, Object> options);

    // SEAL 로그인 테스트
    @POST("/v1.0/main/action/seal")
    Call<ResponseBody> sealLogin(@Body String params);
}
