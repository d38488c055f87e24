package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * checkPasswordValidation reuses the login path with query parameters. The three password routes
 * differ: reset while logged in, change without login, and change without login using a one-way
 * hash.
 */
public interface MyInformationService {
    // 내정보 확인(비밀번호 확인 용)
    @PUT("/openhome/v10/user/login")
    Call<Map<String, Object>> checkPasswordValidation(@QueryMap Map<String, Object> options);

    // 내정보 변경
    @PUT("/openhome/v10/user/updateMemberNickname")
    Call<Map<String, Object>> putMemberInfo(@Body RequestBody params);

    // 비밀번호 변경 전송(내정보 변경)
    @PUT("/openhome/v10/user/password-reset")
    Call<Map<String, Object>> putNewPassword(@Body RequestBody params);

    // 비밀번호 변경 전송(로그인 없이)
    @PUT("/openhome/v10/user/password")
    Call<Map<String, Object>> putPwWithoutLogin(@Body RequestBody params);

    // 비밀번호 변경 전송(로그인 없이-단방향 해쉬 적용)
    @PUT("/openhome/v10/user/passwordHash")
    Call<Map<String, Object>> putPwWithoutLoginWithHash(@Body RequestBody params);
}
