package com.lansabex.hms.iotdoorlock.network.service;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The list is read with GET and query parameters. The ON/OFF change for BLE notification SMS is
 * sent with POST and a RequestBody, not PUT.
 */
public interface SharedService {
    // EndPoint
    //------------------------------SHARED 디바이스------------------------------//
    // 연동된 비콘 정보 조회(BLE 알림 SMS)
    @GET("/openhome/v10/extensionsvc/getConnectedDeviceList")
    Call<Map<String, Object>> getConnectedDeviceList(@QueryMap Map<String, Object> options);

    // 연동된 비콘 정보 변경(BLE 알림 SMS ON/OFF)
    @POST("/openhome/v10/extensionsvc/updateConnectedDevice")
    Call<Map<String, Object>> updateConnectedDevice(@Body RequestBody params);
}
