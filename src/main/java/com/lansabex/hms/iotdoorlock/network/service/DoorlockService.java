package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 도어락 및 스마트홈 기기 관련 서비스
 */
public interface DoorlockService {
    // EndPoint
    //------------------------------키 정보------------------------------//
    // 키타입(권한) 조회(팝업 확인 여부 전송 포함)
    @GET("/openhome/v10/doorlocks/{tpId}/getDoorlockkeyType")
    Call<Map<String, Object>> getDoorlockKeyType(@Path("tpId") String tpId, @QueryMap Map<String, Object> options);

    //------------------------------------------------------------------------------------------//
    // 도어락
    //------------------------------------------------------------------------------------------//
    // 도어락 벨 리스트 조회
    @GET("/openhome/v10/doorlocks/{thingName}")
    Call<Map<String, Object>> getDoorlockInfo(@Path("thingName") String thingName, @QueryMap Map<String, Object> options);

    // 출입 이력 조회
    @GET("/openhome/v10/doorlocks/eventhistory")
    Call<Map<String, Object>> getEventHistory(@QueryMap Map<String, Object> options);

    // 와이파이 실패 이력 조회
    @GET("/openhome/v10/doorlocks/{tpId}/wifiHistoryInfo")
    Call<Map<String, Object>> wifiHistoryInfo(@Path("tpId") String tpId, @QueryMap Map<String, Object> options);

    // 도어락 등록
    @POST("/openhome/v10/doorlocks/register")
    Call<Map<String, Object>> registerDoorlock(@Body RequestBody params);

    // 도어락 펌웨어 업그레이드
    @PUT("/openhome/v10/doorlocks/upgrade")
    Call<Map<String, Object>> upgradeDoorlock(@Body RequestBody params);

    // 도어락 키 정보 조회
    @GET("/openhome/v10/doorlocks/{tpId}/keyInfo")
    Call<Map<String, Object>> getKeyInfo(@Path("tpId") String tpId, @QueryMap Map<String, Object> options);

    // 도어락 열기
    @PUT("/openhome/v10/doorlocks/open")
    Call<Map<String, Object>> reqDoorlockOpen(@Body RequestBody params);

    // 도어락 SafeMode
    @PUT("/openhome/v10/doorlocks/safeMode")
    Call<Map<String, Object>> reqDoorlockSafeMode(@Body RequestBody params);

    // 도어락 삭제
    @PUT("/openhome/v10/user/memberDeviceDelete")
    Call<Map<String, Object>> removeDoorlock(@Body RequestBody params);

    // 도어락 초기화
    @PUT("/openhome/v10/user/memberDeviceInit")
    Call<Map<String, Object>> initDoorlock(@Body RequestBody params);

    // 도어락 즐겨찾기 설정
    @PUT("/openhome/v10/user/memberDeviceFavorite")
    Call<Map<String, Object>> settingFavorite(@Body RequestBody params);

    // 관리자 변경
    @PUT("/openhome/v10/doorlocks/changeMaster")
    Call<Map<String, Object>> changeMaster(@Body RequestBody params);

    // 키 삭제
    @PUT("/openhome/v10/doorlocks/doorlock-keys/delete")
    Call<Map<String, Object>> deleteKey(@Body RequestBody params);

    // 도어락 개별 삭제 및 전체 삭제
    @PUT("/openhome/v10/doorlocks/doorlock-keys/delete")
    Call<Map<String, Object>> deleteDoorlockKey(@Body RequestBody params);

    // 키 개수 조회
    @GET("/openhome/v10/doorlocks/{tpId}/unuseKeyInfo")
    Call<Map<String, Object>> getKeyCount(@Path("tpId") String tpId, @QueryMap Map<String, Object> options);

    // 아이템 조회
    @GET("/openhome/v10/doorlocks/{tpId}/keyInfo")
    Call<Map<String, Object>> getDoorlockKeyInfo(@Path("tpId") String tpId, @QueryMap Map<String, Object> options);

    // 마스터 키 SMK 생성
    @POST("/openhome/v10/doorlocks/doorlock-keys/insetNewMasterKey")
    Call<Map<String, Object>> registerMasterSMK(@Body RequestBody params);

    // 도어락 키 동기화
    @PUT("/openhome/v10/doorlocks/doorlock-keys/syncKey")
    Call<Map<String, Object>> callKeySync(@Body RequestBody params);

    // EFK 동기화
    @POST("/openhome/v10/doorlocks/{thingName}/thingAuthCode")
    Call<Map<String, Object>> registerAuthCode(@Path("thingName") String thingName, @Body RequestBody params);

    // 키 닉네임 변경
    @PUT("/openhome/v10/doorlocks/doorlock-keys/updateNickname")
    Call<Map<String, Object>> updateKeyNickname(@Body RequestBody params);

    //------------------------------------------------------------------------------------------//
    // 스마트홈
    //------------------------------------------------------------------------------------------//
    // 멤버 기기 정보 조회
    @GET("/openhome/v10/user/memberDeviceInfo")
    Call<Map<String, Object>> memberDeviceInfo(@QueryMap Map<String, Object> options);

    // 벨 열기 요청(MQ 인증키 포함)
    @POST("/v1.0/site/{siteId}/thingName/{thingName}/notiRequest")
    Call<Map<String, Object>> reqDoorlockOpen(@Path("siteId") String siteId, @Path("thingName") String thingName,
                                              @Body RequestBody params, @QueryMap Map<String, Object> options);
}
