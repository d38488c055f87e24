package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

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
 * These paths duplicate the test calls in LoginService and MQTTService. postTest here declares
 * Integer values, but LoginService.postTest declares Object for the same path, so the declared
 * type depends on which interface is used.
 */
public interface SealTestService {
    // 테스트 쿼리 조회(파라미터 하나)
    @GET("/v1.0/apis")
    Call<Map<String, Object>> getTestQuery(@Query("search") String search);

    // 테스트 쿼리 조회-Map(Endpoint path 및 body 파라미터 모두 존재)
    @GET("/test2/{p}")
    Call<Map<String, Object>> getTestQueryMap(@Path("p") String param,
                                              @QueryMap Map<String, Object> options);

    // 테스트 쿼리 조회-Map(Endpoint path 및 body 파라미터 모두 존재)
    @PUT("/test/{p}")
    Call<Map<String, Integer>> putTest(@Path("p") String param,
                                       @QueryMap Map<String, Object> options);

    // 테스트 Body(Map)
    @POST("/v1.0/users/action/findUserId")
    Call<Map<String, Integer>> postTest(@Body Map<String, String> params);

    // SEAL 로그인 테스트
    @POST("/v1.0/main/action/seal")
    Call<ResponseBody> getTestLogin(@Body String params);
}
