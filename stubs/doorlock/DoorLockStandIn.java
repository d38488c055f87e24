package doorlock;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stand-in for a door lock in setup mode: the TLS server a new lock runs on its own Wi-Fi access
 * point, which the app's app/doorlock3 SocketConnection / DoorlockRegistrationClient talk to with
 * "#DLIS#" frames. It listens on 127.0.0.1 (the app reaches it through the settings
 * doorlock.lock.host / doorlock.lock.port). Not the lock's firmware; it only lets the app's setup
 * flow run on this machine.
 *
 * <ul>
 * <li>Request 100 (header only): answers RES/200/100 (101 once the lock has been given an account)
 * with its model name, MAC, IV and the Wi-Fi networks it sees.</li>
 * <li>Request 200 / 210 (the home Wi-Fi and the account): decrypts the password, member id and auth
 * code with the key the app derives from the IV, checks the Wi-Fi against the networks it knows
 * (SSID present, password right), and answers RES/200/200|210 with the lock's 256-byte hash, or
 * RES/4xx when it cannot join. An all-empty 200 is the app's cancel: it answers RES/200/200
 * without data.</li>
 * <li>After a good 200/210 it tells the backend stand-in (POST device/online) that the lock is
 * online for that member, and on which network, as a lock does once it has joined the home Wi-Fi.
 * A lock with an account takes another network from its member without an auth code (a network change).</li>
 * </ul>
 * Each answer is sent with one write, since the app reads each part with a single read.
 * Start: {@code java -cp <classes:gson> doorlock.DoorLockStandIn [port] [backendBaseUrl] [model]}.
 */
public final class DoorLockStandIn {

    /** A Wi-Fi network the lock can see: its authMode (0 open) and password. */
    static final class Network {
        final int authMode;
        final String password;

        Network(int authMode, String password) {
            this.authMode = authMode;
            this.password = password;
        }
    }

    final String model;
    final String mac;
    final String iv;
    final String backendBaseUrl;
    final Map<String, Network> networks = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    SSLServerSocket server;
    Thread acceptor;
    volatile boolean registered;
    public volatile String lastMemberId, lastAuthCode, lastNickName, lastSsid, lastHash;

    public DoorLockStandIn(String model, String backendBaseUrl) {
        this.model = model;
        this.backendBaseUrl = backendBaseUrl;
        StringBuilder m = new StringBuilder();
        for (int i = 0; i < 6; i++) m.append(String.format("%02X", random.nextInt(256)));
        this.mac = m.toString();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder v = new StringBuilder();
        for (int i = 0; i < 32; i++) v.append(chars.charAt(random.nextInt(chars.length())));
        this.iv = v.toString();
    }

    public static void main(String[] args) throws Exception {
        DoorLockStandIn lock = new DoorLockStandIn(args.length > 2 ? args[2] : "A20",
                args.length > 1 ? args[1] : "http://127.0.0.1:8088/");
        lock.network("HomeWiFi", 1, "homepass1");
        lock.network("GuestWiFi", 0, "");
        lock.start(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
        System.out.println("door-lock stand-in " + lock.model + " (" + lock.mac + ") on 127.0.0.1:" + lock.port());
    }

    /** A network the lock sees (and can join with this password). */
    public synchronized void network(String ssid, int authMode, String password) {
        networks.put(ssid, new Network(authMode, password));
    }

    /** A network the lock no longer sees (it was moved out of its reach). */
    public synchronized void outOfReach(String ssid) {
        networks.remove(ssid);
    }

    public String tpId() {
        return model + "." + mac;
    }

    public void start(int port) throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        char[] pass = "standin".toCharArray();
        kmf.init(selfSignedKeyStore(pass), pass);
        ssl.init(kmf.getKeyManagers(), null, random);
        server = (SSLServerSocket) ssl.getServerSocketFactory().createServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "doorlock-standin-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "doorlock-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    // A key pair and self-signed certificate made by the JDK's keytool (the app checks only the
    // certificate's validity dates).
    static KeyStore selfSignedKeyStore(char[] pass) throws Exception {
        File file = File.createTempFile("doorlock-standin", ".p12");
        file.delete();
        file.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "lock", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=doorlock-standin", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", new String(pass), "-keypass", new String(pass))
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        return ks;
    }

