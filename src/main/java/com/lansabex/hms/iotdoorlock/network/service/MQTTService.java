package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * getAuthCode uses the /v1.1 sites path with excludeCommonCallback=Y. login here puts its options
 * in the query string of a PUT with no body, unlike LoginService.login, which sends a RequestBody.
 */
public interface MQTTService {
    // mqtt 인증코드 생성 요청
    @GET("/v1.1/sites/{siteId}/things/{thingName}/module/mqtt/itaThingAuthCode?excludeCommonCallback=Y")
    Call<Map<String, Object>> getAuthCode(@Path("siteId") String siteId, @Path("thingName") String thingName);

    // Test
    // 테스트 Body(Map)
    @POST("/v1.0/users/action/findUserId")
    Call<Map<String, Integer>> postTest(@Body Map<String, String> params);

    // 테스트 쿼리 조회-Map(Endpoint path 및 body 파라미터 모두 존재)
    @PUT("/test/{p}")
    Call<Map<String, Integer>> putTest(@Path("p") String param, @QueryMap Map<String, Object> options);

    // 테스트 쿼리 조회-Map(Endpoint path 및 body 파라미터 모두 존재)
    @GET("/test2/{p}")
    Call<Map<String, Object>> getTestQueryMap(@Path("p") String param, @QueryMap Map<String, Object> options);


    // EndPoint
    //------------------------------로그인------------------------------//
    // 로그인
    @PUT("/openhome/v10/user/login")
    Call<Map<String, Object>> login(@QueryMap Map<String, Object> options);
}
