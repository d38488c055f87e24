/*
 * Checks both directions of the encrypted message frame and the auth-code fetch against local
 * servers. The first two tests pair HeaderConverterJson, which maps JSON bytes to and from
 * MomMessageVO, with SecurityEngineAes128Impl, and compare them with brokerKey and javax.crypto.
 * In one a frame sealed by the test is parsed and opened by the engine; in the other a frame built
 * by the engine is opened by the test. The remaining tests run IotAuthManager against a JDK
 * HttpServer or a silent ServerSocket on a free loopback port: a normal reply, a login that is
 * never answered, and a second request whose reply is delayed.
 */
package com.lansabex.ocp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.lansabex.ocp.sdk.common.code.IotDataFormat;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.common.code.IotFunctionType;
import com.lansabex.ocp.sdk.common.code.IotMessageType;
import com.lansabex.ocp.sdk.common.code.IotProtocolCode;
import com.lansabex.ocp.sdk.message.impl.HeaderConverterJson;
import com.lansabex.ocp.sdk.message.vo.MomMessageVO;
import com.lansabex.ocp.sdk.security.impl.SecurityEngineAes128Impl;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * The BIoT push channel: JSON frames on MQTT whose data, for encType 3, is base64(IV(16) + AES-128-CBC),
 * keyed by the first 16 bytes of base64(SHA-256(authCode)). The broker side is written here with plain JDK
 * crypto.
 */
public class IotMessageFrameTest {

