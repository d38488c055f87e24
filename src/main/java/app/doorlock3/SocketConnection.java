/*
 * Runs the door-lock setup exchange over a TLS socket, plus the teardown around it. buildSendData
 * encodes the fields held on this object into a fixed-offset packet kept in sendBuffer.
 * sendDoorlockData connects on demand, writes that packet, reads the reply header into the
 * response fields and closes the socket. sendCancelData performs that exchange for a type 3 packet
 * on a new ThirdTcpClient thread. The public fields are shared with DoorlockReceiver and
 * FallbackHandler, which call back into the handlers here. failWithError and cleanupConnection
 * tear down in one order: unregister doorlockReceiver, close the socket, cancel timeoutTimer,
 * interrupt the worker threads.
 */
package app.doorlock3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.SmartDoorApplication;

import app.doorlock2.AesCryptor;
import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.ByteUtils;
import app.doorlock2.CommonUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import log.Logger;

import wifi.WifiScanReceiver;

import app.wifi.listener.WifiStateListener;

public class SocketConnection {
    /**
     * Shared log tag; DoorlockReceiver and FallbackHandler log under it too.
     */
    static final String TAG = "SocketConnection";

    // The lock's setup server (on its own access point the lock answers at 10.0.0.1:5000). The settings
    // doorlock.lock.host / doorlock.lock.port say where it is reached; by default this machine, where the
    // door-lock stand-in listens.
    public static final String HOST_PROPERTY = "doorlock.lock.host";
    /**
     * Read with Integer.getInteger in connectSocket, so an unset or non-numeric value falls back
     * to port 5000.
     */
    public static final String PORT_PROPERTY = "doorlock.lock.port";

    /**
     * Source of the country code, stored preferences and Wi-Fi state. It is also passed to every
     * ByteUtils encoder, so it must be set before buildSendData runs.
     */
    public AppUtils settings;
    public Context context;
    public WifiManager wifiManager;

    // from getSendingData
    public String packetPrefix;
    public String protocolVersion;
    public String messageType;
    public String result;
    public String msgId;
    /**
     * Body length after the 32-byte header: 0 for type 1, 932 for types 2 and 3, and 1192 for type
     * 210.
     */
    public int dataLength;

    public String wifiSsid;
    public int authMode;
    public String wifiPassword;
    public String memberId;
    public String authCode;
    public String nickName;
    public String countryCode;
    public String timeZone;
    public String serviceUrl;
    public int servicePort;
    public String udpServiceUrl;
    public int udpServicePort;

    public String tpPrefix;
    public String tpSuffix;

    /**
     * Raw Wi-Fi inputs, trimmed by buildSendData before encoding. The fallback passed to
     * toIntOrDefault for the auth mode is 0 when the trimmed password is empty and 1 otherwise.
     */
    public String wifiSsidRaw;
    public String authModeRaw;
    public String wifiPasswordRaw;

    /**
     * Turned into the AES key by ByteUtils.toHex for the password, member id and auth code in
     * types 2 and 210. Type 3 does not use it.
     */
    public String secretKey;


    /**
     * Per-field encodings. buildPacketBody copies each one into sendBuffer at a fixed offset, so
     * each length must match the gap to the next offset.
     */
    public byte[] prefixBytes;
    public byte[] versionBytes;
    public byte[] messageTypeBytes;
    public byte[] resultBytes;
    public byte[] msgIdBytes;
    public byte[] dataLengthBytes;

    public byte[] authCodeBytes;
    public byte[] authModeBytes;
    public byte[] pwdLengthBytes;
    public byte[] pwdBytes;
    public byte[] memberIdLengthBytes;
    public byte[] memberIdBytes;
    public byte[] authCodeLengthBytes;
    public byte[] nickNameBytes;
    public byte[] ssidBytes;

    public byte[] countryCodeBytes;
    public byte[] timeZoneBytes;
    public byte[] serviceUrlBytes;
    public byte[] servicePortBytes;
    public byte[] udpServiceUrlBytes;
    public byte[] udpServicePortBytes;

    /**
     * Packet from the latest buildSendData call, 32 + dataLength bytes long. An unknown type
     * returns it unchanged.
     */
    public byte[] sendBuffer;

    public boolean waitForNetwork;
    public boolean mobileDataOff;

    public int retryLimit;
    /**
     * Must be non-null, since it is compared with equals. "A30" gives protocol 2.0.0 in type 1
     * packets and suppresses the ready broadcast in DoorlockReceiver.
     */
    public String productModel;

    public int responseLength;
    /**
     * When this or mobileDataOff is true, DoorlockReceiver shuts the socket and re-enables
     * discovered networks once the data is sent.
     */
    public boolean needsCleanup;

    /**
     * Null after shutdownSocket. sendDoorlockData treats null, closed or unconnected as the cue to
     * connect again.
     */
    public Socket socket;
    /**
     * Worker threads that sendCancelData, failWithError and cleanupConnection interrupt. In this
     * class only secureTcpThread is started.
     */
    public Thread tcpThread;
    public Thread secureTcpThread;

    public List<Map<String, Object>> deviceList;

    public boolean debugLog = true;

    public boolean tpCheckDone = false;
    /**
     * When true, isTpRegistered returns false without looking at the device list.
     */
    public boolean skipTpCheck;
    public boolean running;
    public boolean cancelled;

    /**
     * Passed to listener.onSsidSelected by waitBeforeRegDdl when the lock reported a hash.
     */
    public String regDdlMessage;

    public WifiScanReceiver controller;
    public WifiStateListener listener;

    /**
     * Header fields of the lock's last reply, filled in by sendDoorlockData in wire order.
     */
    public String responsePrefix;
    public String responseProtocolVersion;
    public String responseType;
    public String responseResult;
    public String responseMsgId;
    public Handler fallbackHandler;
    /**
     * This class only cancels it, through stopTimeoutTimer.
     */
    public Timer timeoutTimer;

