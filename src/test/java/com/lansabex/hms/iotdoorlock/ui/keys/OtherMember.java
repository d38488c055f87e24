/*
 * Drives a second account against the backend over plain HttpURLConnection. signUp asks for an SMS
 * code, signs up with the hashed password and the hashed code read back from h.backend, then logs
 * in and keeps the returned memberId, token and authCode on the instance. Every later request
 * through call sends those two as headers, so accept and any direct call must follow signUp. call
 * posts a JSON body and fails the test with an AssertionError when the answer's "result" is false.
 */
package com.lansabex.hms.iotdoorlock.ui.keys;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansabex.hms.iotdoorlock.SignedInHome;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.doorlock2.CommonUtil;

/**
 * A second member, on another phone: signs up and in at the backend stand-in and accepts an
 * invitation there, as that member's own app does (plain HTTP, not this app's session).
 */
final class OtherMember {

    final SignedInHome h;
    /**
     * All three stay null until login fills them; while token and authCode are null, call sends a
     * bare "CUL" Authorization and no AuthCode header, which is how the SMS and sign-up requests
     * go out.
     */
    String memberId, token, authCode;

    private OtherMember(SignedInHome h) {
        this.h = h;
    }

    static OtherMember signUp(SignedInHome h, String loginId, String mobile, String name) throws Exception {
        OtherMember m = new OtherMember(h);
        JsonObject sms = new JsonObject();
        sms.addProperty("mobileNum", mobile);
        m.call("POST", "openhome/v20/usermgmt/sendauthsms", sms);
        JsonObject signUp = new JsonObject();
        signUp.addProperty("loginId", loginId);
        signUp.addProperty("mobileNum", mobile);
        signUp.addProperty("memberNm", name);
        // The password travels as the SHA-512 hex of a fixed word; login below hashes the same
        // word, so the two must stay equal.
        signUp.addProperty("pwd", CommonUtil.sha512Hex("secret"));
        // The code is looked up at the backend for the number the sendauthsms request above just
        // used, so that request must come first.
        signUp.addProperty("authNumber", CommonUtil.sha512Hex(h.backend.smsCode(mobile)));
        m.call("POST", "openhome/v20/usermgmt/signup", signUp);
        JsonObject login = new JsonObject();
        login.addProperty("loginId", loginId);
        login.addProperty("pwd", CommonUtil.sha512Hex("secret"));
        // Login is a PUT; its answer carries the three values kept on the member below.
        JsonObject in = m.call("PUT", "openhome/v10/user/login", login);
        m.memberId = in.get("memberId").getAsString();
        m.token = in.get("authToken").getAsString();
        m.authCode = in.get("authCode").getAsString();
        return m;
    }

    /** Accepts the invitation whose code the inviter shared. */
    void accept(String inviteId, String code) throws Exception {
        JsonObject confirm = new JsonObject();
        confirm.addProperty("inviteId", inviteId);
        // The shared code goes out hashed, as authEncCd, not as the inviter shared it.
        confirm.addProperty("authEncCd", CommonUtil.sha512Hex(code));
        call("POST", "openhome/v20/usermgmt/cnfminvitation", confirm);
    }

    JsonObject call(String method, String path, JsonObject body) throws Exception {
        // The path is appended to baseUrl with nothing in between, so the paths here carry no
        // leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(h.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", token == null ? "CUL" : "CUL " + token);
        if (authCode != null) c.setRequestProperty("AuthCode", authCode);
        // Every request writes a body, PUT included; without setDoOutput getOutputStream refuses
        // to open.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an HTTP error status getInputStream throws an IOException, so such a failure ends
        // the test there rather than at the result check.
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!answer.get("result").getAsBoolean()) throw new AssertionError(path + ": " + answer);
        return answer;
    }
}
