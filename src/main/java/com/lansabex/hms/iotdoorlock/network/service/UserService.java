package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Inviting a sub-user uses POST; the two updates use PUT.
 */
public interface UserService {
    //------------------------------로그인------------------------------//
    // 핸드폰 번호 변경
    @PUT("/openhome/v10/user/updatePhoneNum")
    Call<Map<String, Object>> changeMobileNumber(@Body RequestBody params);

    // 하위 사용자 초대
    @POST("/openhome/v10/user/invite")
    Call<Map<String, Object>> inviteSubUser(@Body RequestBody params);

    //------------------------------사용자------------------------------//
    // 프로필 이미지 변경
    @PUT("/openhome/v10/user/updateMemberExt")
    Call<Map<String, Object>> updateProfileImg(@Body RequestBody params);
}