    /**
     * Built with this connection, so the receiver reads and writes the same fields. Every
     * unregister call here targets this one instance.
     */
    public BroadcastReceiver doorlockReceiver = new DoorlockReceiver(this);


    /**
     * Sizes match the widths in buildPacketBody: 8 bytes for prefix and version, 4 for each
     * integer and short code, 128 for each string, 12 for the time zone and 256 for each URL.
     */
    public SocketConnection() {
        prefixBytes = new byte[8];
        versionBytes = new byte[8];
        messageTypeBytes = new byte[4];
        resultBytes = new byte[4];
        msgIdBytes = new byte[4];
        dataLengthBytes = new byte[4];

        authModeBytes = new byte[4];
        ssidBytes = new byte[128];
        pwdLengthBytes = new byte[4];
        pwdBytes = new byte[128];
        memberIdLengthBytes = new byte[4];
        memberIdBytes = new byte[128];
        authCodeLengthBytes = new byte[4];
        authCodeBytes = new byte[128];
        nickNameBytes = new byte[128];
        countryCodeBytes = new byte[4];
        timeZoneBytes = new byte[12];
        serviceUrlBytes = new byte[256];
        servicePortBytes = new byte[4];

        udpServiceUrlBytes = new byte[256];
        udpServicePortBytes = new byte[4];
    }

    /**
     * Joins tpPrefix and tpSuffix with a dot and scans the application's device list for an entry
     * whose trimmed tpId equals it; for example, prefix AB and suffix 12 look for "AB.12". It
     * returns false when the check is skipped, when the list is null or empty, or when nothing
     * matches. A match ends the scan at once.
     */
    public boolean isTpRegistered()
    {
        boolean rv = false;

        if (!this.skipTpCheck && SmartDoorApplication.deviceList != null) {

            for (int index = 0; index < SmartDoorApplication.deviceList.size(); index++) {
                String tpId = this.tpPrefix.concat(".").concat(this.tpSuffix);
                String id = CommonUtil.toTrimmedString(SmartDoorApplication.deviceList.get(index).get("tpId"));


                if (tpId.equals(id)) {
                    rv = true;
                    break;
                }
            }
        }

        return rv;
    }