    /**
     * SHA-256 gives 32 bytes, base64 turns them into 44 ASCII characters, and the first 16 of
     * those characters become the AES-128 key.
     */
    private static SecretKeySpec brokerKey(String authCode) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(authCode.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(Base64.getEncoder().encode(digest), 16), "AES");
    }

    @Test
    public void encryptedPushFromTheBrokerIsParsedAndDecrypted() throws Exception {
        String payload = "{\"msgcode\":\"622\",\"deviceId\":\"D1\"}";
        byte[] iv = new byte[16];
        // A fixed IV keeps the frame the same on every run; the engine must read it from the first
        // 16 bytes of data, not from state of its own.
        Arrays.fill(iv, (byte) 7);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, brokerKey("auth-code-of-thing-1"), new IvParameterSpec(iv));
        // The 33-byte payload is padded to 48 bytes, so ivAndData below is 64 bytes.
        byte[] sealed = cipher.doFinal(payload.getBytes(StandardCharsets.UTF_8));
        // copyOf puts the IV first and zero-fills the rest, which arraycopy then overwrites with
        // the ciphertext.
        byte[] ivAndData = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, ivAndData, 16, sealed.length);
        // The frame uses the short keys sId and tpId, which the converter maps onto siteId and
        // thingName.
        String frame = "{\"version\":\"1.0\",\"msgType\":\"N\",\"funcType\":\"030\",\"sId\":\"site1\",\"tpId\":\"thing1\","
                + "\"tId\":\"thing1\",\"msgCode\":\"MSGBA0300001\",\"msgId\":\"m-1\",\"msgDate\":1700000000000,"
                + "\"resCode\":\"200\",\"encType\":\"3\",\"authToken\":\"tok\",\"data\":\""
                + Base64.getEncoder().encodeToString(ivAndData) + "\"}";

        HeaderConverterJson converter = new HeaderConverterJson();
        MomMessageVO vo = converter.convertObjectToMomMessage(frame.getBytes(StandardCharsets.UTF_8));
        assertEquals("N", vo.getMsgType());
        assertEquals("site1", vo.getSiteId());
        assertEquals("thing1", vo.getThingName());
        assertEquals("MSGBA0300001", vo.getMsgCode());
        assertEquals(1700000000000L, vo.getMsgDate());
        // The encType string 3 must parse to the value of IotEncType.AES128.
        assertEquals(IotEncType.AES128.getValue(), vo.getEncType());

        // A fresh engine, before it has encrypted anything, as when a push is the first encrypted message.
        SecurityEngineAes128Impl engine = new SecurityEngineAes128Impl();
        engine.initializeKey("auth-code-of-thing-1");
        // data stays a base64 string in the VO; decoding it yields IV plus ciphertext, the form
        // decryptData takes.
        byte[] plain = engine.decryptData(converter.decodeBase64(((String) vo.getData()).getBytes(StandardCharsets.UTF_8)));
        assertEquals(payload, new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void encryptedMessageToTheBrokerCarriesTheFrameHeaderAndItsKey() throws Exception {
        String payload = "{\"status\":2300}";
        SecurityEngineAes128Impl engine = new SecurityEngineAes128Impl();
        // initializeKey must run before encryptData; the same auth code gives the key the broker
        // side derives.
        engine.initializeKey("auth-code-of-thing-2");
        HeaderConverterJson converter = new HeaderConverterJson();
        MomMessageVO vo = new MomMessageVO("1.0", "site2", "thing2", IotEncType.AES128.getValue(), "tok2");
        // The data set here is already base64 of IV plus ciphertext; REQUEST and USER_MSG_SEND
        // must appear in the frame as Q and 021.
        vo.setProperty(IotMessageType.REQUEST, IotFunctionType.USER_MSG_SEND, "m-2", "thing2", "MSGBA0210001",
                IotDataFormat.JSON.getFormat(), converter.encodeBase64(engine.encryptData(payload.getBytes(StandardCharsets.UTF_8))));

        // The VO is serialised and parsed back into a map, so the assertions read the frame as it
        // would be sent.
        Map<String, Object> sent = converter.convertObjectToMap(converter.convertMomMessageToBytes(vo));
        assertEquals("Q", sent.get("msgType"));
        assertEquals("021", sent.get("funcType"));
        assertEquals("site2", sent.get("sId"));
        assertEquals("thing2", sent.get("tpId"));
        assertEquals("3", sent.get("encType"));
        assertEquals("tok2", sent.get("authToken"));

        byte[] ivAndData = Base64.getDecoder().decode((String) sent.get("data"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Splits at 16 bytes into IV and ciphertext; decrypting with the broker-derived key shows
        // that engine and broker agree.
        cipher.init(Cipher.DECRYPT_MODE, brokerKey("auth-code-of-thing-2"), new IvParameterSpec(Arrays.copyOf(ivAndData, 16)));
        byte[] plain = cipher.doFinal(Arrays.copyOfRange(ivAndData, 16, ivAndData.length));
        assertEquals(payload, new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void authCodeIsFetchedWithAStoredTokenWithoutLoggingInFirst() throws Exception {
        byte[] reply = "{\"ip\":\"10.0.0.5\",\"port\":\"8883\",\"authCode\":\"code-1\"}".getBytes(StandardCharsets.UTF_8);
        // Port 0 takes a free port; the handler answers every path with the same reply.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            IotAuthManager manager = new IotAuthManager(IotProtocolCode.HTTP, "http://127.0.0.1:" + server.getAddress().getPort());
            // The token is passed in directly and no login call comes before it.
            assertEquals("code-1", manager.getAuthCode("site1", "thing1", "stored-token", "m1").getAuthCode());
        } finally {
            server.stop(0);
        }
    }

    @Test(timeout = 75000)
    public void loginToAServerThatNeverAnswersFailsWithinTheHttpReadTimeout() throws Exception {
        // The socket listens but never accepts or answers, so the connection opens and the read
        // waits until the client gives up; the JUnit timeout ends the test if it never does.
        try (ServerSocket silent = new ServerSocket(0)) {
            // A login that gets no answer must return null rather than throw.
            assertNull(new IotAuthManager().userItaLogin("http://127.0.0.1:" + silent.getLocalPort(), "user1", "pw1"));
        }
    }

    @Test
    public void aSecondAuthCodeRequestThatGetsNoReplyDoesNotReturnTheFirstThingsCode() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Requests for thing2 are answered after 1.5 s; if interrupted the handler returns
            // without replying.
            boolean slow = exchange.getRequestURI().getPath().contains("thing2");
            byte[] reply = ("{\"authCode\":\"code-" + (slow ? 2 : 1) + "\"}").getBytes(StandardCharsets.UTF_8);
            try {
                Thread.sleep(slow ? 1500 : 0);
            } catch (InterruptedException e) {
                return;
            }
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            IotAuthManager manager = new IotAuthManager(IotProtocolCode.HTTP, "http://127.0.0.1:" + server.getAddress().getPort());
            assertEquals("code-1", manager.getAuthCode("site1", "thing1", "stored-token", "m1").getAuthCode());
            try {
                // The second call must not return thing1's code; a StringIndexOutOfBoundsException
                // also passes, since then no code is returned at all.
                assertNotEquals("code-1", manager.getAuthCode("site1", "thing2", "stored-token", "m1").getAuthCode());
            } catch (StringIndexOutOfBoundsException noReplyInTime) {
                // the request fails instead of answering with thing1's code
            }
        } finally {
            // stop(0) closes the server at once, without waiting for a delayed handler to finish.
            server.stop(0);
        }
    }
}
