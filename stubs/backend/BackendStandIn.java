package backend;

import app.doorlock2.StringCipher;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the door-lock app's REST backend (the /openhome/v20 API that app/errors/DoorLockApi
 * declares, plus the sign-in on /openhome/v10/user/login). A plain JDK HTTP server on 127.0.0.1
 * that answers from in-memory state: accounts, SMS codes, tokens, door locks, keys, shared users
 * and invitations, history, notifications, notices, inquiries. Not the real service; it only
 * serves the app on this machine. Start: {@code java -cp <classes:gson> backend.BackendStandIn [port]}.
 */
public final class BackendStandIn {

    static final class User {
        String memberId, loginId, pwd, mobileNum, countryCd, memberNm, authCode, issuedAuthCode, scrLock, pushToken, lastLoginHistId = "";
        int failCount, inviteFailCnt;
        long lockedUntil, inviteLockedUntil;
        final Map<String, String> agreed = new HashMap<>();         // termsCd -> agreeYn
        final Map<String, String> agreedVer = new HashMap<>();      // termsCd -> the termsVer answered last
    }

    static final class Lock {
        String deviceId, tpId, deviceNm, masterId, fwUpdtDt = "";
        // The lock's model and the Wi-Fi network it joined (base64, as the lock lists it), as the lock reported them.
        String modelId = "", ssid = "";
        // Where the lock is (address, latitude, longitude), as the app last sent it.
        String deviceLoct = "", deviceLttd = "", deviceLgtd = "";
        // Master (home) PIN of the simulated lock, as set on the device at installation.
        String masterPin = "1234";
        // The lock's session master key and data key (hex), made at registration; the list hands them out.
        String smk, dataKey;
        final Map<String, String> favorite = new HashMap<>();
        final Map<String, String> nearHome = new HashMap<>();        // memberId -> nearHomeYn (geofence)
        final List<String> members = new ArrayList<>();
        final Map<String, String> joined = new HashMap<>();          // memberId -> when the member got the lock
        final JsonObject status = new JsonObject();
        final List<JsonObject> pins = new ArrayList<>();
        final List<JsonObject> invites = new ArrayList<>();
        final Map<String, JsonObject> noti = new HashMap<>();      // memberId -> {notiYn, selectNotiSetting}
        // UWB digital keys: memberId -> {instanceUid, pinRegDate}; members who agreed to the UWB terms
        final Map<String, JsonObject> uwbKeys = new LinkedHashMap<>();
        final List<String> uwbAgreed = new ArrayList<>();
        // AI-speaker connections of this lock (ConnectVO: memberId, clientId, deviceConnId, unlockAppYn, connPwd)
        final List<JsonObject> speakerLinks = new ArrayList<>();
    }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();          // loginId -> user
    final Map<String, String> tokens = new HashMap<>();             // authToken -> memberId
    final Map<String, String> smsCodes = new HashMap<>();           // mobileNum -> code
    final Set<String> checkedMobiles = new HashSet<>();             // numbers whose code chkauthnum accepted
    final Map<String, Lock> locks = new LinkedHashMap<>();          // deviceId -> lock
    final List<JsonObject> history = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();      // what notihistory lists: events and key changes
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> inquiries = new ArrayList<>();
    final Map<String, String> uploads = new HashMap<>();            // memberId -> picture url
    final Map<String, byte[]> files = new HashMap<>();              // upload url id -> bytes put there (empty until then)
    final List<JsonObject> settings = new ArrayList<>();            // server settings (dvsnCd, setKey, setKeyVl)
    final List<JsonObject> models = new ArrayList<>();              // door-lock models on sale
    final Map<String, JsonObject> onlineLocks = new HashMap<>();    // tpId -> what a lock in setup reported (device/online)
    final List<JsonObject> guides = new ArrayList<>();              // install guides per model and step (ixvafen)
    final Map<String, String[]> termVersions = new HashMap<>();     // termsCd -> {termsVer, verEsstYn, verGuideText} of its newest version
    int seq = 1;
    // FAQ entries by category: category code, category name, question, answer
    static final String[][] FAQS = {
            {"C01", "Using the lock", "How do I open the door?", "Tap the lock on the home screen."},
            {"C01", "Using the lock", "How do I lock it again?", "It locks by itself when the door closes."},
            {"C02", "Installation", "Which doors does it fit?", "Doors 40 to 60 mm thick."},
    };
    HttpServer server;

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = new BackendStandIn();
        standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("backend stand-in on http://127.0.0.1:" + standIn.port() + "/");
    }

    public void start(int port) throws IOException {
        notice("Service notice", "The service is running on the stand-in backend.");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code the SMS to this number would carry (what the user reads off the phone). */
    public synchronized String smsCode(String mobileNum) {
        return smsCodes.get(mobileNum);
    }

    /** The push token the member's phone sent at its last sign-in (where the service would push to). */
    public synchronized String pushToken(String loginId) {
        return users.get(loginId).pushToken;
    }

    public synchronized void notice(String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("newsId", String.valueOf(seq++));
        n.addProperty("newYn", "Y");
        n.addProperty("postStartYmd", utcNow());
        n.addProperty("titleText", title);
        n.addProperty("contentText", content);
        notices.add(n);
    }

    /** A server setting handed out by getsvrurl (e.g. dvsnCd "B": the addresses a new lock is told to use). */
    public synchronized void setting(String dvsnCd, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("dvsnCd", dvsnCd);
        o.addProperty("setKey", key);
        o.addProperty("setKeyVl", value);
        settings.add(o);
    }

    /** The support desk answers an inquiry. */
    public synchronized void reply(int querySeq, String text) {
        for (JsonObject i : inquiries) if (i.get("querySeq").getAsInt() == querySeq) {
            i.addProperty("replyText", text);
            i.addProperty("replyDt", utcNow());
        }
    }

    /** A door-lock model the model list offers. */
    public synchronized void model(String modelId, String productIds) {
        JsonObject o = new JsonObject();
        o.addProperty("modelId", modelId);
        o.addProperty("productIdList", productIds);
        o.addProperty("modelImageUrl", "model/" + modelId + ".png");
        models.add(o);
    }

    /** An install guide (video link) of a model's setup step, as ixvafen lists it. */
    public synchronized void guide(String modelId, String stepCd, String guideUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("modelId", modelId);
        o.addProperty("stepCd", stepCd);
        o.addProperty("stepSeq", String.valueOf(guides.size() + 1));
        o.addProperty("guideTypeCd", "V");
        o.addProperty("guideUrl", guideUrl);
        guides.add(o);
    }

    /** The service publishes a newer version of a term: members who have not answered it are asked again. */
    public synchronized void termVersion(String termsCd, String version, String verEsstYn, String guideText) {
        termVersions.put(termsCd, new String[]{version, verEsstYn, guideText});
    }

    /**
     * A key registered at the lock itself (an RF card held to it, a fingerprint read by it), as the
     * lock reports it to the server; returns its pin id.
     */
    public synchronized int keyAtLock(String deviceId, String pinType, String name, String memberId) {
        int pinId = seq++;
        Lock l = locks.get(deviceId);
        JsonObject p = pin(l, pinId, pinType, name, memberId, "", "");
        notification(l, memberId, "626_" + keyCode(p), "Key " + name + " registered at the lock", p);
        return pinId;
    }

    /** The AI-speaker services the server offers: one that asks for a voice passcode, one that does not. */
    static JsonArray speakerClients() {
        JsonArray list = new JsonArray();
        String[][] clients = {{"AISPEAKER", "AI speaker", "Y", "L02"}, {"VOICEASSIST", "Voice assistant", "N", "L01"}};
        for (String[] c : clients) {
            JsonObject o = new JsonObject();
            o.addProperty("clientId", c[0]);
            o.addProperty("clientNm", c[1]);
            o.addProperty("clientPwdUseYn", c[2]);
            o.addProperty("linkTypeCd", c[3]);
            o.addProperty("attrUseYn", "Y");
            o.addProperty("delYn", "N");
            o.addProperty("clientLocaleDescVl", "Open the door lock with " + c[1] + ".");
            o.addProperty("clientLocaleDescVl1", "Link " + c[1] + " in its own app to use it with this door lock.");
            list.add(o);
        }
        return list;
    }

    // ---- HTTP plumbing ----

    void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().startsWith("/files/")) {
            file(ex, ex.getRequestURI().getRawPath().substring("/files/".length()));
            return;
        }
        int code = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/openhome/v20/", "").replaceFirst("^/", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String memberId = null;
            if (auth != null && auth.startsWith("CUL ")) {
                synchronized (this) {
                    memberId = tokens.get(auth.substring(4).trim());
                    User u = memberId == null ? null : byId(memberId);
                    if (u == null) throw new Refused(401, "{\"errCode\":\"E0401\",\"message\":\"Unauthorized\"}");
                    // The app sends the code as issued right after sign-in and decrypted after a restart.
                    String sent = ex.getRequestHeaders().getFirst("AuthCode");
                    if (!u.authCode.equals(sent) && !u.issuedAuthCode.equals(sent))
                        throw new Refused(401, "{\"errCode\":\"A9999\",\"message\":\"Unauthorized\"}");
                }
            } else if (!isPublic(path)) {
                throw new Refused(401, "{\"errCode\":\"E0401\",\"message\":\"Unauthorized\"}");
            }
            synchronized (this) {
                out = route(ex.getRequestMethod() + " " + path, q, body, memberId);
            }
            if (out == null) {
                code = 404;
                out = fail("E0404");
            }
        } catch (Refused r) {
            reply(ex, r.code, r.body);
            return;
        } catch (Exception e) {
            code = 400;
            out = fail("E0400");
        }
        reply(ex, code, gson.toJson(out));
    }

    // The upload and download urls handed out: a PUT stores the file under an issued id, a GET returns it.
    void file(HttpExchange ex, String id) throws IOException {
        byte[] out;
        synchronized (this) {
            if (!files.containsKey(id)) out = null;
            else if ("PUT".equals(ex.getRequestMethod())) files.put(id, out = ex.getRequestBody().readAllBytes());
            else out = files.get(id).length == 0 ? null : files.get(id);
        }
        boolean put = "PUT".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null || put ? -1 : out.length);
        if (out != null && !put) ex.getResponseBody().write(out);
        ex.close();
    }

    static final class Refused extends RuntimeException {
        final int code;
        final String body;

        Refused(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    static void reply(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // Calls the app makes before sign-in (its Authorization header is the bare "CUL"), and the reports of a
    // lock in setup (device/online) and of the phone's digital-key framework (uwb/deleteuwbkey by instance UID).
    static boolean isPublic(String path) {
        return path.equals("openhome/v10/user/login") || path.startsWith("usermgmt/sendauthsms") || path.startsWith("usermgmt/chkauthnum")
                || path.startsWith("usermgmt/signup") || path.startsWith("usermgmt/findusrid") || path.startsWith("usermgmt/resetpasswd")
                || path.startsWith("usermgmt/dupcheckloginid") || path.startsWith("usermgmt/getterms") || path.startsWith("usermgmt/getprivacycd")
                || path.startsWith("appsetting/getappver") || path.equals("device/online") || path.equals("uwb/deleteuwbkey");
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        return o;
    }

    /** A successful answer carrying one list or object under its name. */
    static JsonObject ok(String name, JsonElement value) {
        JsonObject o = ok();
        o.add(name, value);
        return o;
    }

    // The text a server answers in errorMessage for each of its codes (the app reads the code from message).
    static final Map<String, String> MESSAGES = Map.ofEntries(
            Map.entry("A0002", "The verification code is incorrect."),
            Map.entry("D0001", "The door lock was not found."),
            Map.entry("D0002", "The door lock could not be registered."),
            Map.entry("D0003", "The door lock is already registered."),
            Map.entry("D0004", "The key was not found."),
            Map.entry("D0005", "The request is not allowed."),
            Map.entry("E0400", "The request could not be read."),
            Map.entry("E0404", "The requested service was not found."),
            Map.entry("M0001", "This ID is already in use."),
            Map.entry("M0002", "The mobile number is not valid."),
            Map.entry("M0003", "The mobile number is already in use."),
            Map.entry("M0011", "The password is incorrect."),
            Map.entry("M0013", "No member has this ID."),
            Map.entry("M0018", "The mobile number does not match this ID."),
            Map.entry("M0020", "No matching entry was found."),
            Map.entry("M0027", "A required value is missing."),
            Map.entry("M0061", "Sign-in is locked for a while after too many failures."));

    static JsonObject fail(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("result", false);
        o.addProperty("message", code);
        o.addProperty("errorMessage", MESSAGES.get(code));
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A screen-lock PIN as the app sends it (StringCipher-encrypted), in plain; as sent when it is not. */
    static String plainPin(String sent) {
        try {
            return StringCipher.decryptSynchronized(sent);
        } catch (RuntimeException e) {
            return sent;
        }
    }

    static String sha512Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    // History, notification and UWB key times, as the app's lists parse them (UTC).
    static String utcNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    // Registration times as the key and shared-user screens parse them.
    static String registered() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    User byId(String memberId) {
        for (User u : users.values()) if (u.memberId.equals(memberId)) return u;
        return null;
    }

    User byMobile(String mobileNum) {
        for (User u : users.values()) if (u.mobileNum.equals(mobileNum)) return u;
        return null;
    }

    // The app sends the SMS code as the SHA-512 hex of what the user typed.
    boolean codeMatches(String mobileNum, String authNumber) {
        String code = smsCodes.get(mobileNum);
        return code != null && sha512Hex(code).equalsIgnoreCase(authNumber);
    }

    // A member's notification settings for a lock: all notices on, delivered by push only.
    static JsonObject notiOf(Lock l, String memberId) {
        return l.noti.computeIfAbsent(memberId, m -> {
            JsonArray list = new JsonArray();
            for (String mst : new String[]{"D01", "A01", "A02", "C01"}) list.add(notiVO("M", mst, "", "Y"));
            list.add(notiVO("D", "D01", "01", "Y"));
            list.add(notiVO("D", "D01", "02", "N"));
            list.add(notiVO("D", "D01", "03", "N"));
            JsonObject n = new JsonObject();
            n.addProperty("notiYn", "Y");
            n.add("selectNotiSetting", list);
            return n;
        });
    }

    static JsonObject notiVO(String dvsnCd, String mst, String dtl, String useYn) {
        JsonObject vo = new JsonObject();
        vo.addProperty("dvsnCd", dvsnCd);
        vo.addProperty("notiMstCd", mst);
        vo.addProperty("notiMstUseYn", dvsnCd.equals("M") ? useYn : "Y");
        vo.addProperty("notiDtlCd", dtl);
        vo.addProperty("notiDtlUseYn", dvsnCd.equals("D") ? useYn : "");
        return vo;
    }

    Lock lockOf(String deviceId, String memberId) {
        Lock l = locks.get(deviceId);
        if (l == null || !l.members.contains(memberId)) throw new Refused(200, fail("D0001").toString());
        return l;
    }

    JsonObject entry(Lock l, String memberId, String msgCd, String text) {
        JsonObject h = new JsonObject();
        h.addProperty("eventId", String.valueOf(seq++));
        h.addProperty("evenMemberId", memberId);
        User u = byId(memberId);
        h.addProperty("eventMemberNm", u == null ? "" : u.memberNm);
        h.addProperty("deviceId", l.deviceId);
        h.addProperty("deviceNm", l.deviceNm);
        h.addProperty("msgCd", msgCd);
        h.addProperty("msgText", text);
        h.addProperty("rgstDt", utcNow());
        h.addProperty("eventStartDt", utcNow());
        return h;
    }

    // An access-history event, also listed as a notification.
    void event(Lock l, String memberId, String msgCd, String text) {
        JsonObject h = entry(l, memberId, msgCd, text);
        history.add(h);
        notifications.add(h);
    }

    // A notification with no access-history entry (a key issued or deleted); pinType names the key.
    void notification(Lock l, String memberId, String msgCd, String text, JsonObject pin) {
        JsonObject n = entry(l, memberId, msgCd, text);
        if (pin != null) {
            n.addProperty("pinId", s(pin, "pinId"));
            n.addProperty("pinTypeCd", s(pin, "pinType"));
            n.addProperty("pinNm", s(pin, "pinName"));
        }
        notifications.add(n);
    }

    // The code a key type has in notifications: a temporary key is a number key.
    static String keyCode(JsonObject pin) {
        return "T".equals(s(pin, "pinType")) ? "NUM" : s(pin, "pinType");
    }

    int favourites(String memberId) {
        int count = 0;
        for (Lock l : locks.values()) if (l.members.contains(memberId) && "Y".equals(l.favorite.get(memberId))) count++;
        return count;
    }

    // ---- the API ----

    JsonObject route(String call, Map<String, String> q, JsonObject b, String me) throws Exception {
        switch (call) {
            // accounts
            case "POST usermgmt/sendauthsms": {
                String mobile = s(b, "mobileNum");
                if (!mobile.matches("\\+\\d{8,15}")) return fail("M0002");
                JsonObject o = ok();
                if (!s(b, "loginId").isEmpty()) {           // password reset: the id must own this number
                    User u = users.get(s(b, "loginId"));
                    if (u == null) return fail("M0013");
                    if (!u.mobileNum.equals(mobile)) return fail("M0018");
                    o.addProperty("memberId", u.memberId);
                }
                smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
                return o;
            }
            case "GET usermgmt/chkauthnum":
                if (!codeMatches(q.get("mobileNum"), q.get("authNumber"))) return fail("A0002");
                checkedMobiles.add(q.get("mobileNum"));
                return ok();
            case "GET usermgmt/dupcheckloginid":
                return users.containsKey(q.get("loginId")) ? fail("M0001") : ok();
            case "POST usermgmt/signup": {
                String loginId = s(b, "loginId"), mobile = s(b, "mobileNum");
                if (loginId.isEmpty() || users.containsKey(loginId)) return fail("M0001");
                if (!codeMatches(mobile, s(b, "authNumber"))) return fail("A0002");
                if (s(b, "pwd").isEmpty()) return fail("M0011");
                User u = new User();
                u.memberId = "M" + (seq++);
                u.loginId = loginId;
                u.pwd = s(b, "pwd");
                u.mobileNum = mobile;
                u.countryCd = s(b, "countryCd");
                u.memberNm = s(b, "memberNm");
                if (b.has("agreementList")) for (JsonElement a : b.getAsJsonArray("agreementList")) {
                    u.agreed.put(s(a.getAsJsonObject(), "termsCd"), s(a.getAsJsonObject(), "agreeYn"));
                    u.agreedVer.put(s(a.getAsJsonObject(), "termsCd"), s(a.getAsJsonObject(), "termsVer"));
                }
                users.put(loginId, u);
                smsCodes.remove(mobile);
                return ok();
            }
            case "PUT openhome/v10/user/login": {
                User u = users.get(s(b, "loginId"));
                if (u == null) return fail("M0013");
                JsonObject o;
                if (u.lockedUntil > System.currentTimeMillis()) {
                    o = fail("M0061");
                    o.addProperty("lockedSecond", (int) ((u.lockedUntil - System.currentTimeMillis() + 999) / 1000));
                } else if (!s(b, "pwd").isEmpty() ? u.pwd.equalsIgnoreCase(s(b, "pwd"))
                        : u.authCode != null && !s(b, "authCode").isEmpty() && u.authCode.equals(StringCipher.decryptSynchronized(s(b, "authCode")))) {
                    u.failCount = 0;
                    u.pushToken = s(b, "pushToken");
                    u.lastLoginHistId = String.valueOf(seq++);
                    u.authCode = UUID.randomUUID().toString().replace("-", "");
                    String token = UUID.randomUUID().toString();
                    tokens.values().remove(u.memberId);
                    tokens.put(token, u.memberId);
                    o = ok();
                    o.addProperty("authToken", token);
                    u.issuedAuthCode = StringCipher.encryptDefault(u.authCode);
                    o.addProperty("authCode", u.issuedAuthCode);
                    o.addProperty("memberId", u.memberId);
                    return o;
                } else if (++u.failCount >= 5) {
                    u.lockedUntil = System.currentTimeMillis() + 300_000;
                    o = fail("M0061");
                    o.addProperty("lockedSecond", 300);
                } else {
                    o = fail("M0011");
                }
                o.addProperty("failCount", u.failCount);
                return o;
            }
            case "PUT usermgmt/signout":
                tokens.values().remove(me);
                return ok();
            case "GET usermgmt/getusrinfo": {
                User u = byId(q.get("memberId"));
                if (u == null) return fail("M0013");
                JsonObject m = new JsonObject();
                m.addProperty("memberId", u.memberId);
                m.addProperty("loginId", u.loginId);
                m.addProperty("memberNm", u.memberNm);
                m.addProperty("mobileNum", u.mobileNum);
                m.addProperty("countryCd", u.countryCd);
                m.addProperty("pictureUrl", uploads.getOrDefault(u.memberId, ""));
                m.addProperty("scrLockYn", u.scrLock == null ? "N" : "Y");
                // the server vouches for the flag: SHA-512 of the last sign-in's history id and the flag
                m.addProperty("lastLoginHistId", u.lastLoginHistId);
                m.addProperty("scrLockVerify", sha512Hex(u.lastLoginHistId + (u.scrLock == null ? "N" : "Y")));
                // the terms whose newest version the member has not answered (re-agreement)
                JsonArray changed = new JsonArray();
                for (JsonElement e : route("GET usermgmt/getterms", q, b, me).getAsJsonArray("resultList")) {
                    JsonObject t = e.getAsJsonObject();
                    String[] v = termVersions.getOrDefault(s(t, "termsCd"), new String[]{"1", "N", ""});
                    if (v[0].equals(u.agreedVer.get(s(t, "termsCd")))) continue;
                    t.addProperty("verEsstYn", v[1]);
                    t.addProperty("verGuideText", v[2]);
                    changed.add(t);
                }
                JsonObject o = ok();
                o.add("memberVO", m);
                o.add("versionTermsResultVOList", changed);
                return o;
            }
            case "GET usermgmt/findusrid": {
                if (!codeMatches(q.get("mobileNum"), q.get("authNumber"))) return fail("A0002");
                User u = byMobile(q.get("mobileNum"));
                if (u == null) return fail("M0020");               // no member with this number: the app offers sign-up
                JsonObject o = ok();
                o.addProperty("loginId", u.loginId);
                return o;
            }
            case "PUT usermgmt/resetpasswd": {
                User u = byId(s(b, "memberId"));
                if (u == null) return fail("M0013");
                if (!codeMatches(u.mobileNum, s(b, "authNumber"))) return fail("A0002");
                u.pwd = s(b, "pwd");                        // the app sends the new password's hash as pwd
                u.failCount = 0;
                u.lockedUntil = 0;
                smsCodes.remove(u.mobileNum);
                return ok();
            }
            case "POST usermgmt/checkpwd": {
                // CheckPasswordVO sends the hash as "pwd"; the app compares the answer's pwd with it.
                User u = byId(me);
                if (!u.pwd.equalsIgnoreCase(s(b, "pwd"))) return fail("M0011");
                JsonObject o = ok();
                o.addProperty("pwd", u.pwd);
                return o;
            }
            case "PUT usermgmt/changepassword": {
                User u = byId(me);
                if (!u.pwd.equalsIgnoreCase(s(b, "password"))) return fail("M0011");
                u.pwd = s(b, "newPassword");
                return ok();
            }
            case "PUT usermgmt/changepwdlater":
                return ok();
            case "PUT usermgmt/changemobileinfo": {
                User u = byId(me);
                String mobile = s(b, "mobileNum");
                if (!mobile.matches("\\+\\d{8,15}")) return fail("M0002");
                if (byMobile(mobile) != null && byMobile(mobile) != u) return fail("M0003");
                // the app checks the SMS code first (chkauthnum) and sends its session auth code as authCd
                if (!checkedMobiles.remove(mobile) && !codeMatches(mobile, s(b, "authCd"))) return fail("A0002");
                u.mobileNum = mobile;
                smsCodes.remove(mobile);
                return ok();
            }
            case "PUT usermgmt/changeusrnicknm": {
                byId(me).memberNm = s(b, "memberNm").isEmpty() ? s(b, "newMemberNm") : s(b, "memberNm");
                return ok();
            }
            case "PUT usermgmt/deleteaccount": {
                User u = byId(me);
                if (!u.pwd.equalsIgnoreCase(s(b, "password"))) return fail("M0011");
                users.remove(u.loginId);
                tokens.values().remove(me);
                locks.values().removeIf(l -> me.equals(l.masterId));
                for (Lock l : locks.values()) l.members.remove(me);
                return ok();
            }
            case "POST usermgmt/chkscrlock": {
                // The PIN arrives encrypted (a new IV each time): compared in plain, answered as its hash.
                User u = byId(me);
                if (u.scrLock == null || !u.scrLock.equals(plainPin(s(b, "scrLockNum")))) return fail("M0011");
                JsonObject o = ok();
                o.addProperty("answer", true);
                o.addProperty("scrLockNum", sha512Hex(u.scrLock));
                return o;
            }
            case "PUT usermgmt/scrlock":
                byId(me).scrLock = "Y".equals(s(b, "scrLockYn")) || !b.has("scrLockYn") ? plainPin(s(b, "scrLockNum")) : null;
                return ok();
            case "GET usermgmt/requploadurl": {
                JsonObject o = ok();
                String id = UUID.randomUUID().toString();
                files.put(id, new byte[0]);
                o.addProperty("uploadUrl", baseUrl() + "files/" + id);
                return o;
            }
            case "PUT usermgmt/reqmappinguploadurl":
                uploads.put(me, s(b, "pictureUrl"));
                return ok();
            case "GET usermgmt/reqdownloadurl": {
                JsonObject o = ok();
                o.addProperty("downloadUrl", q.get("reqUrl") + "?token=" + UUID.randomUUID());
                return o;
            }
            // door locks
            case "POST device/online":
                // a lock that has joined the home Wi-Fi (the door-lock stand-in) reports itself; a registered
                // lock moved to another network reports the network it joined
                onlineLocks.put(s(b, "tpId"), b);
                for (Lock l : locks.values()) if (l.tpId.equals(s(b, "tpId"))) l.ssid = s(b, "ssid");
                return ok();
            case "POST doorlockctrl/registerdoorlock": {
                String deviceId = s(b, "deviceId");
                JsonObject online = onlineLocks.get(s(b, "tpId"));
                if (deviceId.isEmpty() && online != null && s(online, "memberId").equals(me)
                        && s(online, "authCode").equals(s(b, "authCode")) && s(online, "hashDoorlock").equals(s(b, "hashDoorlock")))
                    deviceId = s(online, "hashDoorlock").substring(0, 16);
                if (deviceId.isEmpty() || s(b, "tpId").isEmpty()) return fail("D0002");
                if (locks.containsKey(deviceId)) return fail("D0003");
                Lock l = new Lock();
                l.deviceId = deviceId;
                l.tpId = s(b, "tpId");
                l.deviceNm = s(b, "deviceNm");
                l.masterId = me;
                l.modelId = online == null ? "" : s(online, "modelId");
                l.ssid = online == null ? "" : s(online, "ssid");
                l.smk = hex(16);
                l.dataKey = hex(16);
                l.members.add(me);
                l.joined.put(me, registered());
                l.status.addProperty("locked", true);
                l.status.addProperty("mode", 0);
                l.status.addProperty("battery", 100);
                l.status.addProperty("wifiConnected", true);
                lockFeatures(l.status);
                if (favourites(me) < 3) l.favorite.put(me, "Y");      // the favourites screen counts up to 3
                locks.put(deviceId, l);
                event(l, me, "634", "registered");
                return ok();
            }
            case "GET doorlockctrl/membersdoorlocklist": {
                JsonArray list = new JsonArray();
                for (Lock l : locks.values()) {
                    if (!l.members.contains(me)) continue;
                    if ("Y".equals(q.get("favoriteYn")) && !"Y".equals(l.favorite.get(me))) continue;
                    list.add(lockVO(l, me));
                }
                return ok("doorlockVOList", list);
            }
            case "GET doorlockctrl/deviceinfo": {
                Lock l = lockOf(q.get("deviceId"), me);
                JsonObject d = new JsonObject(), md = new JsonObject(), o = ok();
                d.addProperty("deviceId", l.deviceId);
                d.addProperty("tpId", l.tpId);
                d.addProperty("modelId", l.modelId);
                d.addProperty("rgstMemberId", l.masterId);
                md.addProperty("memberId", me);
                md.addProperty("deviceId", l.deviceId);
                md.addProperty("deviceNm", l.deviceNm);
                md.addProperty("mstYn", me.equals(l.masterId) ? "Y" : "N");
                o.add("deviceVO", d);
                o.add("memberDeviceVO", md);
                return o;
            }
            case "GET doorlockctrl/doorlockstatus": {
                return ok("doorlockStatusVO", lockOf(q.get("deviceId"), me).status);
            }
            // UWB digital key
            case "POST uwb/uwbagree": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if ("Y".equalsIgnoreCase(s(b, "uwbAgreeYn")) && !l.uwbAgreed.contains(me)) l.uwbAgreed.add(me);
                return ok();
            }
            case "GET uwb/uwbconnect": {
                Lock l = lockOf(q.get("deviceId"), me);
                JsonObject key = l.uwbKeys.get(me), o = ok();
                JsonArray pins = new JsonArray();
                for (Map.Entry<String, JsonObject> e : l.uwbKeys.entrySet()) {
                    User u = byId(e.getKey());
                    JsonObject pin = new JsonObject();
                    pin.addProperty("pinMemberId", e.getKey());
                    pin.addProperty("pinMemberNm", u == null ? "" : u.memberNm);
                    pin.addProperty("pinRegDate", s(e.getValue(), "pinRegDate"));
                    pins.add(pin);
                }
                o.addProperty("instanceUid", key == null ? "" : s(key, "instanceUid"));
                o.addProperty("uwbAgreeYn", l.uwbAgreed.contains(me) ? "Y" : "N");
                o.addProperty("pinRegisterYn", key == null ? "N" : "Y");
                o.addProperty("pinInfoCnt", String.valueOf(pins.size()));
                o.add("pinInfos", pins);
                return o;
            }
            case "PUT uwb/setinstanceuid": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if (s(b, "instanceUid").isEmpty()) return fail("M0027");
                JsonObject key = new JsonObject();
                key.addProperty("instanceUid", s(b, "instanceUid"));
                key.addProperty("pinRegDate", utcNow());
                l.uwbKeys.put(me, key);
                return ok();
            }
            case "POST uwb/blepairing": {
                lockOf(s(b, "deviceId"), me);
                JsonObject o = ok();
                o.addProperty("nexsignToken", b.has("blePairing") && b.get("blePairing").getAsBoolean() ? UUID.randomUUID().toString() : "");
                return o;
            }
            case "POST uwb/otamode":
                lockOf(s(b, "deviceId"), me);
                return ok();
            case "PUT uwb/deleteuwbkey": {
                if (me == null) {       // the phone's digital-key framework reports a key it deleted, by its instance UID
                    for (Lock l : locks.values())
                        if (l.uwbKeys.values().removeIf(k -> s(k, "instanceUid").equalsIgnoreCase(s(b, "instanceUid")))) return ok();
                    return fail("D0004");
                }
                Lock l = lockOf(s(b, "deviceId"), me);
                l.uwbKeys.remove(s(b, "memberId").isEmpty() ? me : s(b, "memberId"));
                return ok();
            }
            case "PUT doorlockctrl/open": {
                Lock l = lockOf(s(b, "deviceId"), me);
                boolean open = b.has("open") && b.get("open").getAsBoolean();
                l.status.addProperty("locked", !open);
                event(l, me, open ? "622" : "623", open ? "opened" : "closed");
                return ok();
            }
            case "PUT doorlockctrl/setmode": {
                Lock l = lockOf(s(b, "deviceId"), me);
                boolean security = b.has("isSecurityMode") && b.get("isSecurityMode").getAsBoolean();
                l.status.addProperty("mode", security ? 1 : 0);
                l.status.addProperty("dummyMode", security);
                event(l, me, "660", security ? "security mode on" : "security mode off");
                return ok();
            }
            case "PUT doorlockctrl/setting": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if (s(b, "key").isEmpty()) return fail("M0027");
                // The setting key names the status field with a capital first letter (SoundLevel -> soundLevel);
                // MagicNumber and TwoWayMode are the lock's useMagicNumber and use2wayAuth.
                String key = s(b, "key");
                String field = key.equals("MagicNumber") ? "useMagicNumber" : key.equals("TwoWayMode") ? "use2wayAuth"
                        : Character.toLowerCase(key.charAt(0)) + key.substring(1);
                l.status.add(field, b.get("value"));
                return ok();
            }
            case "PUT doorlockctrl/changedeviceinfo": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if (!s(b, "deviceNm").isEmpty()) l.deviceNm = s(b, "deviceNm");
                if (!s(b, "favoriteYn").isEmpty()) l.favorite.put(me, s(b, "favoriteYn"));
                if (!s(b, "deviceLoct").isEmpty()) {
                    l.deviceLoct = s(b, "deviceLoct");
                    l.deviceLttd = s(b, "deviceLttd");
                    l.deviceLgtd = s(b, "deviceLgtd");
                }
                if (!s(b, "nearHomeYn").isEmpty()) l.nearHome.put(me, s(b, "nearHomeYn"));
                return ok();
            }
            case "PUT doorlockctrl/deldoorlock": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if (me.equals(l.masterId)) locks.remove(l.deviceId); else l.members.remove(me);
                return ok();
            }
            case "PUT doorlockctrl/fwupdate": {
                Lock l = lockOf(s(b, "deviceId"), me);
                l.fwUpdtDt = now();
                event(l, me, "904_SUCC", "firmware update");
                return ok();
            }
            // keys
            case "GET doorlockctrl/getdoorkeys": {
                Lock l = lockOf(q.get("deviceId"), me);
                String types = q.getOrDefault("pinTypes", "");
                JsonArray list = new JsonArray();
                for (JsonObject p : l.pins) if (types.isEmpty() || List.of(types.split(",")).contains(s(p, "pinType"))) list.add(p);
                return ok("pinInfos", list);
            }
            case "GET doorlockctrl/autogeneratenumkey": {
                lockOf(q.get("deviceId"), me);
                JsonObject o = ok();
                o.addProperty("tempKey", StringCipher.encryptDefault(String.format("%08d", random.nextInt(100_000_000))));
                return o;
            }
            case "POST doorlockctrl/addtempkey":
            case "POST doorlockctrl/invite": {
                Lock l = lockOf(s(b, "deviceId"), me);
                JsonObject inv = new JsonObject();
                String inviteId = "I" + (seq++);
                int pinId = seq++;
                inv.addProperty("inviteId", inviteId);
                inv.addProperty("inviteNm", s(b, "inviteNm"));
                inv.addProperty("issueMemberId", me);
                inv.addProperty("issueMemberNm", byId(me).memberNm);
                inv.addProperty("inviteDeviceId", l.deviceId);
                inv.addProperty("inviteStatusCd", "W");
                inv.addProperty("inviteTypeCd", s(b, "inviteTypeCd"));
                inv.addProperty("inviteDurCd", s(b, "inviteDurCd"));
                inv.addProperty("inviteStartDt", s(b, "startDate"));
                inv.addProperty("inviteEndDt", s(b, "endDate"));
                inv.addProperty("dayRpt", s(b, "dailyRepeat"));
                inv.addProperty("weekRpt", s(b, "weeklyRepeat"));
                inv.addProperty("applyEndDt", s(b, "applyEndDt"));
                inv.addProperty("authKey", String.format("%06d", random.nextInt(1000000)));   // the code the invitee types
                inv.addProperty("authSeq", seq++);
                inv.addProperty("pinId", pinId);
                inv.addProperty("rgstDt", registered());
                l.invites.add(inv);
                if (call.endsWith("addtempkey")) {
                    JsonObject key = pin(l, pinId, "T", s(b, "inviteNm"), me, s(b, "startDate"), s(b, "endDate"));
                    notification(l, me, "626_NUM", "Temporary key " + s(b, "inviteNm") + " issued", key);
                }
                JsonObject o = ok();
                o.addProperty("inviteId", inviteId);
                if (call.endsWith("invite")) o.add("inviteAuthVO", authVO(inv));
                return o;
            }
            case "GET doorlockctrl/getinvitekeys": {
                Lock l = lockOf(q.get("deviceId"), me);
                JsonArray list = new JsonArray();
                for (JsonObject inv : l.invites) if (tempKey(l, inv)) list.add(inv);
                JsonObject o = ok();
                o.addProperty("message", list.size() == 0 ? "C0001" : "");     // C0001: nothing to list
                o.add("inviteKeyList", list);
                return o;
            }
            case "PUT doorlockctrl/updatetempkey":
            case "PUT doorlockctrl/updaterfcardkey":
            case "PUT doorlockctrl/updatefgpkey": {
                Lock l = lockOf(s(b, "deviceId"), me);
                JsonObject p = null;
                for (JsonObject x : l.pins) if (x.get("pinId").getAsInt() == b.get("pinId").getAsInt()) p = x;
                int pinId = b.get("pinId").getAsInt();
                boolean invited = l.invites.stream().anyMatch(inv -> inv.get("pinId").getAsInt() == pinId);
                if (p == null && !invited) return fail("D0004");
                if (b.has("isDelete") && b.get("isDelete").getAsBoolean()) {
                    if (p != null && !call.endsWith("updaterfcardkey"))      // the list names no deleted-card code
                        notification(l, me, "628_" + keyCode(p), "Key " + s(p, "pinName") + " deleted", p);
                    l.pins.remove(p);
                    l.invites.removeIf(inv -> inv.get("pinId").getAsInt() == pinId);   // a temp key is also an invitation
                } else if (p != null) {
                    p.addProperty("pinName", s(b, "pinName"));
                    User owner = byId(s(b, "pinMemberId"));
                    if (owner != null && l.members.contains(owner.memberId)) {     // whose fingerprint it is
                        p.addProperty("pinMemberId", owner.memberId);
                        p.addProperty("pinMemberNm", owner.memberNm);
                    }
                }
                return ok();
            }
            case "POST doorlockctrl/addfgpkey": {
                // The lock starts reading a finger; the fingerprint it reads is reported through keyAtLock.
                Lock l = lockOf(s(b, "deviceId"), me);
                l.status.addProperty("setRegFingerprint", b.has("regFingerprint") && b.get("regFingerprint").getAsBoolean());
                return ok();
            }
            case "PUT doorlockctrl/updatehomekey": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if (!l.masterPin.equals(StringCipher.decryptSynchronized(s(b, "curPin")))) return fail("D0005");
                l.masterPin = StringCipher.decryptSynchronized(s(b, "pin"));
                return ok();
            }
            case "POST doorlockctrl/masterpin": {
                // answer 1: the PIN sent is the lock's master PIN, 0: it is not.
                Lock l = lockOf(s(b, "deviceId"), me);
                if (!me.equals(l.masterId)) return fail("D0005");
                JsonObject o = ok();
                o.addProperty("answer", l.masterPin.equals(StringCipher.decryptSynchronized(s(b, "pin"))) ? 1 : 0);
                return o;
            }
            case "POST uwb/uwbmode": {
                Lock l = lockOf(s(b, "deviceId"), me);
                l.status.add("uwbMode", b.get("uwbMode"));
                return ok();
            }
            // shared users and invitations
            case "GET usermgmt/chkinvitationcd": {
                // Wrong codes are counted per member; the fifth locks the code entry for 5 minutes.
                User u = byId(me);
                if (u.inviteLockedUntil > System.currentTimeMillis()) return inviteFailed(u);
                for (Lock l : locks.values())
                    for (JsonObject inv : l.invites)
                        if (invited(inv, q.get("inviteId"), q.get("authEncCode"))) {
                            User issuer = byId(s(inv, "issueMemberId"));
                            JsonObject o = ok();
                            o.addProperty("inviteId", s(inv, "inviteId"));
                            o.addProperty("memberId", issuer.memberId);
                            o.addProperty("memberNm", issuer.memberNm);
                            u.inviteFailCnt = 0;
                            return o;
                        }
                if (++u.inviteFailCnt >= 5) u.inviteLockedUntil = System.currentTimeMillis() + 300_000;
                return inviteFailed(u);
            }
            case "POST usermgmt/cnfminvitation": {
                for (Lock l : locks.values())
                    for (JsonObject inv : l.invites)
                        if (invited(inv, s(b, "inviteId"), s(b, "authEncCd"))) {
                            inv.addProperty("inviteStatusCd", "A");
                            inv.addProperty("acceptDt", now());
                            inv.addProperty("familyMemberId", me);
                            if (!l.members.contains(me) && favourites(me) < 3) l.favorite.put(me, "Y");
                            if (!l.members.contains(me)) l.members.add(me);
                            l.joined.putIfAbsent(me, registered());
                            return ok();
                        }
                return fail("M0020");
            }
            case "PUT doorlockctrl/manageinvitation": {
                Lock l = lockOf(s(b, "deviceId"), me);
                boolean removed = l.invites.removeIf(inv -> s(inv, "inviteId").equals(s(b, "inviteId")));
                return removed ? ok() : fail("M0020");
            }
            case "GET doorlockctrl/shareduserlist": {
                Lock l = lockOf(q.get("deviceId"), me);
                JsonArray shared = new JsonArray(), invites = new JsonArray();
                for (String m : l.members) {
                    if (m.equals(l.masterId)) continue;
                    User u = byId(m);
                    JsonObject su = new JsonObject();
                    su.addProperty("shareMemberId", m);
                    su.addProperty("shareMemberNm", u == null ? "" : u.memberNm);
                    su.addProperty("mobileNum", u == null ? "" : u.mobileNum);
                    su.addProperty("deviceId", l.deviceId);
                    su.addProperty("memberId", l.masterId);
                    su.addProperty("rgstDt", registered());
                    shared.add(su);
                }
                JsonArray auths = new JsonArray();
                for (JsonObject inv : l.invites) {
                    if (!"W".equals(s(inv, "inviteStatusCd")) || tempKey(l, inv)) continue;
                    invites.add(inv);
                    auths.add(authVO(inv));
                }
                JsonObject o = ok();
                o.add("shareUserVOList", shared);
                o.add("inviteVOList", invites);
                o.add("inviteAuthVOList", auths);
                return o;
            }
            case "PUT doorlockctrl/manageshareduser": {
                Lock l = lockOf(s(b, "deviceId"), me);
                if (!me.equals(l.masterId) && !me.equals(s(b, "shareMemberId"))) return fail("D0005");
                return l.members.remove(s(b, "shareMemberId")) ? ok() : fail("M0013");
            }
            case "PUT usermgmt/changesharedusrinfo": {
                Lock l = lockOf(s(b, "deviceId"), me);
                User u = byId(s(b, "shareMemberId"));
                if (u == null || !l.members.contains(u.memberId)) return fail("M0013");
                u.memberNm = s(b, "shareMemberNm");
                return ok();
            }
            case "GET doorlockctrl/relatedmemberlist": {
                // The members of every lock this member shares, by lock.
                JsonArray list = new JsonArray();
                for (Lock l : locks.values()) {
                    if (!l.members.contains(me)) continue;
                    for (String m : l.members) {
                        User u = byId(m);
                        JsonObject su = new JsonObject();
                        su.addProperty("shareMemberId", m);
                        su.addProperty("shareMemberNm", u == null ? "" : u.memberNm);
                        su.addProperty("deviceId", l.deviceId);
                        su.addProperty("memberId", l.masterId);
                        list.add(su);
                    }
                }
                return ok("shareUserVOList", list);
            }
            // history and notifications
            case "GET doorlockctrl/inouthistory": {
                lockOf(q.get("deviceId"), me);
                JsonArray list = new JsonArray();
                for (JsonObject h : history) if (s(h, "deviceId").equals(q.get("deviceId"))) list.add(h);
                JsonObject o = ok();
                o.addProperty("message", list.size() == 0 ? "C0001" : "");
                o.add("historyVOList", list);
                return o;
            }
            case "GET doorlockctrl/notihistory": {
                JsonArray list = new JsonArray();
                for (JsonObject h : notifications) {
                    Lock l = locks.get(s(h, "deviceId"));
                    if (l != null && l.members.contains(me)) list.add(h);
                }
                return ok("historyVOList", list);
            }
            case "GET appsetting/getnotisetting": {
                JsonObject o = notiOf(lockOf(q.get("deviceId"), me), me).deepCopy();
                o.addProperty("result", true);
                o.addProperty("message", "");
                return o;
            }
            case "PUT appsetting/updatenotisetting": {
                JsonObject n = notiOf(lockOf(s(b, "deviceId"), me), me);
                if (!s(b, "notificationYn").isEmpty()) n.addProperty("notiYn", s(b, "notificationYn"));
                for (JsonElement e : n.getAsJsonArray("selectNotiSetting")) {
                    JsonObject vo = e.getAsJsonObject();
                    if (!s(vo, "dvsnCd").equals(s(b, "dvsnCd")) || !s(vo, "notiMstCd").equals(s(b, "notiMstCd"))) continue;
                    if (s(b, "dvsnCd").equals("M")) vo.addProperty("notiMstUseYn", s(b, "notiMstUseYn"));
                    else if (s(vo, "notiDtlCd").equals(s(b, "notiDtlCd"))) vo.addProperty("notiDtlUseYn", s(b, "notiDtlUseYn"));
                }
                JsonObject o = ok();
                o.addProperty("message", "");
                return o;
            }
            case "POST usermgmt/updatetermsagreement":
                if (me != null) byId(me).agreed.put(s(b, "termsCd"), s(b, "agreeYn"));
                if (me != null) byId(me).agreedVer.put(s(b, "termsCd"), s(b, "termsVer"));
                return ok();
            case "POST admin/parallelrejecthistory":
            case "POST usermgmt/insertprivacy":
            case "PUT common/confirmrecommendation":
                return ok();
            // AI-speaker linked services: the services on offer and this member's connections to the lock
            case "GET doorlockctrl/aispkrsetvalues": {
                Lock l = lockOf(q.get("deviceId"), me);
                JsonArray links = new JsonArray();
                for (JsonObject c : l.speakerLinks) if (me.equals(s(c, "memberId"))) links.add(c);
                JsonObject o = ok();
                o.add("oauthClientVOList", speakerClients());
                o.add("connectVOList", links);
                return o;
            }
            case "PUT doorlockctrl/aispkrsetting": {
                Lock l = lockOf(s(b, "deviceId"), me);
                for (JsonObject c : l.speakerLinks) {
                    if (me.equals(s(c, "memberId")) && s(c, "deviceConnId").equals(s(b, "deviceConnId"))) {
                        c.addProperty("unlockAppYn", s(b, "unlockAppYn"));
                        c.addProperty("connPwd", s(b, "connPwd"));
                        return ok();
                    }
                }
                return fail("D0001");
            }
            // A speaker is linked from the speaker's own app, outside this one; this route stands in
            // for that side and records the connection.
            case "POST standin/aispeakerlink": {
                Lock l = lockOf(s(b, "deviceId"), me);
                JsonObject c = new JsonObject();
                c.addProperty("memberId", me);
                c.addProperty("deviceId", l.deviceId);
                c.addProperty("clientId", s(b, "clientId"));
                c.addProperty("deviceConnId", "CONN" + (seq++));
                c.addProperty("delYn", "N");
                c.addProperty("unlockAppYn", "N");
                c.addProperty("connPwd", "");
                l.speakerLinks.add(c);
                return ok("connectVO", c);
            }
            // home screen: drawer counts, recommendations, manuals
            case "GET common/menutree": {
                int count = 0;
                for (Lock l : locks.values()) if (l.members.contains(me)) count++;
                boolean newNotice = false;
                for (JsonObject n : notices) if ("Y".equals(s(n, "newYn"))) newNotice = true;
                JsonObject t = new JsonObject();
                t.addProperty("numOfDoorlock", count);
                t.addProperty("isNewNotice", newNotice);
                t.addProperty("isNewNotification", false);
                return ok("menuTree", t);
            }
            case "GET common/getrecommendation": {
                JsonObject o = ok();
                o.addProperty("ruleCd", "");
                o.add("recommendationList", new JsonArray());
                return o;
            }
            case "GET support/manual": {
                // One manual per model on sale; "my device" when one of the member's locks is of a
                // product of that model (a lock's tpId starts with its product id, e.g. A30.0011).
                JsonArray list = new JsonArray();
                for (JsonObject m : models) {
                    List<String> products = List.of(s(m, "productIdList").split(","));
                    JsonObject manual = new JsonObject();
                    manual.addProperty("myDeviceYn", "N");
                    manual.addProperty("rgstDt", "");
                    for (Lock l : locks.values()) {
                        if (!l.members.contains(me) || !products.contains(l.tpId.split("\\.")[0])) continue;
                        manual.addProperty("myDeviceYn", "Y");
                        manual.addProperty("rgstDt", l.joined.getOrDefault(me, ""));
                    }
                    manual.addProperty("modelId", s(m, "modelId"));
                    manual.addProperty("productId", products.get(0));
                    manual.addProperty("modelImageUrl", s(m, "modelImageUrl"));
                    manual.addProperty("manualUrl", baseUrl() + "manual/" + s(m, "modelId") + ".pdf");
                    list.add(manual);
                }
                return ok("manualList", list);
            }
            // notices, terms, app version, help
            case "GET support/notices": {
                JsonArray list = new JsonArray();
                notices.forEach(list::add);
                return ok("noticeList", list);
            }
            case "GET usermgmt/getprivacycd": {
                JsonArray list = new JsonArray();
                for (String[] kind : new String[][]{{"P01", "Account"}, {"P02", "Access history"}}) {
                    JsonObject t = new JsonObject();
                    t.addProperty("privacyTypeCd", kind[0]);
                    t.addProperty("privacyTypeNm", kind[1]);
                    list.add(t);
                }
                return ok("privacyTypeList", list);
            }
            case "GET usermgmt/getterms":
            case "GET usermgmt/termshistory": {
                JsonObject t = new JsonObject();
                t.addProperty("siteCd", q.getOrDefault("siteCd", ""));
                t.addProperty("termsCd", "T01");
                t.addProperty("termsNm", "Terms of service");
                t.addProperty("esstYn", "Y");
                t.addProperty("termsVer", termVersions.getOrDefault("T01", new String[]{"1"})[0]);
                t.addProperty("termsText", "Terms of service of the stand-in backend.");
                JsonArray list = new JsonArray();
                list.add(t);
                return ok("resultList", list);
            }
            case "GET appsetting/getappver": {
                JsonObject v = new JsonObject();
                v.addProperty("osTypeCd", q.getOrDefault("osTypeCd", "A"));
                v.addProperty("osAppVer", System.getProperty("doorlock.standin.appVersion", "2.0.33"));
                v.addProperty("esstUpdtYn", System.getProperty("doorlock.standin.appUpdateRequired", "N"));
                JsonArray list = new JsonArray();
                list.add(v);
                return ok("AppVersionList", list);
            }
            case "GET appsetting/getsvrurl": {
                JsonArray list = new JsonArray();
                for (JsonObject o : settings) if (s(o, "dvsnCd").equals(q.get("reqType"))) list.add(o);
                return ok("selectSvrUrl", list);
            }
            case "GET support/model": {
                JsonArray list = new JsonArray();
                models.forEach(list::add);
                return ok("modelList", list);
            }
            case "GET doorlockctrl/ixvafen": {
                JsonArray list = new JsonArray();
                for (JsonObject g : guides)
                    if (s(g, "modelId").equals(q.get("modelId")) && s(g, "stepCd").equals(q.get("stepCd"))) list.add(g);
                return ok("guideList", list);
            }
            case "GET appsetting/settings": {
                JsonObject o = ok(), app = new JsonObject(), member = new JsonObject(), doorlocks = new JsonObject();
                app.add("AppVersionList", route("GET appsetting/getappver", q, b, me).get("AppVersionList"));
                member.add("memberVO", route("GET usermgmt/getusrinfo", Map.of("memberId", me), b, me).get("memberVO"));
                doorlocks.add("doorlockVOList", route("GET doorlockctrl/membersdoorlocklist", q, b, me).get("doorlockVOList"));
                JsonObject terms = new JsonObject();
                JsonArray termList = route("GET usermgmt/getterms", q, b, me).getAsJsonArray("resultList");
                for (JsonElement t : termList) t.getAsJsonObject().addProperty("agreeYn", byId(me).agreed.getOrDefault(s(t.getAsJsonObject(), "termsCd"), "N"));
                terms.add("terms", termList);
                o.add("terms", terms);
                o.add("app", app);
                o.add("member", member);
                o.add("doorlocks", doorlocks);
                return o;
            }
            case "GET support/customercenterinfo": {
                JsonObject c = new JsonObject(), o = ok();
                c.addProperty("siteCd", q.getOrDefault("siteCd", ""));
                c.addProperty("siteNm", "Stand-in support");
                c.addProperty("siteEmail", "support@127.0.0.1");
                c.addProperty("contactNum", "+10000000000");
                o.add("centerInfo", c);
                return o;
            }
            case "GET support/faqcategory": {
                JsonArray list = new JsonArray();
                for (String[] c : FAQS) {
                    if (list.size() > 0 && s(list.get(list.size() - 1).getAsJsonObject(), "comGrpDtlCd").equals(c[0])) continue;
                    JsonObject cat = new JsonObject();
                    cat.addProperty("comGrpCd", "FAQ");
                    cat.addProperty("comGrpDtlCd", c[0]);
                    cat.addProperty("comGrpDtlNm", c[1]);
                    list.add(cat);
                }
                return ok("faqCategory", list);
            }
            case "GET support/faqs": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < FAQS.length; i++) {
                    if (q.get("ctgrCd") != null && !q.get("ctgrCd").isEmpty() && !q.get("ctgrCd").equals(FAQS[i][0])) continue;
                    JsonObject f = new JsonObject();
                    f.addProperty("faqId", String.valueOf(i + 1));
                    f.addProperty("qstnText", FAQS[i][2]);
                    f.addProperty("answText", FAQS[i][3]);
                    list.add(f);
                }
                return ok("faqList", list);
            }
            case "GET support/inquiries": {
                JsonArray list = new JsonArray();
                for (JsonObject i : inquiries) if (s(i, "memberId").equals(me)) list.add(i);
                return ok("inquiryList", list);
            }
            case "POST support/inquiries": {
                JsonObject i = b.deepCopy();
                i.remove("createDate");
                i.addProperty("querySeq", seq++);
                i.addProperty("memberId", me);
                i.addProperty("rgstDt", utcNow());
                inquiries.add(i);
                return ok();
            }
        }
        if (call.matches("(GET|PUT|DELETE) support/inquiries/\\d+")) {
            int querySeq = Integer.parseInt(call.substring(call.lastIndexOf('/') + 1));
            JsonObject found = null;
            for (JsonObject i : inquiries) if (i.get("querySeq").getAsInt() == querySeq && s(i, "memberId").equals(me)) found = i;
            if (found == null) return fail("M0020");
            if (call.startsWith("DELETE")) inquiries.remove(found);
            if (call.startsWith("PUT")) found.addProperty("cnfrDt", utcNow());   // the member has read the reply
            JsonObject o = ok();
            if (call.startsWith("GET")) o.add("inquiry", found);
            return o;
        }
        if (call.matches("PUT support/notices/\\d+")) {
            for (JsonObject n : notices) if (s(n, "newsId").equals(call.substring(call.lastIndexOf('/') + 1))) {
                n.addProperty("newYn", "N");
                return ok();
            }
            return fail("M0020");
        }
        return null;
    }

    static JsonObject inviteFailed(User u) {
        JsonObject o = fail("M0020");
        o.addProperty("inviteFailCnt", u.inviteFailCnt);
        o.addProperty("inviteLockedSecond", String.valueOf(Math.max(0, (u.inviteLockedUntil - System.currentTimeMillis() + 999) / 1000)));
        return o;
    }

    // A waiting invitation whose code the app sends as its SHA-512 hex (the invite id may be left empty).
    static boolean invited(JsonObject inv, String inviteId, String codeHash) {
        return "W".equals(s(inv, "inviteStatusCd")) && (inviteId == null || inviteId.isEmpty() || s(inv, "inviteId").equals(inviteId))
                && sha512Hex(s(inv, "authKey")).equalsIgnoreCase(codeHash);
    }

    // A temporary key is an invitation with a passcode on the lock; an invitation to share the lock has none.
    static boolean tempKey(Lock l, JsonObject inv) {
        return l.pins.stream().anyMatch(p -> "T".equals(s(p, "pinType")) && p.get("pinId").getAsInt() == inv.get("pinId").getAsInt());
    }

    // The code of a waiting invitation, valid until the invitation's apply end.
    static JsonObject authVO(JsonObject inv) {
        JsonObject a = new JsonObject();
        a.addProperty("inviteId", s(inv, "inviteId"));
        a.addProperty("authSeq", inv.get("authSeq").getAsInt());
        a.addProperty("authCd", s(inv, "authKey"));
        a.addProperty("authStartDt", s(inv, "inviteStartDt"));
        a.addProperty("authEndDt", s(inv, "applyEndDt"));
        return a;
    }

    JsonObject pin(Lock l, int pinId, String type, String name, String memberId, String start, String end) {
        JsonObject p = new JsonObject();
        p.addProperty("pinId", pinId);
        p.addProperty("pinType", type);
        p.addProperty("pinName", name);
        p.addProperty("pinMemberId", memberId);
        p.addProperty("start", start);
        p.addProperty("end", end);
        p.addProperty("pinRegDate", registered());
        l.pins.add(p);
        return p;
    }

    // What the simulated lock reports it has: its ways in, the settings it offers (set*: 0 none, 1 shown
    // read-only, 2 changeable; setAutoReLockNum: how many delays it offers) and their values as installed.
    static void lockFeatures(JsonObject st) {
        JsonArray access = new JsonArray();
        for (String m : new String[] {"NUM", "RFC", "FGP", "SDK"}) access.add(m);
        st.add("accessMethod", access);
        st.addProperty("setSoundLevel", 2);
        st.addProperty("soundLevel", 3);
        st.addProperty("setAutoReLock", 2);
        st.addProperty("setAutoReLockNum", 5);
        st.addProperty("setRegFingerprint", 1);
        st.addProperty("autoReLockTime", 0);
        st.addProperty("useDummyMode", true);
        st.addProperty("dummyMode", false);
        st.addProperty("setUseMagicNumber", 2);
        st.addProperty("useMagicNumber", false);
        st.addProperty("setUse2wayAuth", 2);
        st.addProperty("use2wayAuth", false);
        st.addProperty("setMode", 1);
        st.addProperty("setVoiceGuidance", 2);
        st.addProperty("voiceGuidance", true);
        st.addProperty("wifiEnabled", true);
        st.addProperty("wifiStrength", -55);
        st.addProperty("uwbMode", 1);
    }

    JsonObject lockVO(Lock l, String me) {
        JsonObject v = new JsonObject();
        v.addProperty("deviceId", l.deviceId);
        v.addProperty("tpId", l.tpId);
        v.addProperty("modelId", l.modelId);
        v.addProperty("ssid", l.ssid);
        v.addProperty("deviceNm", l.deviceNm);
        v.addProperty("mstYn", me.equals(l.masterId) ? "Y" : "N");
        v.addProperty("favoriteYn", l.favorite.getOrDefault(me, "N"));
        v.addProperty("notiYn", s(notiOf(l, me), "notiYn"));
        JsonArray notices = new JsonArray();     // the member's notices for the lock, as its list shows them
        for (JsonElement e : notiOf(l, me).getAsJsonArray("selectNotiSetting")) if (s(e.getAsJsonObject(), "dvsnCd").equals("M")) notices.add(e);
        v.add("notiVOList", notices);
        v.addProperty("rgstMemberId", l.masterId);
        v.addProperty("rgstMemberNm", byId(l.masterId) == null ? "" : byId(l.masterId).memberNm);
        v.addProperty("fwUpdtDt", l.fwUpdtDt);
        v.addProperty("deviceLoct", l.deviceLoct);
        v.addProperty("deviceLttd", l.deviceLttd);
        v.addProperty("deviceLgtd", l.deviceLgtd);
        // A lock is installed with older firmware; once updated (fwupdate) it has none pending.
        v.addProperty("ugrdPossYn", l.fwUpdtDt.isEmpty() ? "Y" : "N");
        v.addProperty("encSmk", StringCipher.encryptDefault(l.smk));
        v.addProperty("dataKey", l.dataKey);
        v.add("doorlockStatusVO", l.status);
        // The lock's latest access-history entry, shown on its home card.
        JsonObject recent = null;
        for (JsonObject h : history) if (s(h, "deviceId").equals(l.deviceId)) recent = h;
        if (recent != null) v.add("recentHistoryVOList", recent);
        // The lock's members, each with whether the lock's geofence last saw them near home.
        JsonArray members = new JsonArray();
        for (String m : l.members) {
            User u = byId(m);
            JsonObject su = new JsonObject();
            su.addProperty("shareMemberId", m);
            su.addProperty("shareMemberNm", u == null ? "" : u.memberNm);
            su.addProperty("deviceId", l.deviceId);
            su.addProperty("memberId", l.masterId);
            su.addProperty("nearHomeYn", l.nearHome.getOrDefault(m, "N"));
            su.addProperty("rgstDt", l.joined.getOrDefault(m, ""));
            members.add(su);
        }
        v.add("shareUserVOList", members);
        return v;
    }
}
