package com.lansabex.hms.iotdoorlock.network;

import java.util.Map;

/** Query parameters for a request, as RequestBuilder.build makes them. */
public class ParamsConverter {
    public static Map<String, Object> convert(Map<String, ?> params) { return RequestBuilder.build(params); }
}
