/*
 * Base for request bodies that can carry a digest of their own contents. setHashData serializes an
 * object with Gson, concatenates its scalar values in alphabetical key order and stores the
 * SHA-512 hex of that text in hashData, or null when hashing is turned off in AppConfig.
 */
package com.lansabex.hms.iotdoorlock.network.models;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;

import java.util.Map;
import java.util.TreeSet;

import org.json.JSONObject;

import com.google.gson.Gson;

import timber.log.Timber;

import com.google.gson.annotations.SerializedName;

public class CommonUpdateVO {
    private static String TAG = "CommonUpdateVO";
    @SerializedName("hashData")
    public String hashData;

    private String getHashData(Object value) {
        StringBuilder hastText = new StringBuilder();
        try {
            Gson gson = new Gson();
            // value 객체를 json 스트링으로 변환.
            String json = gson.toJson(value);
            // json스트링을 json 객체로 변환.
            JSONObject jsonObject = new JSONObject(json);
            // json객체를 map 객체로 변환.
            Map<String, Object> map = CommonUtil.parseJsonToMap(json);
            // 키를 알파벳순으로 정렬하기 위해 TreeSet 사용
            for (String key : new TreeSet<>(map.keySet())) {
                try {
                    Object objValue = map.get(key);
                    // value가 가능한 타입 -> String, Int, Float, Double, Boolean, Long
                    // CREATOR, hashData는 제외한다.
                    if (!key.equals("CREATOR") && !key.equals("hashData") && (objValue instanceof String || objValue instanceof Integer
                            || objValue instanceof Float || objValue instanceof Double || objValue instanceof Boolean || objValue instanceof Long)) {
                        String hashMeta = CommonUtil.toTrimmedString(map.get(key));
                        // Values that come out as empty text are skipped, so they do not change
                        // the concatenation.
                        if (!hashMeta.equals("")) {
                            hastText.append(hashMeta);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // If serializing or parsing fails, the digest is taken over whatever text was built so
            // far, which can be the empty string.
            Timber.tag(TAG).e(e.getMessage());
        }
        Timber.tag("HashCheck").d(hastText.toString());
        return CommonUtil.sha512Hex(hastText.toString());
    }

    /**
     * The digest covers the argument vo, not necessarily this. hashData itself is left out of the
     * text, so calling this again gives the same value as long as the other fields are unchanged.
     */
    public void setHashData(CommonUpdateVO vo) {
        if (AppConfig.hashEnabled) {
            this.hashData = getHashData(vo);
        } else {
            this.hashData = null;
        }
    }
}
