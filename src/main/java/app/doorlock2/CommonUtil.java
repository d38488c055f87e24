/*
 * Static helpers used across the app. They convert loosely typed values such as objects, "Y"/"N"
 * flags and numeric strings into booleans, ints and trimmed strings, and they supply comparators
 * that order door locks and share users. They also build a field-based SHA-512 signature and
 * handle password checks, masking, Base64, YouTube links and a model-information JSON asset. The
 * sort methods wrap the compare* methods in comparators and sort the caller's list in place.
 * signObjectFields builds on compareByKey, toTrimmedString and sha512Hex, and
 * compareShareUsersByHome relies on trimOrEmpty and isYn. Most failures are logged and replaced by
 * a default rather than thrown.
 */
package app.doorlock2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Formatter;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

public class CommonUtil {
    public static final String logTag = "ha.n0";

    /**
     * Orders map entries by their String keys; a non-String key makes the cast throw
     * ClassCastException. signObjectFields uses it to sort fields by name.
     */
    public static int compareByKey(Map.Entry entry1, Map.Entry entry2) {
        return ((String) entry1.getKey()).compareTo((String) entry2.getKey());
    }

    /**
     * Only null yields defaultValue; any other object is true solely when its text is "true" in
     * any case, so boolValue("Y", true) returns false.
     */
    public static boolean boolValue(Object object, boolean defaultValue) {
        if (object != null) {
            try {
                return Boolean.parseBoolean(object.toString());
            } catch (Exception e) {
                Logger.tag(logTag).debug(e.getMessage());
            }
        }
        return defaultValue;
    }

    public static String toYn(boolean b) {
        return b ? "Y" : "N";
    }

    /**
     * Shows the trimmed text's UTF-8 byte count against the layout's counter maximum in the
     * layout's counter view, and filters input by bytes rather than characters; for example "é"
     * counts as 2 bytes.
     */
    public static void attachByteCounter(TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The text is trimmed before counting, so leading or trailing spaces are not
                    // included in the displayed byte count.
                    int length = editable.toString().trim().getBytes("UTF-8").length;
                    int maxByte = textInputLayout.getCounterMaxLength();
                    ((AppCompatTextView) textInputLayout.findViewById(R.id.textinput_counter)).setText(String.format("%d / %d bytes", Integer.valueOf(length), Integer.valueOf(maxByte)));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // setFilters replaces any filters already on the field, so this byte filter becomes the
        // only one.
        textInputEditText.setFilters(new InputFilter[]{new ByteLengthInputFilter(textInputLayout.getCounterMaxLength(), "UTF-8")});
    }

