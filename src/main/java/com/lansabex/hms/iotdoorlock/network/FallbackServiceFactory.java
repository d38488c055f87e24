package com.lansabex.hms.iotdoorlock.network;

import java.util.Map;

/** The shared client every caller uses outside the local selector (SettingApp.getApiClient). */
public class FallbackServiceFactory extends RequestBuilder {
    public FallbackServiceFactory() { super(true); }

    public FallbackServiceFactory(String baseUrl) { super(baseUrl, true); }

    public static Map<String, Object> prepareRequest(Map<String, ?> params) { return build(params); }
}
