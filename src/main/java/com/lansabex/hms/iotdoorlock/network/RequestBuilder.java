package com.lansabex.hms.iotdoorlock.network;

import com.google.gson.Gson;
import com.lansabex.hms.iotdoorlock.SettingApp;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The old UI's hand-made Retrofit client (SettingApp builds four of them) and its request helpers.
 * The Retrofit instance is built on first use, against the base URL given, or else the URL set by
 * the system property doorlock.api.baseUrl (the same setting the new UI's AppModule reads).
 * Query helpers hand back a copy of the parameters; body helpers turn them into a JSON body.
 */
public class RequestBuilder {
    public static final String BASE_URL_PROPERTY = "doorlock.api.baseUrl";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    protected final String baseUrl;
    protected final boolean secure;
    private Retrofit retrofit;

    public RequestBuilder(boolean secure) { this(null, secure); }

    public RequestBuilder(String baseUrl) { this(baseUrl, false); }

    public RequestBuilder(String baseUrl, boolean secure) {
        this.baseUrl = baseUrl;
        this.secure = secure;
    }

    /** The base URL requests go to. */
    protected String baseUrl() {
        return baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY, "https://api.example:8088/");
    }

    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl()).client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(service);
    }

    public <T> T createService(Class<T> service) { return create(service); }

    public <T> T getService(Class<T> service) { return create(service); }

    // ---- query parameters ----

    public static Map<String, Object> build(Map<String, ?> params) { return new LinkedHashMap<String, Object>(params); }
    public static Map<String, Object> buildBody(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> buildParams(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> buildQuery(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> buildRequest(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> buildRequestBody(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> createBody(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> serialize(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> toParams(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> wrapParams(Map<String, ?> params) { return build(params); }
    public static Map<String, Object> toJson(Map<String, ?> params) { return build(params); }

    // ---- JSON bodies ----

    public static RequestBody toRequestBody(String json) { return RequestBody.create(json, JSON); }
    public static RequestBody toRequestBody(Map<String, ?> params) { return toRequestBody(GSON.toJson(params)); }
    public static RequestBody toJsonBody(Map<String, ?> params) { return toRequestBody(params); }
    public static RequestBody buildSecure(Map<String, ?> params) { return toRequestBody(params); }

    // ---- values sent along ----

    /** The device's push token, sent with the requests that name the client. */
    public static String getToken() { return ((SettingApp) SettingApp.appContext).getDeviceToken(); }
    public static String getClientInfo() { return getToken(); }
    public static String commonParams() { return getToken(); }

    /** A random 16-byte hex string used once per request. */
    public static String createNonce() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) { hex.append(String.format("%02x", b & 0xff)); }
        return hex.toString();
    }

    /** HMAC-SHA256 (hex) of the parameters' JSON under the given key; an empty key signs with an empty secret. */
    public static String sign(String key, Map<String, ?> params) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((key.isEmpty() ? "\0" : key).getBytes("UTF-8"), "HmacSHA256"));
            byte[] digest = mac.doFinal(GSON.toJson(params).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) { hex.append(String.format("%02x", b & 0xff)); }
            return hex.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The text of an error response body, "" when there is none. */
    public static String errorMessage(ResponseBody errorBody) {
        if (errorBody == null) { return ""; }
        try { return errorBody.string(); } catch (IOException e) { return ""; }
    }
}