    /**
     * Sorts origin in place using compareDoorlocks for memberId and returns the same list. Null is
     * returned as null, and an exception during sorting is logged rather than rethrown.
     */
    public static List<DoorlockVO> sortDoorlocksByFavorite(final String memberId, List<DoorlockVO> origin) {
        if (origin != null) {
            try {
                Collections.sort(origin, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return CommonUtil.compareDoorlocks(memberId, (DoorlockVO) first, (DoorlockVO) second);
                    }
                });
            } catch (Exception e) {
                Logger.tag(logTag).error("Exception in sortSharedUserList ");
            }
        }
        return origin;
    }

    /**
     * isNear selects compareShareUsersByHome, which puts near-home users first and then orders by
     * date; otherwise only registration date orders the list. The list is sorted in place and
     * returned, and null is returned as null.
     */
    public static List<ShareUserVO> sortShareUsers(List<ShareUserVO> origin, final boolean isNear) {
        if (origin != null) {
            try {
                Comparator<ShareUserVO> byDate = !isNear ? new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return CommonUtil.compareShareUsersByDate((ShareUserVO) first, (ShareUserVO) second);
                    }
                } : new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return CommonUtil.compareShareUsersByHome((ShareUserVO) first, (ShareUserVO) second);
                    }
                };
                if (byDate != null) {
                    Collections.sort(origin, byDate);
                }
            } catch (Exception e) {
                Logger.tag(logTag).error("Exception in sortSharedUserList ");
            }
        }
        return origin;
    }

    /**
     * Locks with favoriteYn "Y" come before "N" because f2 is compared to f1. Ties are broken by
     * when memberId was registered on each lock, earliest first, read from each lock's share-user
     * list. favoriteYn and both share lists must be non-null.
     */
    public static int compareDoorlocks(String memberId, DoorlockVO f1, DoorlockVO f2) {
        int favoriteVal = f2.favoriteYn.compareTo(f1.favoriteYn);
        if (favoriteVal != 0) {
            return favoriteVal;
        }
        String rgstDt1 = "";
        String rgstDt2 = "";
        List<ShareUserVO> users1 = f1.getShareUserVOList();
        List<ShareUserVO> users2 = f2.getShareUserVOList();
        // If memberId appears more than once, the last match wins; if it never appears, the date
        // stays empty.
        for (ShareUserVO user : users1) {
            if (user.getShareMemberId().equals(memberId)) {
                rgstDt1 = user.getRgstDt();
            }
        }
        for (ShareUserVO user2 : users2) {
            if (user2.getShareMemberId().equals(memberId)) {
                rgstDt2 = user2.getRgstDt();
            }
        }
        return DateUtils2.parseExpiryDate(rgstDt1).compareTo(DateUtils2.parseExpiryDate(rgstDt2));
    }

    /**
     * Orders share users by parsed registration date, earliest first.
     */
    public static int compareShareUsersByDate(ShareUserVO s1, ShareUserVO s2) {
        return DateUtils2.parseExpiryDate(s1.getRgstDt()).compareTo(DateUtils2.parseExpiryDate(s2.getRgstDt()));
    }

    /**
     * A user counts as near home only when nearHomeYn is non-blank and locationAgreeYn is exactly
     * "Y"; otherwise the value is forced to "N". Comparing the second user to the first puts "Y"
     * ahead of "N", and ties fall back to registration date, earliest first. For example,
     * nearHomeYn "Y" with locationAgreeYn "N" is treated as "N".
     */
    public static int compareShareUsersByHome(ShareUserVO s1, ShareUserVO s2) {
        String firstNearHomeYn;
        String secondNearHomeYn = TextUtils.isEmpty(trimOrEmpty(s2.getNearHomeYn())) || !isYn(s2.getLocationAgreeYn()) ? "N" : s2.getNearHomeYn();
        String secondHome = secondNearHomeYn;
        if (TextUtils.isEmpty(trimOrEmpty(s1.getNearHomeYn())) || !isYn(s1.getLocationAgreeYn())) {
            firstNearHomeYn = "N";
        } else {
            firstNearHomeYn = s1.getNearHomeYn();
        }
        String firstHome = firstNearHomeYn;
        int compareHome = secondHome.compareTo(firstHome);
        if (compareHome != 0) {
            return compareHome;
        }
        return DateUtils2.parseExpiryDate(s1.getRgstDt()).compareTo(DateUtils2.parseExpiryDate(s2.getRgstDt()));
    }

    /**
     * True only when the object's trimmed text is exactly "Y", case-sensitive; null and empty
     * values become "N" and so return false.
     */
    public static boolean isYesValue(Object object) {
        boolean flag = false;
        try {
            flag = toStringOrDefault(object, "N").equals("Y");
        } catch (Exception e) {
            Logger.tag(logTag).debug(e.getMessage());
        }
        return flag;
    }

    /**
     * Detects three characters in a row whose codes step by the same +1 or -1, such as "abc",
     * "321" or "CBA". The signs ! @ # $ % ^ * & are removed first, so "a!bc" also counts. Strings
     * shorter than 3 characters after removal return false.
     */
    public static boolean hasSequentialChars(String str) {
        try {
            str = str.replaceAll("!", "").replaceAll("@", "").replaceAll("#", "").replaceAll("\\$", "").replaceAll("%", "").replaceAll("\\^", "").replaceAll("\\*", "").replaceAll("&", "");
        } catch (Exception e) {
            Logger.tag(logTag).exception(e);
        }
        if (str.equals("") || str.length() < 3) {
            return false;
        }
        int consecutiveCount = 0;
        int gap;
        char previousChar = 0;
        int previousGap = 0;
        for (int i = 0; i < str.length(); i++) {
            char currentChar = str.charAt(i);
            if (i > 0) {
                // The gap is previous minus current, so ascending runs give -1 and descending runs
                // give +1. Trace for "abc": at 'b' the gap -1 differs from the starting 0, so the
                // count resets to 0; at 'c' the gap -1 repeats, the count becomes 1 and true is
                // returned.
                int currentGap = previousChar - currentChar;
                int absGap = Math.abs(currentGap);
                if (absGap == 1) {
                    // A unit step in the opposite direction, as in "aba", resets the count, so
                    // zigzags never match.
                    if (currentGap == previousGap) {
                        consecutiveCount++;
                    } else {
                        consecutiveCount = 0;
                    }
                    if (consecutiveCount > 0) {
                        return true;
                    }
                }
                // Non-unit gaps are still stored, so a unit step after one starts counting afresh.
                // In "acde", 'd' resets the count and 'e' then returns true.
                gap = currentGap;
            } else {
                gap = previousGap;
            }
            previousChar = currentChar;
            previousGap = gap;
        }
        return false;
    }

    /**
     * The length check runs before trimming, so an all-blank value returns "" rather than
     * defaultValue. Null and "" return defaultValue.
     */
    public static String toStringOrDefault(Object object, String defaultValue) {
        try {
            if (object != null) {
                if (object.toString().length() > 0) {
                    return object.toString().trim();
                }
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * A Boolean as is, a string "true"/"false" or "Y"/"N" (any case) as that value; anything else,
     * null included, gives defVal.
     */
    public static boolean toBoolean(Object object, boolean defVal) {
        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        String value = toTrimmedString(object);
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("Y")) {
            return true;
        }
        if (value.equalsIgnoreCase("false") || value.equalsIgnoreCase("N")) {
            return false;
        }
        return defVal;
    }

    public static String toTrimmedString(Object obj) {
        return obj != null ? obj.toString().trim() : "";
    }

    /**
     * An SSID as shown to the user: without the quotes Android puts around a UTF-8 network name.
     */
    public static String formatSsid(String ssid) {
        String text = toTrimmedString(ssid);
        // At least two characters are required, so a lone quote is left as is; for example
        // "\"Home\"" becomes Home.
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1);
        }
        return text;
    }

    /**
     * Cuts the text at the first dot before parsing, so "12.7" gives 12 and "-3.9" gives -3.
     * "NaN", "Infinity", anything not a whole number after the cut (".5" becomes "" and fails) and
     * values outside int range log a warning and return defVal.
     */
    public static int toIntOrDefault(Object object, int defVal) {
        if (object == null) {
            return defVal;
        }
        try {
            String fileApiUtil = object.toString().trim();
            return (fileApiUtil == null || fileApiUtil.equals("NaN") || fileApiUtil.equals("Infinity")) ? defVal : Integer.parseInt(fileApiUtil.indexOf(".") > -1 ? fileApiUtil.substring(0, fileApiUtil.indexOf(".")) : fileApiUtil);
        } catch (Exception e) {
            Logger.tag(logTag).warn(e.getMessage());
            return defVal;
        }
    }

    /**
     * Uses the same parsing as toIntOrDefault, with 0 as the fallback.
     */
    public static int toInt(Object object) {
        if (object == null) {
            return 0;
        }
        try {
            String fileApiUtil = object.toString().trim();
            return (fileApiUtil == null || fileApiUtil.equals("NaN") || fileApiUtil.equals("Infinity")) ? 0 : Integer.parseInt(fileApiUtil.indexOf(".") > -1 ? fileApiUtil.substring(0, fileApiUtil.indexOf(".")) : fileApiUtil);
        } catch (Exception e) {
            Logger.tag(logTag).warn(e.getMessage());
            return 0;
        }
    }

    public static String nullToEmpty(String str) {
        return str != null ? str : "";
    }

    /**
     * The text DateUtils.formatDateRange wrote into the formatter for the record time dateStr.
     */
    public static String adjustTimeText(Formatter formatter, String dateStr) {
        return formatter.toString();
    }

    public static String trimOrEmpty(String str) {
        return str != null ? str.trim() : "";
    }

    /**
     * Signs an object using only its own declared fields, static ones included but not inherited
     * ones, and skips CREATOR. Values are ordered by field name, and null or blank values are
     * dropped. The string secretKey + values + reversed secretKey is then hashed with sha512Hex.
     * For example, key "ab" with fields x="1", y=null, z="2" hashes "ab12ba".
     */
    public static String signObjectFields(Object service, String secretKey) {
        Map<String, Object> fieldMap = new HashMap<>();
        Field[] fields = service.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            // setAccessible allows private fields to be read; a field that still cannot be read
            // has its stack trace printed and is left out.
            fields[i].setAccessible(true);
            try {
                if (!toTrimmedString(fields[i].getName()).equals("CREATOR")) {
                    fieldMap.put(fields[i].getName(), fields[i].get(service));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A HashMap has no defined order, so the entries are copied to a list and sorted by field
        // name, which gives the same value order on every call.
        List<Map.Entry<String, Object>> signFields = new LinkedList<>(fieldMap.entrySet());
        Collections.sort(signFields, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return CommonUtil.compareByKey((Map.Entry) first, (Map.Entry) second);
            }
        });
        StringBuffer sign = new StringBuffer();
        sign.append(secretKey);
        for (Map.Entry<String, Object> entry : signFields) {
            String value = toTrimmedString(entry.getValue());
            if (!value.equals("")) {
                sign.append(value);
            }
        }
        sign.append(new StringBuffer(secretKey).reverse().toString());
        return sha512Hex(sign.toString());
    }

    /**
     * Decodes with flag 2 (Base64.NO_WRAP) and reads the bytes as UTF-8. If that fails, decoding
     * is tried once more; if it fails again, the input string is returned unchanged.
     */
    public static String base64Decode(String s) {
        try {
            byte[] bytes = Base64.decode(s, 2);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.tag(logTag).warn(toTrimmedString(e.getMessage()));
            try {
                byte[] retryBytes = Base64.decode(s, 2);
                return new String(retryBytes, "utf-8");
            } catch (Exception e2) {
                Logger.tag(logTag).error(e2, "Exception during decodingBase64");
                return s;
            }
        }
    }

    /**
     * Takes the text after "youtu.be/", "watch?v=", "/videos/" or "embed/" up to the next '#', '&'
     * or '?'. For example, a link ending in "watch?v=abc123&t=5" yields "abc123". Returns the
     * literal "error" when nothing matches.
     */
    public static String extractYoutubeId(String youtubeUrl) {
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Matcher matcher = Pattern.compile(pattern).matcher(youtubeUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return "error";
    }

    /**
     * Reads the asset model-information.json into a map of its top-level keys. An unreadable asset
     * gives an empty map, while malformed JSON throws JSONException.
     */
    public static Map<String, Object> loadModelInformation(Context context) throws JSONException {
        Map<String, Object> rMap = new HashMap<>();
        String modelInfo = FileUtil.readAssetText(context, "model-information.json");
        if (modelInfo != null) {
            return parseJsonToMap(modelInfo);
        }
        return rMap;
    }

    /**
     * Replaces characters from start (inclusive) to end (exclusive) with maskChar, after clamping
     * start to 0 and end to the length; for example ("1234567", 2, 5, '*') gives "12***67". Null
     * or empty input gives "", a start beyond the clamped end throws, and an empty range returns
     * the input unchanged.
     */
    public static String maskRange(String input, int start, int end, char maskChar) throws Exception {
        if (input != null && !input.equals("")) {
            if (start < 0) {
                start = 0;
            }
            if (end > input.length()) {
                end = input.length();
            }
            if (start > end) {
                throw new Exception("End index cannot be greater than start index");
            }
            int maskLength = end - start;
            if (maskLength == 0) {
                return input;
            }
            StringBuilder mask = new StringBuilder(maskLength);
            for (int i = 0; i < maskLength; i++) {
                mask.append(maskChar);
            }
            // substring(start + maskLength) is the same as substring(end), so the text after the
            // masked range is kept as is.
            return input.substring(0, start) + mask.toString() + input.substring(start + maskLength);
        }
        return "";
    }

    /**
     * Returns the SHA-512 digest of the input's bytes, encoded in the platform default charset, as
     * 128 lowercase hex characters, or null if SHA-512 is unavailable.
     */
    public static String sha512Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            byte[] messageDigest = md.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Adding 256 forces three hex digits, and dropping the first keeps a zero-padded
                // pair; byte 0x0A gives 10 + 256 = 266 = "10a", then "0a".
                String h = Integer.toString((aMessageDigest & 255) + 256, 16).substring(1);
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only for exactly "Y"; "y" and " Y" are false.
     */
    public static boolean isYn(String value) {
        return value != null && !value.isEmpty() && value.equals("Y");
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || "".equals(value);
    }

    /**
     * Accepts 10 to 20 characters made only of letters, digits and the signs $ @ ! % * # ^ &, with
     * at least two of those three kinds present. For example, "abcdefghi1" passes, while
     * "abcdefghij" (letters only) and "abc1" (too short) fail.
     */
    public static boolean isValidPassword(String password) {
        String alphaNum5 = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{10,20}$";
        String alphaSign5 = "^(?=.*[A-Za-z])(?=.*[$@$!%*#^&])[A-Za-z$@$!%*#^&]{10,20}$";
        String numSign5 = "^(?=.*[0-9])(?=.*[$@$!%*#^&])[0-9$@$!%*#^&]{10,20}$";
        String special5 = "^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@$!%*#^&])[A-Za-z0-9$@$!%*#^&]{10,20}$";
        return Pattern.compile(special5).matcher(password).find() ||
                Pattern.compile(alphaNum5).matcher(password).find() ||
                Pattern.compile(numSign5).matcher(password).find() ||
                Pattern.compile(alphaSign5).matcher(password).find();
    }

    /**
     * Copies only the top-level keys; nested objects and arrays stay as JSONObject and JSONArray
     * values.
     */
    public static Map<String, Object> parseJsonToMap(String jsonString) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        JSONObject jsonObject = new JSONObject(jsonString);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            map.put(key, value);
        }
        return map;
    }
}