    /**
     * Closes any earlier socket and waits one second. It then opens a TLS 1.2 socket with the
     * given trust managers and connects to the configured host and port, with a 10 s connect
     * timeout. A failure here propagates to the caller and leaves socket pointing at the
     * unconnected instance.
     */
    public void connectSocket(TrustManager[] trustManagers) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        Logger.tag(TAG).debug("connectSocket is called");
        this.shutdownSocket();

        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        sslContext.init(null, trustManagers, new SecureRandom());
        // Sets the process-wide default for later HttpsURLConnection instances. verifyHostname
        // delegates to the platform verifier captured before this call.
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            public boolean verify(String hostname, SSLSession session) {
                return SocketConnection.verifyHostname(hostname, session);
            }
        });
        this.socket = sslContext.getSocketFactory().createSocket();
        // The 10 s read timeout makes blocking reads on this socket throw SocketTimeoutException
        // instead of waiting forever.
        this.socket.setSoTimeout(10000);
        this.socket.connect(new InetSocketAddress(System.getProperty(HOST_PROPERTY, "127.0.0.1"), Integer.getInteger(PORT_PROPERTY, 5000)), 10000);
        this.socket.setReuseAddress(true);
        this.socket.setTcpNoDelay(true);
    }
    /**
     * Reads at most 8 bytes, the width of the reply's prefix field, in a single read call. The
     * text is cut at the first NUL, so a read of "AB" followed by zero bytes yields "AB". At end
     * of stream it sleeps 500 ms and tries again on the socket's stream, with cnt counting tries.
     * Once cnt passes 20, after 21 sleeps or about 10.5 s, it returns "timeout".
     */
    public String  readResponse(InputStream inputStream, int cnt) {
        byte[] totalBuffer = null;
        try {
            ByteArrayOutputStream tempBAOS = new ByteArrayOutputStream();

            byte[] buffer = new byte[8];
            int numBytesRead = inputStream.read(buffer);

            if (numBytesRead != -1) {
                Log.d("tcpread", "read is not -1");
                tempBAOS.write(buffer, 0, numBytesRead);
            } else {
                if(cnt > 20) {
                    return "timeout";
                }
                Log.d("tcpread", "read is -1");
                Thread.sleep(500);
                return readResponse(socket.getInputStream(), cnt + 1);
            }

            totalBuffer = tempBAOS.toByteArray();

        } catch (Exception e) {
        }

        // Decodes with the platform default charset. replaceAll drops the first NUL and what
        // follows it on that line.
        String responseStr = new String(totalBuffer);
        responseStr = responseStr.replaceAll("\0.*", "");


        return responseStr;

    }

    public String getTpSuffix()
    {
        return this.tpSuffix;
    }

    public String getTpPrefix()
    {
        return this.tpPrefix;
    }

    /**
     * Builds one request packet by type, stores it in sendBuffer and returns it. Type 1 is a
     * 32-byte header with msgId 100. Type 2 carries Wi-Fi, encrypted credentials, nickname, locale
     * and CoAP service settings with msgId 200. Type 3 has the same 964-byte layout with empty
     * credentials. Type 210 uses protocol 2.0.0, msgId 210, MQTT settings and an extra UDP block.
     * Each branch first reallocates the arrays it packs, so a field that is never reassigned goes
     * out zero-filled.
     */
    public byte[] buildSendData(int dataType) {
        Logger.tag(this.TAG).debug("getSendData() called. type : %s", dataType);

        if (1 == dataType) {
            prefixBytes = new byte[8];
            versionBytes = new byte[8];
            messageTypeBytes = new byte[4];
            resultBytes = new byte[4];
            msgIdBytes = new byte[4];
            dataLengthBytes = new byte[4];

            packetPrefix = "#DLIS#";

            // Model A30 announces protocol 2.0.0 in the header-only request; other models announce
            // 1.0.0.
            if (productModel.equals("A30")) {
                protocolVersion = "2.0.0";
            } else {
                protocolVersion = "1.0.0";
            }

            messageType = "REQ";
            result = "";
            msgId = "100";

            dataLength = 0;

            // Header width is 8 + 8 + 4 + 4 + 4 + 4 = 32 bytes: prefix, version, type, result,
            // msgId and little-endian length. With dataLength 0 the packet is only the header.
            int byteLength = 32 + dataLength;
            sendBuffer = new byte[byteLength];

            if (debugLog) {
                Logger.tag(TAG).debug("getSendData(1) // prefix : " + packetPrefix +
                        " / protocolVersion : " + protocolVersion +
                        " / messageType : " + messageType +
                        " / result : " + result +
                        " / msgId : " + msgId +
                        " / dataLength : " + dataLength +
                        " / sendByteLength : " + byteLength

                );
            }

            prefixBytes = ByteUtils.hexToBytes(this.settings, 8, packetPrefix);
            versionBytes = ByteUtils.hexToBytes(this.settings, 8, protocolVersion);
            messageTypeBytes = ByteUtils.hexToBytes(this.settings, 4, messageType);
            resultBytes = ByteUtils.hexToBytes(this.settings, 4, result);
            msgIdBytes = ByteUtils.hexToBytes(this.settings, 4, msgId);
            dataLengthBytes = ByteUtils.intToLeBytes(this.settings, dataLength);

            // Offsets 0, 8, 16, 20, 24 and 28 are the running sums of the header widths;
            // buildPacketBody uses the same ones.
            sendBuffer = ByteUtils.copyInto(sendBuffer, prefixBytes, 0);
            sendBuffer = ByteUtils.copyInto(sendBuffer, versionBytes, 8);
            sendBuffer = ByteUtils.copyInto(sendBuffer, messageTypeBytes, 16);
            sendBuffer = ByteUtils.copyInto(sendBuffer, resultBytes, 20);
            sendBuffer = ByteUtils.copyInto(sendBuffer, msgIdBytes, 24);
            sendBuffer = ByteUtils.copyInto(sendBuffer, dataLengthBytes, 28);

            return sendBuffer;

        } else if (2 == dataType) {
            prefixBytes = new byte[8];
            versionBytes = new byte[8];
            messageTypeBytes = new byte[4];
            resultBytes = new byte[4];
            msgIdBytes = new byte[4];
            dataLengthBytes = new byte[4];

            authModeBytes = new byte[4];
            ssidBytes = new byte[128];
            pwdLengthBytes = new byte[4];
            pwdBytes = new byte[128];
            memberIdLengthBytes = new byte[4];
            memberIdBytes = new byte[128];
            authCodeLengthBytes = new byte[4];
            authCodeBytes = new byte[128];
            nickNameBytes = new byte[128];
            countryCodeBytes = new byte[4];
            timeZoneBytes = new byte[12];
            serviceUrlBytes = new byte[256];
            servicePortBytes = new byte[4];

            packetPrefix = "#DLIS#";
            protocolVersion = "1.0.0";
            messageType = "REQ";
            result = "";
            msgId = "200";

            dataLength = 932;

            wifiSsid = CommonUtil.toTrimmedString(wifiSsidRaw);
            // Trimming happens before the empty-password test, so a password of only spaces counts
            // as empty and gives fallback mode 0.
            authMode = CommonUtil.toIntOrDefault(authModeRaw, CommonUtil.toTrimmedString(wifiPasswordRaw).equals("") ? 0 : 1);
            wifiPassword = CommonUtil.toTrimmedString(wifiPasswordRaw);

            countryCode = this.settings.getCountryCode();
            countryCode =  CommonUtil.toTrimmedString(countryCode);
            timeZone = ByteUtils.getUtcOffsetString();
            timeZone = CommonUtil.toTrimmedString(timeZone);
            // The comparison ignores case, so "mo" or "MO" is sent as "HK".
            if(countryCode.equalsIgnoreCase("MO")){
                countryCode = "HK";
            }
            // Preference values win over the built-in CoAP defaults. A stored port that is not a
            // number makes parseInt throw NumberFormatException out of buildSendData.
            serviceUrl = this.settings.getPrefString(AppConfig.coapUrlKey, "coaps://coap.doorlock.example");
            servicePort = Integer.parseInt(this.settings.getPrefString(AppConfig.coapPortKey, "5684"));

            // 32 + 932 = 964 bytes, which ends exactly after the 4-byte service port that
            // buildPacketBody writes at 960.
            sendBuffer = new byte[32 + dataLength];

            prefixBytes = ByteUtils.hexToBytes(this.settings, 8, packetPrefix);
            versionBytes = ByteUtils.hexToBytes(this.settings, 8, protocolVersion);
            messageTypeBytes = ByteUtils.hexToBytes(this.settings, 4, messageType);
            resultBytes = ByteUtils.hexToBytes(this.settings, 4, result);
            msgIdBytes = ByteUtils.hexToBytes(this.settings, 4, msgId);
            dataLengthBytes = ByteUtils.intToLeBytes(this.settings, dataLength);
            ssidBytes = ByteUtils.hexToBytes(this.settings, 128, wifiSsid);
            authModeBytes = ByteUtils.intToLeBytes(this.settings, authMode);

            // A failure here, including a null memberId or authCode, calls failWithError and then
            // keeps packing. Fields not reached stay as the zero-filled 128-byte arrays allocated
            // above.
            try {
                String key = ByteUtils.toHex(this.settings, this.secretKey);
                // The length field holds the plaintext character count, not the size of the
                // encrypted block.
                pwdLengthBytes = ByteUtils.intToLeBytes(this.settings, wifiPassword.length());

                // Passwords of more than 36 characters go through encryptFixedBlock; shorter or
                // equal ones go through encryptPayload. Both are asked for 128 bytes to fill the
                // pwd field.
                if (wifiPassword.length() > 36) {
                    pwdBytes = AesCryptor.encryptFixedBlock(key, wifiPassword, 128);
                } else {
                    pwdBytes = AesCryptor.encryptPayload(key, wifiPassword, 128);
                }

                memberIdLengthBytes = ByteUtils.intToLeBytes(this.settings, memberId.length());
                memberIdBytes = AesCryptor.encryptPayload(key, memberId, 128);
                authCodeLengthBytes = ByteUtils.intToLeBytes(this.settings, authCode.length());
                authCodeBytes = AesCryptor.encryptPayload(key, authCode, 128);
            } catch (Exception e) {
                Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
                failWithError("getSendData(2) AES Error.\n: " + e.getMessage());
            }

            // nickName must be non-null. Its UTF-8 bytes are Base64-encoded with flag 0,
            // Base64.DEFAULT, whose output ends with a line terminator, then fitted into 128
            // bytes. AppConfig.nickName receives the plain value as a side effect.
            nickNameBytes = ByteUtils.hexToBytes(this.settings, 128, Base64.encodeToString(nickName.getBytes(StandardCharsets.UTF_8),0));
            AppConfig.nickName = nickName;
            countryCodeBytes = ByteUtils.hexToBytes(this.settings, 4, countryCode);
            timeZoneBytes = ByteUtils.hexToBytes(this.settings, 12, timeZone);
            serviceUrlBytes = ByteUtils.hexToBytes(this.settings, 256, serviceUrl);
            servicePortBytes = ByteUtils.intToLeBytes(this.settings, servicePort);
            buildPacketBody();

            return sendBuffer;

        } else if (3 == dataType) {
            // Packet that ThirdTcpClient sends for sendCancelData. It has the same layout and
            // msgId as type 2, but writes every credential length as 0, so nothing is encrypted.
            prefixBytes = new byte[8];
            versionBytes = new byte[8];
            messageTypeBytes = new byte[4];
            resultBytes = new byte[4];
            msgIdBytes = new byte[4];
            dataLengthBytes = new byte[4];

            authModeBytes = new byte[4];
            ssidBytes = new byte[128];
            pwdLengthBytes = new byte[4];
            pwdBytes = new byte[128];
            memberIdLengthBytes = new byte[4];
            memberIdBytes = new byte[128];
            authCodeLengthBytes = new byte[4];
            authCodeBytes = new byte[128];
            nickNameBytes = new byte[128];
            countryCodeBytes = new byte[4];
            timeZoneBytes = new byte[12];
            serviceUrlBytes = new byte[256];
            servicePortBytes = new byte[4];

            packetPrefix = "#DLIS#";
            protocolVersion = "1.0.0";
            messageType = "REQ";
            result = "";
            msgId = "200";

            dataLength = 932;

            // These assignments overwrite the connection's own fields. A later type 2 or 210 build
            // therefore sends an empty member id, auth code and nickname unless they are set again
            // first.
            wifiSsid = "";
            authMode = 0;
            wifiPassword = "";
            memberId  = "";
            authCode = "";
            nickName = "";

            Logger.tag(TAG).debug("getSendData ssid %s : ", wifiSsid);
            Logger.tag(TAG).debug("getSendData authMode %s : ", authMode);
            Logger.tag(TAG).debug("getSendData pwd %s : ", wifiPassword);
            Logger.tag(TAG).debug("getSendData authCode %s : ", authCode);

            countryCode = this.settings.getCountryCode();
            countryCode =  CommonUtil.toTrimmedString(countryCode);
            timeZone = ByteUtils.getUtcOffsetString();
            timeZone = CommonUtil.toTrimmedString(timeZone);
            if(countryCode.equalsIgnoreCase("MO")){
                countryCode = "HK";
            }
            serviceUrl = this.settings.getPrefString(AppConfig.coapUrlKey, "coaps://coap.doorlock.example");
            servicePort = Integer.parseInt(this.settings.getPrefString(AppConfig.coapPortKey, "5684"));

            int byteLength = 32 + dataLength;
            sendBuffer = new byte[byteLength];

            if (debugLog) {
                Logger.tag(TAG).debug("getSendData(3) // prefix : " + packetPrefix +
                        " / protocolVersion : " + protocolVersion +
                        " / messageType : " + messageType +
                        " / result : " + result +
                        " / msgId : " + msgId +
                        " / dataLength : " + dataLength +
                        " / ssid : " + wifiSsid +
                        " / authMode : " + authMode +
                        " / pwd : " + wifiPassword +
                        " / memberId : " + memberId +
                        " / authCode : " + authCode +
                        " / countryCode : " + countryCode +
                        " / nickName : " + nickName +
                        " / timeZone : " + timeZone +
                        " / serviceUrl : " + serviceUrl +
                        " / servicePort : " + servicePort +
                        " / sendByteLength : " + byteLength
                );
            }

            prefixBytes = ByteUtils.hexToBytes(this.settings, 8, packetPrefix);
            versionBytes = ByteUtils.hexToBytes(this.settings, 8, protocolVersion);
            messageTypeBytes = ByteUtils.hexToBytes(this.settings, 4, messageType);
            resultBytes = ByteUtils.hexToBytes(this.settings, 4, result);
            msgIdBytes = ByteUtils.hexToBytes(this.settings, 4, msgId);
            dataLengthBytes = ByteUtils.intToLeBytes(this.settings, dataLength);
            ssidBytes = ByteUtils.hexToBytes(this.settings, 128, wifiSsid);
            authModeBytes = ByteUtils.intToLeBytes(this.settings, authMode);
            pwdLengthBytes = ByteUtils.intToLeBytes(this.settings, 0);
            pwdBytes = new byte[128];
            memberIdLengthBytes = ByteUtils.intToLeBytes(this.settings, 0);
            memberIdBytes = new byte[128];
            authCodeLengthBytes = ByteUtils.intToLeBytes(this.settings, 0);
            authCodeBytes = new byte[128];
            // An empty nickname Base64-encodes to an empty string, so the nickname field stays
            // empty, and AppConfig.nickName is cleared as well.
            nickNameBytes = ByteUtils.hexToBytes(this.settings, 128, Base64.encodeToString(nickName.getBytes(StandardCharsets.UTF_8),0));
            AppConfig.nickName = nickName;
            countryCodeBytes = ByteUtils.hexToBytes(this.settings, 4, countryCode);
            timeZoneBytes = ByteUtils.hexToBytes(this.settings, 12, timeZone);
            serviceUrlBytes = ByteUtils.hexToBytes(this.settings, 256, serviceUrl);
            servicePortBytes = ByteUtils.intToLeBytes(this.settings, servicePort);
            buildPacketBody();

            return sendBuffer;

        } else if (210 == dataType) {
            prefixBytes = new byte[8];
            versionBytes = new byte[8];
            messageTypeBytes = new byte[4];
            resultBytes = new byte[4];
            msgIdBytes = new byte[4];
            dataLengthBytes = new byte[4];

            authCodeBytes = new byte[128];
            authModeBytes = new byte[4];
            pwdLengthBytes = new byte[4];
            pwdBytes = new byte[128];
            memberIdLengthBytes = new byte[4];
            memberIdBytes = new byte[128];
            authCodeLengthBytes = new byte[4];
            nickNameBytes = new byte[128];
            ssidBytes = new byte[128];
            countryCodeBytes = new byte[4];
            timeZoneBytes = new byte[12];
            serviceUrlBytes = new byte[256];
            servicePortBytes = new byte[4];

            udpServiceUrlBytes = new byte[256];
            udpServicePortBytes = new byte[4];

            packetPrefix = "#DLIS#";
            protocolVersion = "2.0.0";
            messageType = "REQ";
            result = "";
            msgId = "210";

            // 1192 = 932 + 256 + 4 for the UDP URL and port. The buffer below is 32 + 1192 = 1224
            // bytes.
            dataLength = 1192;

            wifiSsid = CommonUtil.toTrimmedString(wifiSsidRaw);
            authMode = CommonUtil.toIntOrDefault(authModeRaw, CommonUtil.toTrimmedString(wifiPasswordRaw).equals("") ? 0 : 1);
            wifiPassword = CommonUtil.toTrimmedString(wifiPasswordRaw);

            countryCode = this.settings.getCountryCode();
            countryCode =  CommonUtil.toTrimmedString(countryCode);
            timeZone = ByteUtils.getUtcOffsetString();
            timeZone = CommonUtil.toTrimmedString(timeZone);
            if(countryCode.equalsIgnoreCase("MO")){
                countryCode = "HK";
            }

            // MQTT and UDP endpoints come from preferences with built-in defaults. Non-numeric
            // stored ports throw from parseInt, as in type 2.
            serviceUrl = this.settings.getPrefString(AppConfig.mqttUrlKey, "mqttddl.doorlock.example");
            servicePort = Integer.parseInt(this.settings.getPrefString(AppConfig.mqttPortKey, "8883"));

            udpServiceUrl = this.settings.getPrefString(AppConfig.udpUrlKey, "mqttudp.doorlock.example");
            udpServicePort = Integer.parseInt(this.settings.getPrefString(AppConfig.udpPortKey, "5683"));

            sendBuffer = new byte[32 + dataLength];

            prefixBytes = ByteUtils.hexToBytes(this.settings, 8, packetPrefix);
            versionBytes = ByteUtils.hexToBytes(this.settings, 8, protocolVersion);
            messageTypeBytes = ByteUtils.hexToBytes(this.settings, 4, messageType);
            resultBytes = ByteUtils.hexToBytes(this.settings, 4, result);
            msgIdBytes = ByteUtils.hexToBytes(this.settings, 4, msgId);
            dataLengthBytes = ByteUtils.intToLeBytes(this.settings, dataLength);
            ssidBytes = ByteUtils.hexToBytes(this.settings, 128, wifiSsid);
            authModeBytes = ByteUtils.intToLeBytes(this.settings, authMode);

            try {
                String key = ByteUtils.toHex(this.settings, this.secretKey);
                pwdLengthBytes = ByteUtils.intToLeBytes(this.settings, wifiPassword.length());

                if (wifiPassword.length() > 36) {
                    pwdBytes = AesCryptor.encryptFixedBlock(key, wifiPassword, 128);
                } else {
                    pwdBytes = AesCryptor.encryptPayload(key, wifiPassword, 128);
                }

                memberIdLengthBytes = ByteUtils.intToLeBytes(this.settings, memberId.length());
                memberIdBytes = AesCryptor.encryptPayload(key, memberId, 128);
                authCodeLengthBytes = ByteUtils.intToLeBytes(this.settings, authCode.length());
                authCodeBytes = AesCryptor.encryptPayload(key, authCode, 128);
            } catch (Exception e) {
                Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
                failWithError("getSendData(210) AES Error.\n: " + e.getMessage());
            }


            nickNameBytes = ByteUtils.hexToBytes(this.settings, 128, Base64.encodeToString(nickName.getBytes(StandardCharsets.UTF_8),0));
            AppConfig.nickName = nickName;
            countryCodeBytes = ByteUtils.hexToBytes(this.settings, 4, countryCode);
            timeZoneBytes = ByteUtils.hexToBytes(this.settings, 12, timeZone);
            serviceUrlBytes = ByteUtils.hexToBytes(this.settings, 256, serviceUrl);
            servicePortBytes = ByteUtils.intToLeBytes(this.settings, servicePort);
            udpServiceUrlBytes = ByteUtils.hexToBytes(this.settings, 256, udpServiceUrl);
            udpServicePortBytes = ByteUtils.intToLeBytes(this.settings, udpServicePort);

            // buildPacketBody returns 964, the end of the shared layout. The UDP URL is written at
            // 964 and its port at 964 + 256 = 1220, ending at 1224.
            int sendByteLength = buildPacketBody();
            sendBuffer = ByteUtils.copyInto(sendBuffer, udpServiceUrlBytes, sendByteLength);
            sendBuffer = ByteUtils.copyInto(sendBuffer, udpServicePortBytes, sendByteLength + 256);

            return sendBuffer;
        }

        return sendBuffer;
    }

    /**
     * Looks up the platform's default X509 trust manager and keeps it and its accepted issuers in
     * fields. It returns one custom trust manager for connectSocket. If the lookup fails,
     * acceptedIssuers becomes an empty array and defaultTrustManager keeps its earlier value,
     * which is null on first use.
     */
    public TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore)null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // An empty result is turned into an exception so the catch sets acceptedIssuers to an
            // empty array. A failed cast on the next line takes the same route.
            if(trustManagers.length == 0) {
                throw new NoSuchAlgorithmException("no trust manager found");
            }

            this.defaultTrustManager = (X509TrustManager)trustManagers[0];
            this.acceptedIssuers = this.defaultTrustManager.getAcceptedIssuers();
        } catch (Exception e) {
            this.acceptedIssuers = new X509Certificate[0];
        }

        return new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                SocketConnection.this.defaultTrustManager.checkServerTrusted(chain, authType);
            }

            // Only the validity period of the doorlock's certificate is checked; failures are logged.
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                try {
                    X509Certificate cert = chain[0];
                    cert.checkValidity();
                } catch (Exception e) {
                    Logger.tag(SocketConnection.this.TAG).error(e.getMessage());
                }

            }

            public X509Certificate[] getAcceptedIssuers() {
                return SocketConnection.this.acceptedIssuers;
            }
        }};
    }

    /**
     * Captured once when the class loads, before connectSocket replaces the default.
     * verifyHostname therefore reaches the platform verifier instead of the verifier installed in
     * connectSocket, which calls back into verifyHostname.
     */
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
    }

    public X509TrustManager defaultTrustManager;
    public X509Certificate[] acceptedIssuers;

    /**
     * True only for a socket that exists, has connected at some point and has not been closed.
     */
    public boolean isSocketConnected(){
        return this.socket != null && this.socket.isConnected() && !this.socket.isClosed();
    }

    /**
     * Stops the timeout and broadcasts the ready-registration action with ready, isMQTT and
     * fromAlreadyReg set. It then tells the listener: a version containing "2", such as "2.0.0",
     * goes to onScanStarted, and any other value goes to onDuplicateDoorlockRegister. A failed
     * broadcast is only logged, and the listener is still called.
     */
    public void handleShowStopDialog(Context context, Intent intent){

        stopTimeoutTimer();

        String protocolVersion = CommonUtil.toTrimmedString(intent.getStringExtra("resProtocolVersion"));
        try {

            Intent regIntent = new Intent(settings.getReadyRegOldAction());
            regIntent.putExtra("ready", true);
            regIntent.putExtra("isMQTT", protocolVersion.contains("2"));
            regIntent.putExtra("fromAlreadyReg", true);
            context.sendBroadcast(regIntent);
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        Logger.tag(TAG).debug("doorlockReceiver showStopDialog BroadcastReceiver received");
        if (protocolVersion.contains("2"))
            this.listener.onScanStarted();
        else
            this.listener.onDuplicateDoorlockRegister();
    }

    /**
     * Queues a cancel packet, stops the timeout, reports onDisconnected and unregisters
     * doorlockReceiver through the given context. Passing false suppresses onCancel only when the
     * lock's Wi-Fi is not connected. When the exchange runs, sendDoorlockData can still call
     * onCancel from its worker thread.
     */
    public void handleDuplicatedDoorlock(Context context){

        sendCancelData(false);
        stopTimeoutTimer();

        this.listener.onDisconnected();

        try {
            if(this.doorlockReceiver != null && context != null) {
                context.unregisterReceiver(this.doorlockReceiver);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "Failed to unregister the doorlockReceiver");
        }
    }
    /**
     * Same broadcast as handleShowStopDialog without fromAlreadyReg. For example, "1.0.0" sends
     * isMQTT false and "2.0.0" sends it true.
     */
    public void sendReadyBroadcast(Context context, Intent intent)
    {
        String protocolVersion = CommonUtil.toTrimmedString(intent.getStringExtra("resProtocolVersion"));
        try {

            Intent regIntent = new Intent(settings.getReadyRegOldAction());
            regIntent.putExtra("ready", true);
            regIntent.putExtra("isMQTT", protocolVersion.contains("2"));
            context.sendBroadcast(regIntent);

        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }
    }

    /**
     * Same sequence as handleDuplicatedDoorlock, but reports onModelNotAvailable instead of
     * onDisconnected.
     */
    public void handleNotAvailable(Context context){

        sendCancelData(false);
        stopTimeoutTimer();

        this.listener.onModelNotAvailable();

        try {
            if(this.doorlockReceiver != null && context != null) {
                context.unregisterReceiver(this.doorlockReceiver);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "Failed to unregister the doorlockReceiver");
        }
    }

    /**
     * Clears running and tears down: unregister through the stored context, shut the socket,
     * cancel the timer, interrupt both worker threads, then remove the temporary network. Each
     * step before the last has its own try, so one failure does not stop the rest. controller must
     * be non-null, because removeTemporaryNetwork is outside any try and its exception reaches the
     * caller.
     */
    public void failWithError(String errorMessage) {
        this.running = false;

        try {
            if(this.doorlockReceiver != null && this.context != null) {
                this.context.unregisterReceiver(this.doorlockReceiver);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "Failed to unregister the doorlockReceiver");
        }

        shutdownSocket();
        stopTimeoutTimer();

        try {
            // A thread reference is cleared only if that thread was alive and not yet interrupted;
            // otherwise the field keeps its old value.
            if (this.tcpThread != null && this.tcpThread.isAlive() && !this.tcpThread.isInterrupted()) {
                this.tcpThread.interrupt();
                this.tcpThread = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            if (this.secureTcpThread != null && this.secureTcpThread.isAlive() && !this.secureTcpThread.isInterrupted()) {
                this.secureTcpThread.interrupt();
                this.secureTcpThread = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        controller.removeTemporaryNetwork();
    }


    /**
     * Same teardown as failWithError but leaves running and the temporary network untouched.
     * sendDoorlockData uses it when writing or reading fails.
     */
    public void cleanupConnection() {
        try {
            if(this.doorlockReceiver != null && this.context != null) {
                this.context.unregisterReceiver(this.doorlockReceiver);
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn("Failed to unregister the doorlockReceiver");
        }

        shutdownSocket();
        stopTimeoutTimer();

        try {
            if (this.tcpThread != null && this.tcpThread.isAlive() && !this.tcpThread.isInterrupted()) {
                this.tcpThread.interrupt();
                this.tcpThread = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            if (this.secureTcpThread != null && this.secureTcpThread.isAlive() && !this.secureTcpThread.isInterrupted()) {
                this.secureTcpThread.interrupt();
                this.secureTcpThread = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }
    }

    /**
     * When the phone is not on the lock's Wi-Fi, it only calls onCancel, and only if asked.
     * Otherwise it cancels the timer, interrupts any live worker threads and starts a new
     * ThirdTcpClient thread that builds and sends a type 3 packet. It returns without waiting for
     * that thread.
     */
    public void sendCancelData(boolean isCallListener) {

        if (!this.settings.isDoorLockWifiConnected()) {
            if(isCallListener){
                this.listener.onCancel();
            }
            return;
        }

        stopTimeoutTimer();


        Logger.tag(TAG).debug("sendCancelData() called");
        try {
            if (this.secureTcpThread != null && this.secureTcpThread.isAlive() && !this.secureTcpThread.isInterrupted()) {
                Logger.tag(TAG).warn("execute secTcpThread.interrupt()");
                this.secureTcpThread.interrupt();
                this.secureTcpThread = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            if (this.tcpThread != null && this.tcpThread.isAlive() && !this.tcpThread.isInterrupted()) {
                Logger.tag(TAG).warn("execute tcpThread.interrupt()");
                this.tcpThread.interrupt();
                this.tcpThread = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            Logger.tag(TAG).warn("start secTcpThread");
            // The new thread replaces the field, so a later cancel, failure or cleanup interrupts
            // this one.
            this.secureTcpThread = new Thread(new ThirdTcpClient());
            this.secureTcpThread.start();
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }
    }

    /**
     * With an open socket, it writes the packet and reads the reply header: 8-byte prefix, 8-byte
     * version, 4-byte type, result and msgId, and a 4-byte length. Without one, it connects and,
     * if that succeeds, calls itself once with the same bytes. In both cases the finally closes
     * the streams and shuts the socket; a completed read also cancels the timer and disconnects
     * Wi-Fi.
     */
    public void sendDoorlockData(byte[] bytes){
        Logger.tag(TAG).debug("sendCancelData() called");
        OutputStream outputStream = null;
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        boolean responseRead = false;
        boolean retried = false;


        try {
            if (this.socket != null && !this.socket.isClosed() && this.socket.isConnected()) {
                outputStream = this.socket.getOutputStream();
                Thread.sleep(20L);
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                Thread.sleep(20L);
                bufferedOutputStream.write(bytes);
                Thread.sleep(20L);
                bufferedOutputStream.flush();
                Logger.tag(TAG).debug("sendCancelData() outputstream flush()");
                inputStream = this.socket.getInputStream();

                responsePrefix = readResponse(inputStream,0);
                Thread.sleep(20L);
                responseProtocolVersion = ByteUtils.readString(inputStream, 8);
                Thread.sleep(20L);
                responseType = ByteUtils.readString(inputStream, 4);
                Thread.sleep(20L);
                responseResult = ByteUtils.readString(inputStream, 4);
                Thread.sleep(20L);
                responseMsgId = ByteUtils.readString(inputStream, 4);
                Thread.sleep(20L);
                try {
                    // A failed length read is logged and leaves responseLength at its previous
                    // value.
                    responseLength = ByteUtils.readInt(inputStream, 4);
                } catch (Exception e) {
                    Logger.tag(this.TAG).error(e.getMessage());
                }


                // check doorlock response packet
                if (responsePrefix.contains(this.packetPrefix) &&
                responseProtocolVersion.contains(this.protocolVersion) &&
                responseType.contains("RES") &&
                responseResult.contains("200") &&
                responseMsgId.contains("200")) {
                }
                // Set once every header read has returned. This flag, not the header values,
                // drives the timer stop and Wi-Fi disconnect in the finally.
                responseRead = true;
            } else {
                TrustManager[] trustManagers = createTrustManagers();
                Logger.tag(TAG).debug("Start creating socket");
                try{
                    connectSocket(trustManagers);
                }catch (Exception e){
                    Logger.tag(TAG).debug("onFailDoorlockReg() : from socket connection");
                    Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
                }finally {
                    try {
                        // Recursion goes at most one level deep: in the inner call the socket is
                        // open, so this branch is not reached again. retried makes the outer
                        // finally skip onCancel, so the listener hears it once, from the inner
                        // call. When connecting fails, the outer call reports it instead.
                        if (this.socket != null && this.socket.isConnected() && !this.socket.isClosed()) {
                            retried = true;
                            sendDoorlockData(bytes);
                        }
                    } catch (Exception e) {
                        Logger.tag(TAG).error(e.getMessage());
                    }
                }

                return;
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
            // A write or read failure shuts the socket and interrupts the worker threads. The
            // finally below still reports onCancel.
            cleanupConnection();
            Logger.tag(TAG).debug("onFailDoorlockReg() : from sendCancelData");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }

                // Sets socket to null, so the next send reconnects from scratch.
                shutdownSocket();
                // after a completed exchange the doorlock Wi-Fi is released as well
                if (responseRead) {
                    stopTimeoutTimer();
                    this.wifiManager.disconnect();
                }
                if (!retried) {
                    this.listener.onCancel();
                }
            } catch (Exception e) {
                Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
            }
        }
    }

    /**
     * Runs on secureTcpThread: builds the type 3 packet and sends it. Only exceptions that escape
     * both steps reach failWithError, because sendDoorlockData catches its own errors.
     */
    public class ThirdTcpClient implements Runnable {
        public void run() {
            Logger.tag(TAG).debug("ThirdTCPClient starts");
            try {
                byte[] sendBuffer = buildSendData(3);
                SocketConnection.this.sendDoorlockData(sendBuffer);
            } catch (Exception e) {
                failWithError("ThirdTCPClient Error.\n: " + e.getMessage());
                Logger.tag(TAG).error(e, "onFailDoorlockReg() : from SecondTCPClient");
                Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
            }
        }
    }

    /**
     * Copies the header and the body fields shared by types 2, 3 and 210 into sendBuffer and
     * returns 964, the first free offset. Each offset is the previous one plus that field's width:
     * ssid 32 + 128 = 160 for authMode, pwd 168 + 128 = 296 for the member id length, serviceUrl
     * 704 + 256 = 960 for the port. Its callers allocate 964 or 1224 bytes beforehand.
     */
    public final int buildPacketBody() {
        sendBuffer = ByteUtils.copyInto(sendBuffer, prefixBytes, 0);
        sendBuffer = ByteUtils.copyInto(sendBuffer, versionBytes, 8);
        sendBuffer = ByteUtils.copyInto(sendBuffer, messageTypeBytes, 16);
        sendBuffer = ByteUtils.copyInto(sendBuffer, resultBytes, 20);
        sendBuffer = ByteUtils.copyInto(sendBuffer, msgIdBytes, 24);
        sendBuffer = ByteUtils.copyInto(sendBuffer, dataLengthBytes, 28);
        sendBuffer = ByteUtils.copyInto(sendBuffer, ssidBytes, 32);
        sendBuffer = ByteUtils.copyInto(sendBuffer, authModeBytes, 160);
        sendBuffer = ByteUtils.copyInto(sendBuffer, pwdLengthBytes, 164);
        sendBuffer = ByteUtils.copyInto(sendBuffer, pwdBytes, 168);
        sendBuffer = ByteUtils.copyInto(sendBuffer, memberIdLengthBytes, 296);
        sendBuffer = ByteUtils.copyInto(sendBuffer, memberIdBytes, 300);
        sendBuffer = ByteUtils.copyInto(sendBuffer, authCodeLengthBytes, 428);
        sendBuffer = ByteUtils.copyInto(sendBuffer, authCodeBytes, 432);
        sendBuffer = ByteUtils.copyInto(sendBuffer, nickNameBytes, 560);
        sendBuffer = ByteUtils.copyInto(sendBuffer, countryCodeBytes, 688);
        sendBuffer = ByteUtils.copyInto(sendBuffer, timeZoneBytes, 692);
        sendBuffer = ByteUtils.copyInto(sendBuffer, serviceUrlBytes, 704);
        sendBuffer = ByteUtils.copyInto(sendBuffer, servicePortBytes, 960);

        return 964;

    }

    public void setListener(WifiStateListener listener){
        this.listener = listener;
    }

    public void setSkipTpCheck(boolean isCheck){
        this.skipTpCheck = isCheck;
    }

    /**
     * Shuts input, then output, then closes, each only for a connected socket and each caught
     * separately, so one failure does not skip the rest. socket is set to null in every case,
     * which is how isSocketConnected and sendDoorlockData tell that no socket exists.
     */
    public void shutdownSocket() {
        Logger.tag(TAG).debug("shutdownSocket() called");

        try {
            if (this.socket != null && this.socket.isConnected() && !this.socket.isInputShutdown()) {
                this.socket.shutdownInput();
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            if (this.socket != null && this.socket.isConnected() && !this.socket.isOutputShutdown()) {
                this.socket.shutdownOutput();
            }
        } catch (Exception e) {
            Logger.tag(TAG).debug(CommonUtil.toTrimmedString(e.getMessage()));
        }

        try {
            if (this.socket != null && this.socket.isConnected() && !this.socket.isClosed()) {
                this.socket.close();
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        this.socket = null;
    }

    /**
     * Cancelling leaves timeoutTimer set. A cancelled java.util.Timer cannot schedule new tasks,
     * so each new timeout needs a new Timer.
     */
    public void stopTimeoutTimer() {
        Logger.tag(TAG).debug("stopTimeoutTimer() called");
        try {
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
            }
        } catch (Exception e) {
            Logger.tag(TAG).debug(CommonUtil.toTrimmedString(e.getMessage()));
        }
    }

    /**
     * FallbackHandler calls this once an outside network is available. After 1000 ms it reports
     * onSsidSelected with regDdlMessage when the lock had a hash, and
     * onDoorlockConnectedSuccessfully otherwise. The no-argument Handler binds to the calling
     * thread's looper, so the caller must run on a looper thread.
     */
    public void waitBeforeRegDdl(boolean hasDoorlock) {
        Logger.tag(TAG).debug("waitBeforeRegDDL called");
        Handler regDDLHandler = new Handler() {
            public void handleMessage(Message msg_waitToReg) {
                if (hasDoorlock) {
                    SocketConnection.this.listener.onSsidSelected(SocketConnection.this.regDdlMessage);

                } else {
                    SocketConnection.this.listener.onDoorlockConnectedSuccessfully();
                }

            }
        };
        regDDLHandler.sendEmptyMessageDelayed(0, 1000L);
    }


}
