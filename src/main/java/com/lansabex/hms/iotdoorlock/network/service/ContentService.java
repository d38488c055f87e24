/*
 * Declares content server calls for a download key and an upload server URI, both answered as
 * maps. It also declares calls to fetch or upload a profile image, answered as a raw ResponseBody
 * that is not converted and should be closed once read.
 */
package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * profileUpload sends a multipart body, so the unnamed img part must carry its own form name and
 * file data.
 */
public interface ContentService {
    // 파일 다운로드 Key 요청
    @POST("/v1.0/contents/contentDownloadKey?excludeCommonCallback=Y")
    Call<Map<String, Object>> getContentDownloadKey(@Body RequestBody params);

    // 파일 업로드 서버 Uri 요청
    @GET("/v1.0/contents/contentAccessKey")
    Call<Map<String, Object>> getContentServerUri(@QueryMap Map<String, Object> options);

    // 프로필 이미지 조회
    @GET("/contentsService")
    Call<ResponseBody> profileDownload(@QueryMap Map<String, Object> options);

    // 프로필 이미지 업로드
    @Multipart
    @POST("/contentsService")
    Call<ResponseBody> profileUpload(@Part("accessKey") RequestBody accessKey,
                                     @Part MultipartBody.Part img);
}
