/*
 * Declares the Retrofit endpoints for password checks, the app version, the store link, the lock
 * screen code, and customer center content such as manuals, FAQ, notices, terms, privacy and
 * contacts. Retrofit builds the implementation; each method only creates a Call, which sends
 * nothing until the caller executes or enqueues it. The response body is converted into a
 * string-keyed map.
 */
package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path in that base. Query methods send each map entry as a parameter using its
 * value's string form, and a null key or value makes Retrofit throw. updateLockScreenCode alone
 * sends a caller-built RequestBody by PUT.
 */
public interface CommonSettingService {
    // 공통
    // 비밀번호 확인
    @GET("/openhome/v10/user/checkPwd")
    Call<Map<String, Object>> checkPwd(@QueryMap Map<String, Object> options);

    // 앱 버전 확인
    @GET("/openhome/v10/user/checkAppVersion")
    Call<Map<String, Object>> getLatestAppVersion(@QueryMap Map<String, Object> options);

    // 잠금 화면 비밀번호 조회
    @GET("/openhome/v10/user/getLockScreenCode")
    Call<Map<String, Object>> getLockScreenCode(@QueryMap Map<String, Object> options);

    // 잠금 화면 비밀번호 변경
    @PUT("/openhome/v10/user/updateLockScreenCode")
    Call<Map<String, Object>> updateLockScreenCode(@Body RequestBody params);

    // 앱스토어 URL 조회
    @GET("/openhome/v10/user/AppStoreUrl")
    Call<Map<String, Object>> getAppStoreUrl(@QueryMap Map<String, Object> options);

    // EndPoint
    //------------------------------매뉴얼------------------------------//
    // 매뉴얼 조회
    @GET("/openhome/v10/customer-center/manualURL")
    Call<Map<String, Object>> getManualURL(@QueryMap Map<String, Object> options);

    //------------------------------FAQ------------------------------//
    // FAQ 카테고리 조회
    @GET("/openhome/v10/customer-center/faq/categories")
    Call<Map<String, Object>> getFAQCategories(@QueryMap Map<String, Object> options);

    // FAQ 리스트 조회
    @GET("/openhome/v10/customer-center/faq")
    Call<Map<String, Object>> getFAQList(@QueryMap Map<String, Object> options);

    //------------------------------공지사항------------------------------//
    // 공지사항 리스트 조회
    @GET("/openhome/v10/customer-center/notice")
    Call<Map<String, Object>> getNewsList(@QueryMap Map<String, Object> options);

    //------------------------------약관------------------------------//
    // 서비스 약관 조회
    @GET("/openhome/v10/customer-center/terms")
    Call<Map<String, Object>> getTerms(@QueryMap Map<String, Object> options);

    // 개인정보 약관 조회
    @GET("/openhome/v10/customer-center/privacy")
    Call<Map<String, Object>> getPrivacy(@QueryMap Map<String, Object> options);

    // EndPoint
    //------------------------------고객센터------------------------------//
    // 고객센터 연락처 조회
    @GET("/openhome/v10/customer-center/contacts")
    Call<Map<String, Object>> getContracts(@QueryMap Map<String, Object> options);
}