    void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] header = new byte[32];
                try {
                    in.readFully(header);
                } catch (EOFException e) {
                    return;
                }
                String prefix = str(header, 0, 8), version = str(header, 8, 8), type = str(header, 16, 4), msgId = str(header, 24, 4);
                int length = le(header, 28);
                byte[] body = new byte[length];
                in.readFully(body);
                if (!prefix.equals("#DLIS#") || !type.equals("REQ")) {
                    out.write(frame(version, "400", msgId, new byte[0]));
                } else if (msgId.equals("100")) {
                    out.write(answerInfo());
                } else if (msgId.equals("200") || msgId.equals("210")) {
                    out.write(answerSetup(version, msgId, body));
                } else {
                    out.write(frame(version, "404", msgId, new byte[0]));
                }
                out.flush();
            }
        } catch (IOException e) {
            // the app closes its side after each answer
        }
    }

    synchronized byte[] answerInfo() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes(field(model, 12));
        body.writeBytes(field(mac, 16));
        body.writeBytes(field(iv, 32));
        body.writeBytes(leInt(networks.size()));
        for (Map.Entry<String, Network> n : networks.entrySet()) {
            body.writeBytes(leInt(n.getValue().authMode));
            body.writeBytes(field(Base64.getEncoder().encodeToString(n.getKey().getBytes(StandardCharsets.UTF_8)), 128));
        }
        return frame(model.equals("A30") ? "2.0.0" : "1.0.0", "200", registered ? "101" : "100", body.toByteArray());
    }

    synchronized byte[] answerSetup(String version, String msgId, byte[] b) {
        int need = msgId.equals("210") ? 1192 : 932;
        if (b.length < need) return frame(version, "400", msgId, new byte[0]);
        String ssidField = str(b, 0, 128);
        int pwdLen = le(b, 132), memberLen = le(b, 264), authLen = le(b, 396);
        if (ssidField.isEmpty() && memberLen == 0 && authLen == 0) {
            // the app's cancel frame
            return frame(version, "200", msgId, new byte[0]);
        }
        String ssid, password, memberId, authCode, nickName;
        try {
            ssid = ssidOf(ssidField);
            byte[] key = hexKey(iv);
            password = decrypt(key, Arrays.copyOfRange(b, 136, 264), pwdLen);
            memberId = decrypt(key, Arrays.copyOfRange(b, 268, 396), memberLen);
            authCode = decrypt(key, Arrays.copyOfRange(b, 400, 528), authLen);
            nickName = new String(Base64.getMimeDecoder().decode(str(b, 528, 128)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return frame(version, "500", msgId, new byte[0]);
        }
        Network n = networks.get(ssid);
        if (n == null) return frame(version, "404", msgId, new byte[0]);
        if (n.authMode != 0 && !n.password.equals(password)) return frame(version, "401", msgId, new byte[0]);
        // A lock with an account that its member moves to another network (no auth code sent) keeps the account.
        if (registered && authCode.isEmpty() && memberId.equals(lastMemberId)) authCode = lastAuthCode;
        if (memberId.isEmpty() || authCode.isEmpty()) return frame(version, "403", msgId, new byte[0]);
        String hash = sha256Hex(tpId() + "|" + memberId + "|" + authCode);
        registered = true;
        lastSsid = ssid;
        lastMemberId = memberId;
        lastAuthCode = authCode;
        lastNickName = nickName;
        lastHash = hash;
        reportOnline(hash, memberId, authCode, nickName, ssid);
        return frame(version, "200", msgId, field(hash, 256));
    }

    // The app sends back the base64 SSID the lock listed; a plain SSID is taken as it is.
    String ssidOf(String field) {
        try {
            String decoded = new String(Base64.getMimeDecoder().decode(field), StandardCharsets.UTF_8);
            if (networks.containsKey(decoded)) return decoded;
        } catch (IllegalArgumentException e) {
            // not base64
        }
        return field;
    }

    // Tells the backend stand-in that this lock has joined the home Wi-Fi (its SSID in base64, as the lock lists it) for this member.
    void reportOnline(String hash, String memberId, String authCode, String nickName, String ssid) {
        if (backendBaseUrl == null) return;
        JsonObject o = new JsonObject();
        o.addProperty("tpId", tpId());
        o.addProperty("modelId", model);
        o.addProperty("hashDoorlock", hash);
        o.addProperty("memberId", memberId);
        o.addProperty("authCode", authCode);
        o.addProperty("deviceNm", nickName);
        o.addProperty("ssid", Base64.getEncoder().encodeToString(ssid.getBytes(StandardCharsets.UTF_8)));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backendBaseUrl.replaceAll("/+$", "") + "/openhome/v20/device/online").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.getOutputStream().write(o.toString().getBytes(StandardCharsets.UTF_8));
            c.getInputStream().readAllBytes();
            c.disconnect();
        } catch (IOException e) {
            System.err.println("door-lock stand-in: backend not reached: " + e.getMessage());
        }
    }

    // ---- frames ----

    static byte[] frame(String version, String result, String msgId, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(field("#DLIS#", 8));
        out.writeBytes(field(version, 8));
        out.writeBytes(field("RES", 4));
        out.writeBytes(field(result, 4));
        out.writeBytes(field(msgId, 4));
        out.writeBytes(leInt(body.length));
        out.writeBytes(body);
        return out.toByteArray();
    }

    static byte[] field(String text, int size) {
        byte[] f = new byte[size];
        byte[] t = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(t, 0, f, 0, Math.min(size, t.length));
        return f;
    }

    static String str(byte[] b, int off, int len) {
        int end = off;
        while (end < off + len && b[end] != 0) end++;
        return new String(b, off, end - off, StandardCharsets.US_ASCII);
    }

    static byte[] leInt(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    static int le(byte[] b, int off) {
        return ByteBuffer.wrap(b, off, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    // The app's key: the hex of the IV's characters, read as bytes.
    static byte[] hexKey(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) hex.append(Integer.toHexString(c));
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return key;
    }

    // AES/ECB over whole blocks; the first len bytes are the text (PKCS#5 or zero-filled blocks alike).
    static String decrypt(byte[] key, byte[] field, int len) throws Exception {
        if (len == 0) return "";
        int blocks = (len + 15) / 16 * 16;
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] plain = cipher.doFinal(Arrays.copyOf(field, blocks));
        return new String(plain, 0, len, StandardCharsets.UTF_8);
    }

    static String sha256Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
