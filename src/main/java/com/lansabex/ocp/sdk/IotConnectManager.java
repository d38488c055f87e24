package com.lansabex.ocp.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.push.BIoTAlarmBroadcastReceiver;
import com.lansabex.ocp.sdk.common.code.IotDataFormat;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.common.code.IotFunctionType;
import com.lansabex.ocp.sdk.common.code.IotHeaderType;
import com.lansabex.ocp.sdk.common.code.IotMessageCode;
import com.lansabex.ocp.sdk.common.code.IotMessageType;
import com.lansabex.ocp.sdk.common.code.IotProtocolCode;
import com.lansabex.ocp.sdk.common.code.IotResultCode;
import com.lansabex.ocp.sdk.message.IotHeaderConverter;
import com.lansabex.ocp.sdk.message.impl.HeaderConverterDel;
import com.lansabex.ocp.sdk.message.impl.HeaderConverterJson;
import com.lansabex.ocp.sdk.message.vo.MomMessageVO;
import com.lansabex.ocp.sdk.protocol.IIotClient;
import com.lansabex.ocp.sdk.protocol.coap.IotClientCoap;
import com.lansabex.ocp.sdk.protocol.http.IotClientHttp;
import com.lansabex.ocp.sdk.protocol.mqtt.IotClientMqtt;
import com.lansabex.ocp.sdk.protocol.tcp.IotClientTcp;
import com.lansabex.ocp.sdk.protocol.webs.IotClientWebs;
import com.lansabex.ocp.sdk.security.IotSecurityEngine;
import com.lansabex.ocp.sdk.security.impl.SecurityEngineAes128Impl;
import com.lansabex.ocp.sdk.security.impl.SecurityEngineAes256Impl;
import com.lansabex.ocp.sdk.security.impl.SecurityEngineDhAes256Impl;
import com.lansabex.ocp.sdk.security.impl.SecurityEngineWbcImpl;
import com.lansabex.ocp.sdk.security.vo.DhAuthVO;
import com.lansabex.ocp.sdk.security.vo.IIotSecurityVO;
import com.lansabex.ocp.sdk.security.vo.ItaAuthVO;
import com.lansabex.ocp.sdk.security.vo.WbcAuthVO;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 단말과 OCP 서버간 접속 시, 처음 진입하는 클래스이다. <br>
 * <br>
 * IotConnectManager 생성 시, 접속 프로토콜과 접속 서버 URI를 지정하고, 프로토콜에 따른 Client 객체를 생성한다. <br>
 * 단말과 OCP 실제 Connection 은 connectThing 메소드에를 통해서 진행된다. <br>
 * disconnectThing 메소드를 통하여 접속을 종료할 수 있다. <br>
 */
public class IotConnectManager implements IIotManagerCallback {
    ///////////////////////////////////////////////////////////////////////////////////////
    // Static.
    ///////////////////////////////////////////////////////////////////////////////////////
    private final static Logger LOGGER = Logger.getLogger(IotConnectManager.class.getName());

    private static final String DEFAULT_MESSAGE_VERSION = "1.0";

    private static final String MODEL_NAME = "modelName";

    // default milliseconds time for waiting server response
    private static final int DEFAULT_WAITING_MILLISECONDS = 500;

    // default interval time for heartbeat message,
    // remember that : used as client processing timer.
    private static final int DEFAULT_KEEP_ALIVE_INTERVAL = 5;

    // Message Type 은 JSON Type 으로 설정된다.
    private static final HeaderConverterJson DEFAULT_CONVERTER = new HeaderConverterJson();

    // 메시지 버전을 지정한다.
    private static String g_messageVersion = DEFAULT_MESSAGE_VERSION;

    // Encription Type 을 설정한다.
    private static IotEncType g_encType = IotEncType.NON;

    // Connection Time에 설정한 Keep-Alive 의 interval 값을 지정한다.
    private static int g_keepAliveInterval = 0;

    /**
     * Static, so all instances share this flag.
     */
    private static boolean isconnected = false;

    ///////////////////////////////////////////////////////////////////////////////////////
    // Instance
    ///////////////////////////////////////////////////////////////////////////////////////
    // Thing 이 환경에 거주하는 SiteID. Connection Time에 설정되고 변하지 않는다.
    private String g_siteId;
    // Thing Name을 지정한다. Connection Time에 설정되고 변하지 않는다.
    private String g_thingName;
    // 인증 과정에서 발급받은 인증 토큰
    private String g_authToken;
    // Client
    private IIotClient g_client;

    /**
     * g_authLatch is released when the encryption type is known. The first step latch is released
     * when a public key reply arrives, and the second when an auth result arrives.
     */
    private CountDownLatch g_authLatch = null;
    private CountDownLatch g_authFirstStepLatch = null;
    private CountDownLatch g_authSecondStepLatch = null;

    // 현재 시간을 기준으로 자신상태를 보고하는 컨트롤러런너이다.
    private ScheduledExecutorService g_pingSender;

    // OCP SDK 가 비즈니스 로직에서 전달받은 이벤트 핸들러 Class(Case, Implements Class) 이다.
    private IIotActionCallback g_userActionCallback;


    // Header Converter - 기본값 : HeaderConverterJson
    private IotHeaderConverter g_messageConverter;

    // Message Data Format
    private IotDataFormat g_dataformat;

    // Server 응답 관련된 base Listener
    private IIotListener g_baseListener;

    private String g_publicKey;
    private IotSecurityEngine g_dataEncDecEngine;
    private IotSecurityEngine g_securityEngine;

    /**
     * IotConnect Manager의 생성자이다.
     * 
     * IotConnectManager에서 사용하는 Client 객체를 생성한다.
     * 
     * @param protocolType 개별 {@link IotProtocolCode}
     * @param serverURI 개별프로토콜 접속 문자열
     */
    public IotConnectManager(IotProtocolCode protocolType, String serverURI) {
        // Uses a keep-alive interval of 5 seconds.
        makeConnManager(protocolType, serverURI, DEFAULT_KEEP_ALIVE_INTERVAL);
    }

    /**
     * IotConnect Manager의 생성자이다.
     * 
     * IotConnectManager에서 사용하는 Client 객체를 생성한다.
     * 
     * @param protocolType 개별 {@link IotProtocolCode}
     * @param serverURI 개별프로토콜 접속 문자열
     * @param keepAliveInterval 메시지 전송 주기(초)
     */
    public IotConnectManager(IotProtocolCode protocolType, String serverURI, int keepAliveInterval) {
        makeConnManager(protocolType, serverURI, keepAliveInterval);
    }


    ///////////////////////////////////////////////////////////////////////////////////////
    // Private Method
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * Coap Client 의 경우 Observer 에서 Auth 요청 메시지를 메시지를 Get 프로세스로 받을 때 받아야한다. Gateway에서 처리된 Auth
     * 요청메시지를 받기 위해서는 Connection 과 동시에 Observer.subscribe()를 셋업해줘야 함
     * 
     * @param needObserver
     * 
     * @return boolean
     */
    private boolean coapProcessToSubscribe(boolean needObserver) {
        // IoTObserver Set
        boolean result = true;
        if (needObserver) {
            // This is an exact class check, so a subclass of IotClientCoap does not subscribe.
            if (g_client.getClass().equals(IotClientCoap.class)) {
                result = g_client.subscribe(makeConnetMessageForCoapObserver());
            }
        }
        return result;
    }

    /**
     * IoTConnectManager 를 초기화 한다.
     */
    private void initConnManager() {
        // g_keepAliveInterval, isconnected and g_encType are static. Resetting them here, from any
        // constructor or disconnect, changes them for every other IotConnectManager in the
        // process.
        g_pingSender = null;
        g_keepAliveInterval = DEFAULT_KEEP_ALIVE_INTERVAL;
        isconnected = false;
        g_authToken = "";
        g_client = null;
        g_baseListener = null;
        g_messageConverter = null;
        g_dataformat = null;
        g_encType = IotEncType.NON;
        g_thingName = "";
        g_siteId = "";
        g_dataEncDecEngine = null;
        g_securityEngine = null;
        g_userActionCallback = null;

        // Each latch starts at one and is counted down once. A CountDownLatch cannot be reset,
        // which is why the auth methods replace the step latches before each exchange.
        g_authLatch = new CountDownLatch(1);
        g_authFirstStepLatch = new CountDownLatch(1);
        g_authSecondStepLatch = new CountDownLatch(1);
    }



    /**
     * ITA Auth 프로세스를 통하여 발행된 데이터가 유효할 경우, 데이터암호화 복호화를 초기화 한다.
     * 
     * @param encVoData
     */
    private void initialzeEncKey(IIotSecurityVO encVoData) {
        // Only AES128 and AES256 build a data engine here. Other types leave g_dataEncDecEngine as
        // it was.
        g_encType = encVoData.getEncType();
        if (IotEncType.AES128.equals(g_encType)) {
            g_dataEncDecEngine = new SecurityEngineAes128Impl();
            g_dataEncDecEngine.initializeKey(encVoData.getAuthCode());
        } else if (IotEncType.AES256.equals(g_encType)) {
            g_dataEncDecEngine = new SecurityEngineAes256Impl();
            g_dataEncDecEngine.initializeKey(encVoData.getAuthCode());
        }
    }

    /**
     * 개별 프로토콜에 따른 Client 객체를 생성한다.
     * 
     * @param protocolType
     * @param serverURI
     * @param keepAliveInterval
     */
    private void makeConnManager(IotProtocolCode protocolType, String serverURI, int keepAliveInterval) {
        // ========================================================================================
        StringBuffer sb = new StringBuffer();
        sb.append("\n===========================================================");
        sb.append("\nConnect Server URI : ".concat(serverURI));
        sb.append("\nConnect Protocol : ".concat(protocolType.getName()));
        sb.append("\nConnect keepAlive : ").append(keepAliveInterval).append(" (s)");
        sb.append("\n===========================================================");
        LOGGER.info(sb.toString());
        // ========================================================================================

        initConnManager();
        // Set after initConnManager, which would otherwise put it back to the 5 second default.
        g_keepAliveInterval = keepAliveInterval;

        // 1. protocol type에 따라 Client Object 생성 & URI Setup
        switch (protocolType) {
            case MQTT:
                g_client = new IotClientMqtt(serverURI);
                break;
            case COAP:
                g_client = new IotClientCoap(serverURI);
                break;
            case WEBS:
                g_client = new IotClientWebs(serverURI);
                break;
            case HTTP:
                g_client = new IotClientHttp(serverURI);
                break;
            case TCP:
                g_client = new IotClientTcp(serverURI);
                break;
            default:
                // For an unknown protocol g_client stays null, and every later call that uses it
                // throws NullPointerException.
                LOGGER.warning("protocol Type is not defined.");
                return;
        }
        // The manager callback is attached to this listener only later, in connectThing or
        // sendExchangeKeyForAuth.
        g_baseListener = g_client.makeNewClientCallback(false);
        g_client.setCallbacks(g_baseListener);

        // Header Converter Setup
        g_messageConverter = new HeaderConverterJson();
        g_dataformat = IotDataFormat.JSON;
    }

    /**
     * 접속을 위한 메시지를 생성한다.
     * 
     * @return MakeConnetMessageForCoapObserver
     */
    private byte[] makeConnetMessageForCoapObserver() {
        // Uses the current encryption type and token, so it reflects whatever auth finished before
        // connectThing reached the subscribe.
        MomMessageVO mmvo = new MomMessageVO(g_messageVersion, g_siteId, g_thingName, g_encType.getValue(), g_authToken);
        mmvo.setProperty(IotMessageType.NOTIFICATION, IotFunctionType.PUB_KEY_EXCHANGE, UUID.randomUUID().toString(),
                g_thingName, IotMessageCode.DUMMY_MSG_CODE, IotDataFormat.JSON, null);
        return g_messageConverter.convertMomMessageToBytes(mmvo);
    }

    /**
     * HeartBeat 메지시를 생성한다.
     * 
     * @return MakeHearBeatMessage
     */
    private byte[] makeHeartBeatMessage(String messageId) {
        // A null or empty id gets a random UUID.
        if (messageId == null || messageId.isEmpty()) {
            messageId = UUID.randomUUID().toString();
        }
        // Heartbeats are always sent unencrypted, whatever g_encType is.
        MomMessageVO mmvo =
                new MomMessageVO(g_messageVersion, g_siteId, g_thingName, IotEncType.NON.getValue(), g_authToken);

        mmvo.setProperty(IotMessageType.NOTIFICATION, IotFunctionType.HEART_BEAT, messageId, g_thingName,
                IotMessageCode.CONN_CTN_REQ_CODE, IotDataFormat.JSON, null);
        return g_messageConverter.convertMomMessageToBytes(mmvo);
    }

    /**
     * 
     * @param thingId
     * @param dataObj
     * @param format
     * @param msgCode
     * @param transactionId
     * @param messageType
     * @param funcType
     * @param encType
     * @return
     */
    private byte[] makeMessagePayload(String thingId, Object dataObj, IotDataFormat format, String msgCode,
            String transactionId, IotMessageType messageType, IotFunctionType funcType, IotEncType encType) {
        if (format == null) {
            // A null format falls back to the manager's data format, which is JSON unless
            // setMessageDataFormat changed it.
            format = g_dataformat;
        }

        byte[] dataBytes = null;
        if (dataObj != null) {
            // Plain and encrypted data both use UTF-8.
            if (encType.equals(IotEncType.NON)) {
                dataBytes = dataObj == null ? null : dataObj.toString().getBytes(Charset.forName("UTF-8"));
            } else {
                try {
                    if (dataObj instanceof String) {
                        dataBytes = dataObj == null ? null : g_dataEncDecEngine.encryptData(dataObj.toString().getBytes("UTF-8"));
                    } else {
                        dataBytes = dataObj == null ? null : g_dataEncDecEngine.encryptData(dataObj.toString().getBytes("UTF-8"));
                    }
                    // Encrypted bytes are Base64 encoded to fit the text message body.
                    // onRecevedDataFromBaseListener undoes this in reverse order: Base64 decode,
                    // then decrypt.
                    dataBytes = g_messageConverter.encodeBase64(dataBytes);
                } catch (UnsupportedEncodingException e) {
                    LOGGER.warning("Encryption error" + e.toString());
                    // On any failure the message is still built and sent, only without data.
                    dataBytes = null;
                } catch (Exception e1) {
                    LOGGER.warning("Base64 Encoiding error : " + e1.getMessage());
                    dataBytes = null;
                }
            }
        }

        MomMessageVO mmvo = new MomMessageVO(g_messageVersion, g_siteId, g_thingName, encType.getValue(), g_authToken);
        // A null thingId falls back to the thing name. An empty string is kept as given, as in the
        // auth requests and makeEdgeThing.
        mmvo.setProperty(messageType, funcType, transactionId, (thingId == null ? g_thingName : thingId), msgCode,
                format.getFormat(), dataBytes);

        byte[] sendByte = g_messageConverter.convertMomMessageToBytes(mmvo);

        LOGGER.info("Making message is : " + maskAuthToken(new String(sendByte)) + "\n");
        return sendByte;
    }

    /**
     * Returns the text with this thing's auth token masked, for the INFO log.
     */
    private String maskAuthToken(String text) {
        return g_authToken == null || g_authToken.isEmpty() ? text : text.replace(g_authToken, "******");
    }

    /**
     * Notification 메시지 처리
     * 
     * @param mmvo
     * @param msgCode
     * @return
     */
    private String processNotification(MomMessageVO mmvo, String msgCode) {
        String logMsg = null;
        if (IotMessageCode.CONN_CTN_RES_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.CONN_CTN_REQ_CODE.getMsgCode().equals(msgCode)) {
            // Heart Beat,
            // Protocol 타입이 RnR 일 경우는 ping 메시지의 상태는 connection 시
            // 기록하고, subscribe 메시지는 현재 상태를 기록하지 않는다.
        } else if (IotMessageCode.PROVISIONING.getMsgCode().equals(msgCode)) {
            logMsg = " : " + IotMessageCode.PROVISIONING.getMsgContent();
            if (g_userActionCallback == null) {
                LOGGER.info("---> If you want to receive onProvisioningMessage Response data, You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onProvisioningMessage(mmvo);
            }

        } else if (IotMessageCode.FW_UPGRADE_REQUEST_CODE.getMsgCode().equals(msgCode)) {
            logMsg = " : " + IotMessageCode.FW_UPGRADE_REQUEST_CODE.getMsgContent();
            LOGGER.info("Firmware : " + mmvo.getData().toString());
            if (g_userActionCallback == null) {
                LOGGER.info("---> Firmware update notification arrived. You have do implements userActionCallback.");
            } else {
                // The firmware response below is sent whether or not a callback is set.
                g_userActionCallback.onFirmwareUpdateAlarm(mmvo);
            }

            // 통보 메시지가 수신되면, 응답 메시지를 처리한다.
            sendFirmwareUpdateResponseMessage(mmvo);
        } else if (IotMessageCode.DUMMY_MSG_CODE.getMsgCode().equals(msgCode)) {
            // This is the code makeConnetMessageForCoapObserver sends, and it is only logged.
            logMsg = " : " + IotMessageCode.DUMMY_MSG_CODE.getMsgContent();
        } else {
            logMsg = " : " + "Notify";
            if (g_userActionCallback == null) {
                LOGGER.info("---> If you want to receive onNotification Response data, You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onNotification(mmvo);
            }
        }
        return logMsg;
    }

    /**
     * Request 메시지 처리
     * 
     * @param mmvo
     * @param msgCode
     * @return
     */
    private String processRequestMessage(MomMessageVO mmvo, String msgCode) {
        String logMsg = null;
        if (IotMessageCode.PROVISIONING.getMsgCode().equals(msgCode)) {
            logMsg = " : ".concat(IotMessageCode.PROVISIONING.getMsgContent());
            if (g_userActionCallback == null) {
                LOGGER.info("---> If you want to receive onProvisioningMessage Response data, You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onProvisioningMessage(mmvo);
            }
            // The response reuses the request's message code and id so the server can pair them.
            // It goes out after the callback returns.
            sendResponseMessageToServer(mmvo);
        } else if (IotMessageCode.FW_UPGRADE_REQUEST_CODE.getMsgCode().equals(msgCode)) {
            logMsg = " : ".concat(IotMessageCode.FW_UPGRADE_REQUEST_CODE.getMsgContent());
            if (g_userActionCallback == null) {
                LOGGER.info("---> Firmware update notification arrived. You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onFirmwareUpdateAlarm(mmvo);
            }

            // 통보 메시지가 수신되면, 응답 메시지를 처리한다.
            sendFirmwareUpdateResponseMessage(mmvo);
        } else {
            // 사용자 정의 메시지 처리
            logMsg = " : ".concat("Server request ==> ").concat(mmvo.toString());
            if (g_userActionCallback == null) {
                LOGGER.info("---> If you want to receive ServerRequest data, You have do implements userActionCallback.");
            } else {
                // The user callback runs before the response below is sent.
                g_userActionCallback.onServerRequest(mmvo);
            }
            // response message 전송한다.
            sendResponseMessageToServer(mmvo);
        }
        return logMsg;
    }

    /**
     * Response 메시지 처리
     * 
     * @param mmvo
     * @param msgCode
     * @return
     */
    private String processResponseMessage(MomMessageVO mmvo, String msgCode, boolean isok) {
        String logMsg = " | ";
        if (IotMessageCode.CONN_CTN_RES_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.CONN_CTN_REQ_CODE.getMsgCode().equals(msgCode)) {
            // Ping/Sub Message Reponse
            if (isok == false) {
                // RES Code Error
                isconnected = false;
                // A failed heartbeat response marks the manager disconnected and notifies the user
                // callback, but it does not close the client.
                LOGGER.log(Level.CONFIG, ">>>>> Ping Error.");
                if (g_userActionCallback != null) {
                    g_userActionCallback.onConnectionLost();
                }
            } else {
                // A successful heartbeat response is what sets isconnected back to true.
                isconnected = true;
                logMsg = null;
            }
        } else if (IotMessageCode.AUTH_KEYEXCHAGE_RES_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.AUTH_KEYEXCHAGE_REQ_CODE.getMsgCode().equals(msgCode)) {
            // Key 교환에 따른 응답이다.
            // response 메시지가 정상적일 때만 응답을 처리한다.

            // WBC 인증 혹은 인증 전 상태
            if (isok) {
                // In the DH flow the security engine stays null until doAuthorizationDH ends, and
                // in the WBC flow it is a WBC engine, so the public key reply is captured in both.
                // Once a DH engine is set, later key exchange replies are ignored.
                if (g_securityEngine == null || g_securityEngine.getClass().equals(SecurityEngineWbcImpl.class)) {
                    waitPublicKeyResponse(mmvo);
                }
            }
        } else if (IotMessageCode.AUTH_PROCESS_RES_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.AUTH_PROCESS_REQ_CODE.getMsgCode().equals(msgCode)) {
            // 인증 프로세스 결과

            Map resMap = null;
            if (isok) {
                logMsg = " | ".concat(IotMessageCode.AUTH_PROCESS_RES_CODE.getMsgContent());
                LOGGER.log(Level.CONFIG, "Data is (will convert) : " + mmvo);
                // Encrypted data was already decrypted to a String on arrival and must be parsed.
                // Plain data arrives as a Map.
                if (!IotEncType.NON.getValue().equals(mmvo.getEncType())) {
                    resMap = DEFAULT_CONVERTER.convertObjectToMap(mmvo.getData());
                    LOGGER.info("converObjectToMap Success ...");
                } else {
                    resMap = (Map) mmvo.getData();
                    LOGGER.log(Level.CONFIG, "converObjectToMap Don't need to ... " + resMap);
                }
                // Stores the token and calls setEncType, which also releases the auth latch that
                // gates sendMessage.
                setGlobalAuthTokenAndEnc(resMap.get("authToken").toString(), resMap.get("encType").toString());
            } else {
                logMsg = " | ".concat("UNAUTHORIZED");
                LOGGER.log(Level.WARNING, "Set your authentication information !! ");
            }
            // Counted down on success and on failure, so the waiting auth method returns at once
            // instead of after its 500 ms timeout. If reading resMap throws above, this line is
            // not reached and the waiter times out.
            g_authSecondStepLatch.countDown();

        } else if (IotMessageCode.THING_ACTIVATION_REQ_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.THING_ACTIVATION_RES_CODE.getMsgCode().equals(msgCode)) {
            // Server Request Message 에 대한 결과
            logMsg = " | ".concat(IotMessageCode.THING_ACTIVATION_REQ_CODE.getMsgContent());
        } else if (IotMessageCode.EDGE_THING_REG_REQ_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.EDGE_THING_REG_RES_CODE.getMsgCode().equals(msgCode)) {
            // Edge Thing Regient Response
            logMsg = " | ".concat(IotMessageCode.EDGE_THING_REG_RES_CODE.getMsgContent());
            if (isok) {
                Map edgethingMap = null;
                try {
                    // Falls back to a cast when the data is already a Map.
                    edgethingMap = g_messageConverter.convertObjectToMap(mmvo.getData());
                } catch (Exception e) {
                    edgethingMap = (Map) mmvo.getData();
                }
                if (g_userActionCallback == null) {
                    LOGGER.info("[You didn't define 'User Action Callback.' ]");
                } else {
                    // A reply without "thingId" throws NullPointerException here.
                    g_userActionCallback.onArrivedEdgeThingName(mmvo, edgethingMap.get("thingId").toString());
                }
            } else {
                logMsg = " : " + mmvo.toString();
            }

        } else if (IotMessageCode.THING_INACTIVE_REQ_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.THING_INACTIVE_RES_CODE.getMsgCode().equals(msgCode)) {
            // Server Request Message 에 대한 결과
            logMsg = " | ".concat(IotMessageCode.THING_INACTIVE_REQ_CODE.getMsgContent());

        } else if (IotMessageCode.FIRMWARE_VERSION_REQ_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.FIRMWARE_VERSION_RES_CODE.getMsgCode().equals(msgCode)) {
            // recent firmware version response 메시지 처리
            logMsg = " | ".concat(IotMessageCode.FIRMWARE_VERSION_RES_CODE.getMsgContent());
            if (g_userActionCallback == null) {
                LOGGER.info("---> If you want to receive FirmawareRecentVersion Response data, You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onFirmwareRecentVersionResponse(mmvo);
            }

        } else if (IotMessageCode.FW_UPGRADE_COMPLETE_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.FW_UPGRADE_COMPLETE_RES_CODE.getMsgCode().equals(msgCode)) {
            // firmware upgrade complete response 메시지 처리
            logMsg = " | ".concat(IotMessageCode.FW_UPGRADE_COMPLETE_RES_CODE.getMsgContent());

        } else if (IotMessageCode.ACCESS_KEY_FOR_FILE_RES_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.ACCESS_KEY_FOR_FILE_REQ_CODE.getMsgCode().equals(msgCode)) {
            // file access key response 메시지 처리
            logMsg = " | ".concat(IotMessageCode.ACCESS_KEY_FOR_FILE_RES_CODE.getMsgContent());
            if (g_userActionCallback == null) {
                LOGGER.info("[You didn't define 'User Action Callback.' ]\n If you want to receive onArrivedAccessKey Response data, You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onArrivedAccessKey(mmvo);
            }
        } else if (IotMessageCode.FW_SIGNED_DATA_REQ_CODE.getMsgCode().equals(msgCode)
                || IotMessageCode.FW_SIGNED_DATA_RES_CODE.getMsgCode().equals(msgCode)) {
            // firmware signed data response 메시지 처리
            logMsg = " | ".concat(IotMessageCode.FW_SIGNED_DATA_RES_CODE.getMsgContent());
            if (g_userActionCallback == null) {
                LOGGER.info("[You didn't define 'User Action Callback.' ]\n If you want to receive onFirmwareSignedData Response data, You have do implements userActionCallback.");
            } else {
                LOGGER.info("[You didn't define 'User Action Callback.' ]\n If you want to receive onFirmwareSignedData Response data, You have do implements userActionCallback.");
            }

        } else if (IotMessageCode.FW_UPGRADE_REQUEST_CODE.getMsgCode().equals(msgCode)) {
            logMsg = " | ".concat(IotMessageCode.FW_UPGRADE_REQUEST_CODE.getMsgContent());
            LOGGER.info("Firmware : " + mmvo.getData().toString());
            if (g_userActionCallback == null) {
                LOGGER.info("---> Firmware update notification arrived. You have do implements userActionCallback.");
            } else {
                g_userActionCallback.onFirmwareUpdateAlarm(mmvo);
            }

            // 통보 메시지가 수신되면, 응답 메시지를 처리한다.
            sendFirmwareUpdateResponseMessage(mmvo);
        }

        return logMsg;
    }

    private void regAlarm() {
        Intent alarmIntent = new Intent(SettingApp.appContext, BIoTAlarmBroadcastReceiver.class);
        alarmIntent.setAction("com.lansabex.hms.iotdoorlock.BIOT_KEEP_ALIVE");
        // The same action and request code 0 give an equal PendingIntent, so registering again
        // replaces the pending alarm rather than adding a second one.
        PendingIntent alarmSender = PendingIntent.getBroadcast(SettingApp.appContext, 0, alarmIntent, 0);
        AlarmManager am = (AlarmManager) SettingApp.appContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The delay is g_keepAliveInterval × 1000 computed as int, e.g. 5 gives 5,000 ms.
            // Intervals above 2,147,483 seconds overflow. From Android M,
            // setExactAndAllowWhileIdle lets the alarm fire during Doze.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + g_keepAliveInterval * 1000,
                    alarmSender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, set() is inexact, so setExact keeps the heartbeat on time.
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + g_keepAliveInterval * 1000, alarmSender);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + g_keepAliveInterval * 1000, alarmSender);
        }
    }

    /**
     * SSL 통신을 위한 key 교환에 대하여 데이터를 생성후 발송한다.
     * 
     * @param siteId
     * @param thingName
     * @param encType
     */
    private void sendExchangeKeyForAuth(String siteId, String thingName, IotEncType encType) {
        // baseListener 처리된 Listener
        g_baseListener = g_client.makeNewClientCallback(false);
        // A new listener is made for each exchange, and the manager is attached so that replies
        // reach processResponseMessage.
        g_baseListener.setManagerCallback(this);
        g_client.setCallbacks(g_baseListener);

        // Connects with a 500 ms wait before the exchange request. The result is not checked, and
        // isconnected is not set here.
        g_client.connect(siteId, thingName, DEFAULT_WAITING_MILLISECONDS);

        // Public Key Exchange Request Message
        sendMessage(null, IotMessageCode.AUTH_KEYEXCHAGE_REQ_CODE.getMsgCode(), UUID.randomUUID().toString(),
                IotMessageType.REQUEST, IotFunctionType.PUB_KEY_EXCHANGE, "", encType, IotDataFormat.JSON);
    }

    /**
     * 펌웨어 업그레이드 수신메시에 대한 응답메시지를 만든다(g_client 내부 메쏘드사용). <br>
     * 수신통보에 대한 퍼블리시를 Request/Response 타입으로 Overload를 준다.
     */
    private void sendFirmwareUpdateResponseMessage(MomMessageVO mmvo) {
        try {
            // Data that is not a Map or has no "upgradeId" is caught and only logged, so no
            // response is sent.
            Map resMap = (Map) mmvo.getData();
            LOGGER.info("ResData to Map is " + resMap);
            JsonObject respObj = new JsonObject();
            respObj.addProperty("upgradeId", resMap.get("upgradeId").toString());
            // Reuses the notification's message id as the transaction id so the server can match
            // the response.
            sendMessage(respObj, IotMessageCode.FW_UPGRADE_RESPONSE_CODE.getMsgCode(), mmvo.getMsgId(),
                    IotMessageType.RESPONSE, IotFunctionType.FIRMWARE_VER_REQ, mmvo.getThingName(), g_encType,
                    IotDataFormat.JSON);
        } catch (Exception e) {
            LOGGER.warning("Your data is wrong : " + mmvo.getData());
        }
    }

    /**
     * 접속 유지. 리턴값에 따라 성공유지 유무를 판단 할 수 있다.
     * 
     * @return
     */
    private boolean sendHeartbeat() {
        // True means the message was handed to the client. No reply is awaited.
        boolean isOk = false;
        try {
            if (isConnect()) {
                String msgId = UUID.randomUUID().toString();
                g_client.send(makeHeartBeatMessage(msgId));
                isOk = true;
            }
        } catch (Exception e) {
            LOGGER.warning("HearBeatMessage sending error " + e.getMessage());
        }
        return isOk;
    }

    /**
     * Request 메시지에 대한 응답을 서버에게 보낸다.
     * 
     * @param mmvo
     */
    private void sendResponseMessageToServer(MomMessageVO mmvo) {
        // The reply carries no data. It uses the request's code and message id, and the request's
        // tId as the target thing.
        sendMessage(null, mmvo.getMsgCode(), mmvo.getMsgId(), IotMessageType.RESPONSE, IotFunctionType.USER_MSG_SEND,
                mmvo.gettId(), g_encType, IotDataFormat.JSON);
    }

    /**
     * 암호화 타입을 설정한다.
     * 
     * @param encTypeStr
     */
    private void setEncType(String encTypeStr) {
        // NON also drops the data engine, so later payloads are not decrypted. An unrecognized
        // string leaves g_encType unchanged but still releases the latch.
        if (encTypeStr.equals(IotEncType.NON.getValue())) {
            g_encType = IotEncType.NON;
            g_dataEncDecEngine = null;
        } else if (encTypeStr.equals(IotEncType.DH_AES256.getValue())) {
            g_encType = IotEncType.DH_AES256;
        } else if (encTypeStr.equals(IotEncType.AES128.getValue())) {
            g_encType = IotEncType.AES128;
        } else if (encTypeStr.equals(IotEncType.WBC.getValue())) {
            g_encType = IotEncType.WBC;
        } else if (encTypeStr.equals(IotEncType.AES256.getValue())) {
            g_encType = IotEncType.AES256;
        }

        LOGGER.log(Level.CONFIG, ">>>>>> g_encType : " + g_encType);

        // Releases sendMessage callers waiting on g_authLatch. This happens on every call,
        // including those from connectThing.
        g_authLatch.countDown();
    }


    /**
     * 접속 프로세스 진행에 있어, 공통으로 사용되는 글로벌 Auth Token 값을 설정한다.
     * 
     * @param gAuthToken
     * @param serverEncType
     */
    private void setGlobalAuthTokenAndEnc(String gAuthToken, String serverEncType) {
        // 인증 토큰 값은 로그에 남기지 않는다.
        LOGGER.info("\n################ Auth Token Result #################\n" + ">>>>>>>>>>>> [Aurh Token] : "
                + (gAuthToken == null || gAuthToken.isEmpty() ? "" : "******") + "\n"
                + ">>>>>>>>>>>> [Server Encryption Type] : "
                + serverEncType.concat(" (g_encType : ").concat(g_encType.getValue().concat(")")) + "\n"
                + "####################################################");
        // The token is stored before setEncType releases the latch, so a released sender already
        // sees it.
        g_authToken = gAuthToken;
        setEncType(serverEncType);
    }

    /**
     * Client의 Timer 객체(IIotClientTimerable)에 상태값의 전송을 요청한다.
     * 
     * @return
     */
    private boolean startClientPing() {
        boolean startTimerResult = false;
        try {

            if (g_authLatch.getCount() > 0) {
                g_authLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);
            }
            sendHeartbeat();

        } catch (Exception e) {
            LOGGER.warning(e.getMessage());
            g_pingSender = null;
            return false;
        }

        // Returns false when the client has dropped the link; isconnected is left as it is.
        if (!g_client.isConnected()) {
            // Nothing To Do.
            return false;
        } else if (g_keepAliveInterval > 0) {
            // 실 Ping
            Runnable rr = g_client.getTimer(makeHeartBeatMessage(null));
            // When the client returns no timer, no scheduler is started, but the method still
            // reports true.
            if (rr != null) {
                g_pingSender = Executors.newSingleThreadScheduledExecutor();
                // Starts at once and repeats every g_keepAliveInterval seconds; with the default
                // of 5 it fires at 0, 5 and 10 s. A heartbeat was also sent just above, so the
                // first two go out back to back.
                g_pingSender.scheduleAtFixedRate(rr, 0, g_keepAliveInterval, TimeUnit.SECONDS);
            }

            LOGGER.log(Level.CONFIG, "Connection Manager Schedule Start !! (0)");
            startTimerResult = true;
        } else {
            LOGGER.log(Level.CONFIG, "This client protocol don't need to run Timer object.");
            startTimerResult = false;
        }

        return startTimerResult;
    }

    /**
     * ITA 인증을 위하여, Server 에서 전달 받는 Public Key에 대한 응답을 기다린다.
     * 
     * @param mmvo
     */
    private void waitPublicKeyResponse(MomMessageVO mmvo) {
        try {
            // for DH-Authnetication
            g_publicKey = (String) mmvo.getData();
        } catch (Exception e) {
            // for WBC-Au.
            Map resMap = (Map) mmvo.getData();
            g_publicKey = resMap.get("publicKey").toString();
        }
        g_authFirstStepLatch.countDown();
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // 프로비져닝
    ///////////////////////////////////////////////////////////////////////////////////////
    /**
     * 디바이스 활성화 메서드
     * 
     * @param modelName 모델명
     * @param uniqueNumber 유니크넘버
     * @return
     */
    public String activeThingStatus(String modelName, String uniqueNumber) {
        String msgId = null;
        JsonObject reqData = new JsonObject();
        reqData.addProperty(MODEL_NAME, modelName);
        reqData.addProperty("uniqueNum", uniqueNumber);
        try {
            // Returns the request's message id or null, not the activation result. The reply is
            // only logged in processResponseMessage.
            msgId = sendMessage(reqData, IotMessageCode.THING_ACTIVATION_REQ_CODE.getMsgCode(), IotMessageType.REQUEST,
                    IotDataFormat.JSON);
        } catch (Exception e) {
            LOGGER.warning("Thing Activation Error [Cause] : " + e.toString());
        }
        return msgId;
    }


    ///////////////////////////////////////////////////////////////////////////////////////
    // 접속 / 접속해지
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * IoTConnectManager 에서 사용하는 Client 객체를 통하여 MQ(Server)와 connection 을 실행한다.<br>
     * 인증처리 없이 접속한다.
     * 
     * @param siteId
     * @param thingName
     * @return
     * @throws Exception
     */
    public Boolean connectThing(String siteId, String thingName) throws Exception {
        return connectThing(siteId, thingName, null);
    }


    /**
     * IoTConnectManager 에서 사용하는 Client 객체를 통하여 MQ(Server)와 connection 을 실행한다.
     * 
     * @param siteId
     * @param thingName
     * @param authVO
     * @return
     * @throws Exception
     */
    public Boolean connectThing(String siteId, String thingName, IIotSecurityVO authVO)
            throws Exception {
        this.g_siteId = siteId;
        this.g_thingName = thingName;

        // Connection 진행 시 Common Listener 설정 : 안해주면 Null Pointer.
        g_baseListener.setManagerCallback(this);
        g_client.setCallbacks(g_baseListener);

        // A token left by doAuthorizationDH or doAuthorizationWBC means sendExchangeKeyForAuth
        // already opened the client connection, so it is reused here instead of connecting again.
        if (!isconnected && (g_authToken == null || g_authToken.isEmpty())) {
            isconnected = this.g_client.connect(this.g_siteId, this.g_thingName, DEFAULT_WAITING_MILLISECONDS);
        } else {
            isconnected = true;
        }

        if (isconnected) {
            if (authVO == null) {
                // Without an auth VO nothing else releases the auth latch, and every later
                // sendMessage would wait the full 500 ms.
                g_authLatch.countDown();
            } else {
                if (authVO.getClass().equals(WbcAuthVO.class)) {
                    // WBC 시크릿 정보를 셋팅합니다.
                    try {
                        g_dataEncDecEngine = new SecurityEngineWbcImpl();
                        g_dataEncDecEngine.setSecurityVO(authVO);
                    } catch (Exception e1) {
                        isconnected = false;
                        LOGGER.warning("Authenticate Error-1 (token is null)" + e1.getMessage());
                    }
                } else if (authVO.getClass().equals(ItaAuthVO.class)) {
                    // ID, Auth : ITA 방안으로 처리
                    ItaAuthVO itaAuthVO = (ItaAuthVO) authVO;
                    // The data key must exist before the auth request is sent, because an
                    // encrypted reply is decrypted with g_dataEncDecEngine as soon as it arrives.
                    initialzeEncKey(itaAuthVO);
                    try {
                        g_authSecondStepLatch = new CountDownLatch(1);
                        g_client.send(makeMessagePayload("", itaAuthVO.getServerRequestVo(), IotDataFormat.JSON,
                                IotMessageCode.AUTH_PROCESS_REQ_CODE.getMsgCode(), UUID.randomUUID().toString(),
                                IotMessageType.REQUEST, IotFunctionType.AUTH_REQ, IotEncType.NON));
                        // Same 500 ms limit as the other auth steps. After a timeout the token
                        // copied into authVO below may still be empty.
                        g_authSecondStepLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);

                        authVO.setAuthToken(g_authToken);
                        authVO.setEncType(g_encType);

                        // Counting down a latch that is already at zero has no effect, so this
                        // only releases senders when no auth reply arrived in time.
                        setEncType(g_encType.getValue());
                    } catch (Exception e1) {
                        isconnected = false;
                        LOGGER.warning("Authenticate Error-2 (token is null) " + e1.getMessage());
                    }
                } else if (authVO.getClass().equals(DhAuthVO.class)) {
                    try {
                        g_authToken = authVO.getAuthToken();
                        setEncType(authVO.getEncType().getValue());
                        // g_securityEngine is the DH engine that doAuthorizationDH left behind.
                        // Call that method on the same manager first; otherwise it is null and
                        // nothing is decrypted on receive.
                        g_dataEncDecEngine = g_securityEngine;
                    } catch (Exception e1) {
                        isconnected = false;
                        LOGGER.warning("Authenticate Error-3 (token is null) " + e1.getMessage());
                    }
                }
            }
            // Only an IotClientCoap client subscribes. The result is ignored, so a failed
            // subscribe does not fail the connection.
            coapProcessToSubscribe(true);
            // ping 상태보고 시작
            startClientPing();
        }

        String state = isconnected ? "contected" : "NOT connected";
        if (isconnected == false) {
            LOGGER.log(Level.CONFIG, "ping is not connnected. will disconnect.");
            // disconnectThing resets the whole manager, so this instance cannot connect again
            // afterwards.
            disconnectThing();
        }
        LOGGER.log(Level.INFO,
                "\n\n>>>>>>>>>>>>>>>>>>>> " + g_thingName + " thing is " + state + " !! <<<<<<<<<<<<<<<<<<<< \n");
        return isconnected;
    }

    /**
     * Connect 되어진 접속을 Disconnection 한다.
     * 
     * @return
     */
    public Boolean disconnectThing() {
        if (g_pingSender != null)
            g_pingSender.shutdownNow();
        if (g_client != null) {
            if (!g_client.isConnected()) {
                LOGGER.log(Level.CONFIG, "Client was aleady disconnected.");
            } else {
                LOGGER.log(Level.CONFIG, "Client will be disconnect.");
                isconnected = g_client.disconnect();
            }
        }

        LOGGER.info("disconnected.");
        // This clears g_client and g_baseListener, so connectThing on this instance afterwards
        // throws NullPointerException. It also sets isconnected to false, so the value returned
        // below is always false.
        initConnManager();
        return isconnected;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // 각종 인증 처리
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * dh-aes256 auth 하고, 특정 타이밍에 데이터 encryption 송수신
     * 
     * @param siteId
     * @param thingName
     * @param authId
     * @param authSecret
     * @param authCode
     * @param authType
     * @return
     * @throws Exception
     */
    public IIotSecurityVO doAuthorizationDH(String siteId, String thingName, String authId, String authSecret,
            String authCode, String authType) throws Exception {
        this.g_siteId = siteId;
        this.g_thingName = thingName;
        LOGGER.log(Level.CONFIG, "Start the dh auth set.");
        DhAuthVO resVo = null;
        try {
            // 1. Public Key 교환
            g_authFirstStepLatch = new CountDownLatch(1);
            sendExchangeKeyForAuth(siteId, thingName, IotEncType.NON);
            // 현재의 CountDownLatch 는 하나의 인스턴스로 2번 공유 진행되기 때문에, 반드시 다른 CountDownLatch 인스턴스가
            // 필요
            g_authFirstStepLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);
            // After a timeout this copy may be empty or null, and the key pair step still runs
            // with it. Clearing the field keeps a later exchange from picking up this key.
            String dhPublicKey_copy = g_publicKey;
            g_publicKey = "";

            LOGGER.log(Level.CONFIG, "DH-PublicKey : " + dhPublicKey_copy);
            // 2. DH Key Pair Generation
            SecurityEngineDhAes256Impl authHelper = new SecurityEngineDhAes256Impl();
            DhAuthVO authVO = new DhAuthVO(thingName, authId, authType, authSecret, authCode);
            authHelper.setAuthRequestVO(authVO, dhPublicKey_copy, g_thingName);
            LOGGER.log(Level.CONFIG, "authVO : " + authVO.toString());
            // 3. Auth Request 메시지 인스턴스에 프로세싱된 데이터 추가
            authVO.setServerRequestVo(authHelper.makeAuthRequestData());
            // 3.1 Auth Step (2)
            g_authSecondStepLatch = new CountDownLatch(1);
            // Sent unencrypted. The response handler stores the token and encryption type before
            // it counts down the second step latch.
            g_client.send(makeMessagePayload("", authVO.getServerRequestVo(), IotDataFormat.JSON,
                    IotMessageCode.AUTH_PROCESS_REQ_CODE.getMsgCode(), UUID.randomUUID().toString(),
                    IotMessageType.REQUEST, IotFunctionType.AUTH_REQ, IotEncType.NON));
            // After 500 ms the method continues even without a reply, and the token copied below
            // may then be empty.
            g_authSecondStepLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);
            // 3.2 CountDownLatch 진행된 이후 설정된 authToken을 설정 받음

            String authToken_copy = g_authToken;
            IotEncType g_encType_copy = g_encType;

            authVO.setAuthToken(authToken_copy);
            authVO.setEncType(g_encType_copy);
            // The helper is kept in g_securityEngine so that connectThing with the returned
            // DhAuthVO can reuse it as the data engine.
            resVo = authVO;
            // 4. 통신시 복호화에 사용될 데이터 인스턴스의 임시저장
            g_securityEngine = authHelper;

        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "DH Auth Error : " + e.getMessage());
            isconnected = false;
            resVo = null;
        }
        return resVo;
    }

    /**
     * WBC 방식의 서비스를 인증 받는 프로세스이다.
     * 
     * @param siteId
     * @param thingName
     * @param authId
     * @param keyValue
     * @return
     */
    public IIotSecurityVO doAuthorizationWBC(String siteId, String thingName, String authId, byte[] keyValue) {
        // wbc authSecret 정보로 인증에 필요한 정보를 생성함.
        // 1. 일반적인 조회를 통하여, authId, authSecret 정보를 회득했다고 가정.
        this.g_siteId = siteId;
        this.g_thingName = thingName;
        WbcAuthVO resVo = null;
        LOGGER.log(Level.CONFIG, "Start the wbc auth set.");
        try {
            g_securityEngine = new SecurityEngineWbcImpl();
            WbcAuthVO wbcVo = new WbcAuthVO(authId, keyValue);
            g_securityEngine.setSecurityVO(wbcVo);
            // Set before the exchange so that an encrypted reply can already be decrypted.
            g_dataEncDecEngine = g_securityEngine;
            // 2. 단말이 가진 공개키(requestVO.getPublicKey()) : 이 정보가 유효할 경우 OCP Server 는 인증토큰정보(WBC
            // 방안)를 리턴한다.
            // 2.1. Public Key 교환
            g_authFirstStepLatch = new CountDownLatch(1);
            sendExchangeKeyForAuth(siteId, thingName, IotEncType.WBC);
            // 현재의 CountDownLatch 는 하나의 인스턴스로 2번 공유 진행되기 때문에, 반드시 다른 CountDownLatch 인스턴스가 필요
            g_authFirstStepLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);

            String pubKey_copy = g_publicKey;
            g_publicKey = "";

            LOGGER.log(Level.CONFIG, "WBC-PublicKey : " + pubKey_copy);
            // An empty key means no key exchange reply arrived within 500 ms.
            if (pubKey_copy == null || pubKey_copy.isEmpty()) {
                LOGGER.log(Level.WARNING, "You cannot authenticate step (1)");
                isconnected = false;
            } else {
                LOGGER.log(Level.INFO, "WBC-Step(1) complited.");
                // 2.2 authVO 에 데이터를 복사한다.
                Map wbcMap = g_messageConverter.convertObjectToMap(pubKey_copy);
                String apikey = (String) wbcMap.get("apiKey");
                String secretkey = (String) wbcMap.get("apiSecretKey");
                String issueTime = (String) wbcMap.get("issueTimestamp");
                String expireTime = (String) wbcMap.get("expireDate");
                wbcVo.setApiKey(apikey);
                wbcVo.setApiSecretKey(secretkey);
                wbcVo.setIssueTimestamp(issueTime);
                wbcVo.setExpireDate(expireTime);
                // A reply without "mc" throws here and ends in the catch below with a null result.
                wbcVo.setMcBytes((wbcMap.get("mc").toString().getBytes()));
                // 3. ITA 방안으로 공개키 교환된 이후, WBC 인증 절차
                g_securityEngine.setAuthRequestVO(wbcVo, pubKey_copy, g_thingName); // 2.2 정보로 다시 셋팅된다.
                // 3.1. g_serverVO 셋팅되었기 때문에, 필요한 메시지 정보를 생성한다.
                wbcVo.setServerRequestVo(g_securityEngine.makeAuthRequestData());
                // 3.2 WBC Auth Step (2)
                g_authSecondStepLatch = new CountDownLatch(1);
                g_client.send(makeMessagePayload("", wbcVo.getServerRequestVo(), IotDataFormat.JSON,
                        IotMessageCode.AUTH_PROCESS_REQ_CODE.getMsgCode(), UUID.randomUUID().toString(),
                        IotMessageType.REQUEST, IotFunctionType.AUTH_REQ, IotEncType.WBC));
                g_authSecondStepLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);
                // 3.3 CountDownLatch 진행된 이후 설정된 authToken을 설정 받음
                if (g_authSecondStepLatch.getCount() > 0 || g_authToken == null || g_authToken.isEmpty()) {
                    LOGGER.warning("You cannot authenticate step (2)");
                    resVo = null;
                } else {
                    g_dataEncDecEngine = g_securityEngine;
                    resVo = wbcVo;
                }
            }
        } catch (Exception e) {
            LOGGER.warning("WBC-Process Error : " + e.getMessage());
            isconnected = false;
            resVo = null;
        }
        return resVo;
    }

    /**
     * 현재 설정된 IOT 메시지 형태의 데이터 포멧을 리턴한다.
     * <p>
     * 기본 값은 {@code IotDataFormat.JSON} 이다.
     * 
     * @return
     */
    public IotDataFormat getMessageDataFormat() {
        return g_dataformat;
    }

    /**
     * 접속 상태 정보를 리턴한다.
     * 
     * @return
     */
    public boolean isConnect() {
        boolean isConnection = false;
        try {
            // isconnected alone can be stale, so the client's own state is checked too.
            if (isconnected && g_client != null && g_client.isConnected()) {
                isConnection = true;
            }
        } catch (Exception e) {
            LOGGER.warning(e.getMessage());
            isConnection = false;
        }
        return isConnection;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // 엣지 디바이스 머지 및 셋팅
    ///////////////////////////////////////////////////////////////////////////////////////
    public String makeEdgeThing(String modelName, String uniqueNumber) {
        JsonObject reqData = new JsonObject();
        reqData.addProperty("parentThingId", g_thingName);
        reqData.addProperty(MODEL_NAME, modelName);
        reqData.addProperty("uniqueNum", uniqueNumber);
        // Returns only the message id. The new edge thing id arrives later through
        // onArrivedEdgeThingName.
        return sendMessage("", reqData, IotMessageCode.EDGE_THING_REG_REQ_CODE.getMsgCode(), IotMessageType.REQUEST,
                IotDataFormat.JSON, g_encType);
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // 메시지 전송
    ///////////////////////////////////////////////////////////////////////////////////////


    /**
     * Edge Thing 이 파일 업로드 완료 되었을 경우, 미들웨어 서버로 전송을 요청하는 메시지
     * 
     * @param fileName
     * @param fileUri
     */
    public void sendFileUploadComplte(String fileName, String fileUri) {
        JsonObject reqVo = new JsonObject();
        reqVo.addProperty("fileName", fileName);
        reqVo.addProperty("fileUri", fileUri);
        try {
            sendMessage(reqVo, IotMessageCode.FILE_UPLOAD_COMPLETE.getMsgCode());
        } catch (Exception e) {
            LOGGER.warning("File Upload Fail to send the message");
        }
    }

    /**
     * 펌웨어 최신버전 요청 메시지를 보낸다.
     * 
     * @param modelName
     * @param type
     */
    public void sendFwRecentVersionRequest(String modelName, String type) {
        // Request Message 생성
        JsonObject msgVo = new JsonObject();
        msgVo.addProperty(MODEL_NAME, modelName);
        msgVo.addProperty("type", type);

        JsonObject jsonObj = new JsonObject();
        JsonArray jarr = new JsonArray();
        jarr.add(msgVo);
        jsonObj.add("requestList", jarr);

        sendMessage(jsonObj, IotMessageCode.FIRMWARE_VERSION_REQ_CODE.getMsgCode(), null, IotMessageType.REQUEST,
                IotFunctionType.FIRMWARE_VER_REQ, null, g_encType, IotDataFormat.JSON);
    }

    /**
     * 펌웨어 최신버전 요청 메시지를 보낸다.
     * 
     * @param modelNameArr
     * @param typeArr
     */
    public void sendFwRecentVersionRequest(String[] modelNameArr, String[] typeArr) {
        // Request Message 생성
        JsonArray jarr = new JsonArray();
        // Iterates over typeArr. modelNameArr must be at least as long, or
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < typeArr.length; i++) {
            JsonObject msgVo = new JsonObject();
            msgVo.addProperty(MODEL_NAME, modelNameArr[i]);
            msgVo.addProperty("type", typeArr[i]);
            jarr.add(msgVo);
        }

        JsonObject jsonObj = new JsonObject();
        jsonObj.add("requestList", jarr);
        sendMessage(jsonObj, IotMessageCode.FIRMWARE_VERSION_REQ_CODE.getMsgCode(), null, IotMessageType.REQUEST,
                IotFunctionType.FIRMWARE_VER_REQ, null, g_encType, IotDataFormat.JSON);
    }

    /**
     * 펌웨어 다운로드 주소에 대한 key 값을 요청한다.
     * 
     * @param fileUri
     */
    public void sendFwSignedDataRequest(String fileUri) {
        JsonObject reqVo = new JsonObject();
        reqVo.addProperty("fileUri", fileUri);
        try {
            sendMessage(reqVo, IotMessageCode.FW_SIGNED_DATA_REQ_CODE.getMsgCode());
        } catch (Exception e) {
            LOGGER.warning("Signed date request Fail to send");
        }
    }

    /**
     * 펌웨어 업그레이드 완료 메시지에 대한 처리(요청한 EdgeThing 이 직접 사용한다.)
     * 
     * @return the transaction id
     */
    public String sendFwUpgradeComplete(String thingId, String type, String version) {
        JsonObject reqVo = new JsonObject();
        reqVo.addProperty("type", type);
        reqVo.addProperty("version", version);

        return sendMessage(reqVo, IotMessageCode.FW_UPGRADE_COMPLETE_CODE.getMsgCode(), null, IotMessageType.REQUEST,
                IotFunctionType.FIRMWARE_VER_REQ, thingId, g_encType, IotDataFormat.JSON);
    }

    /**
     * 엣지에 대한 메시지를 전송한다.(Message Version 1.1 에 대한 전송)<br>
     * 클라이언트의 설정정보를 기준으로 메시지를 생성하고, 전송한다.
     * 
     * @param thingId
     * @param resData
     * @param msgCode
     * @return
     */

    public String sendEdgeMessage(String thingId, Object resData, String msgCode) throws Exception {
        return sendMessage(thingId, resData, msgCode, IotMessageType.REQUEST, null, g_encType);
    }

    /**
     * 클라미언트의 기본 설정 정보인 타입을 이용해서 전송한다.
     * 
     * @param resData
     * @param msgCode
     * @return
     * @throws Exception
     */
    public String sendMessage(Object resData, String msgCode) throws Exception {
        // A null encType falls back to g_encType in the six-argument overload.
        return sendMessage(null, resData, msgCode, IotMessageType.REQUEST, null, null);
    }

    /**
     * 클라이언트의 기본설정 정보를 이용해서 전송한다.
     * 
     * @param resData
     * @param msgCode
     * @param encType
     * @return
     * @throws Exception
     */
    public String sendMessage(Object resData, String msgCode, IotEncType encType) throws Exception {
        return sendMessage(null, resData, msgCode, IotMessageType.REQUEST, null, encType);
    }

    /**
     * 클라이언트의 기본 설정을 가지고 전송한다.
     * 
     * @param resData
     * @param msgCode
     * @param msgType
     * @param contentType
     * @return
     * @throws Exception
     */
    public String sendMessage(Object resData, String msgCode, IotMessageType msgType, IotDataFormat contentType)
            throws Exception {
        return sendMessage(null, resData, msgCode, msgType, contentType, g_encType);
    }


    /**
     * 엣지에 대한 메시지를 전송한다.(Message Version 1.1 에 대한 전송)<br>
     * 클라이언트의 설정정보를 기준으로 메시지를 생성하고, 전송한다.
     * 
     * @param data
     * @param msgCode
     * @param transactionId
     * @param messageType
     * @param funcType
     * @param targetThingName
     * @param encType
     * @param contentType
     * @return Returns the transaction id
     */
    public String sendMessage(Object data, String msgCode, String transactionId, IotMessageType messageType,
            IotFunctionType funcType, String targetThingName, IotEncType encType, IotDataFormat contentType) {
        // There is no isconnected check and no wait on the auth latch here. sendExchangeKeyForAuth
        // needs that to send the key exchange request before the manager is marked as connected.
        String resultMsgId;
        if (!g_client.isConnected()) {
            LOGGER.warning("Client is not connected. This message is not send. ");
            resultMsgId = null;
        } else {
            if (transactionId != null && !transactionId.isEmpty()) {
                resultMsgId = transactionId;
            } else {
                resultMsgId = UUID.randomUUID().toString();
            }
            g_client.send(makeMessagePayload(targetThingName, data, contentType, msgCode, resultMsgId, messageType,
                    funcType, encType == null ? g_encType : encType));
        }
        return resultMsgId;
    }

    /**
     * 메시지 헤더 형식에 따른 Header Converter 를 설정한다.
     * 
     * @param headerType {@link IotHeaderType}
     */
    public void setHeaderType(IotHeaderType headerType) {
        // Other header types keep the current converter. The auth result is always parsed with
        // DEFAULT_CONVERTER, which is JSON.
        switch (headerType) {
            case JSON_HEADER:
                g_messageConverter = new HeaderConverterJson();
                break;

            case DEL_HEADER:
                g_messageConverter = new HeaderConverterDel();
                break;

            default:
                break;
        }
    }

    /**
     * 메시지 전달에 따른 데이터 형식을 셋업한다. <br>
     * 기본 메시지 형식은 Json 이다.
     * 
     * @param format {@link IotDataFormat}
     */
    public void setMessageDataFormat(IotDataFormat format) {
        this.g_dataformat = format;;
    }

    /**
     * Unlike the eight-argument overload, this one needs both the static isconnected flag and a
     * live client, and it waits on the auth latch. It is therefore not usable while a key exchange
     * is still running.
     */
    public String sendMessage(String thingId, Object resData, String msgCode, IotMessageType msgType,
            IotDataFormat contentType, IotEncType encType) {
        String resultMsgId = null;
        if (!isconnected || !g_client.isConnected()) {
            LOGGER.warning("You cannot send thd message. " + "Cause by. network status is [" + g_client.isConnected()
                    + "], connection step is [" + isConnect() + "]");
            resultMsgId = null;
        } else {
            try {
                // Waits at most 500 ms for setEncType, or for connectThing without an auth VO, to
                // count this latch down. After a timeout the message is still sent, so while auth
                // is unfinished every call here costs up to half a second.
                g_authLatch.await(DEFAULT_WAITING_MILLISECONDS, TimeUnit.MILLISECONDS);

            } catch (InterruptedException e) {
                LOGGER.warning("(Auth Step is needed) " + "Latch countdown ERROR !!!!! ");
                return null;
            }
            // Always a new random id; this overload cannot carry a given transaction id.
            resultMsgId = UUID.randomUUID().toString();
            g_client.send(makeMessagePayload(thingId, resData, contentType, msgCode, resultMsgId, msgType,
                    IotFunctionType.USER_MSG_SEND, encType == null ? g_encType : encType));
        }
        return resultMsgId;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Public Method
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * Notification 에 대한 Callback 메소드를 정의하는 클래스를 셋팅한다.
     * 
     * @param userCallback UserActionCallback 인터페이스를 구현한 클래스
     */
    public void setUserActionCallback(IIotActionCallback userCallback) {
        this.g_userActionCallback = userCallback;
    }

    /**
     * Heartbeat 알람을 실행한다. <br>
     * Heartbeat 메시지를 한 번 전송하고, 생성자에서 정의한 keepAlive 간격 뒤에 다시 실행되도록 알람을 등록한다.
     */
    public void startHeartBeatAlarm() {
        try {
            if (g_client != null) {
                Runnable rr = g_client.getTimer(makeHeartBeatMessage(null));
                if (rr != null) {
                    // Sends one heartbeat right away on the calling thread, before the next one is
                    // scheduled.
                    rr.run();
                    // The alarm fires once. Another heartbeat happens only if startHeartBeatAlarm
                    // is called again.
                    regAlarm();
                }

            }
        } catch (Exception e) {
            LOGGER.log(Level.CONFIG, e.getMessage());
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // IIotManagerCallback
    ///////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onConnectionLost() {
        // disconnectThing below resets the manager, so after a lost connection a new
        // IotConnectManager is needed.
        isconnected = false;
        if (g_userActionCallback != null) {
            g_userActionCallback.onConnectionLost();
        }
        LOGGER.warning("\n\n>>>>>>>>>>>>>>>>>>>> " + g_thingName
                + " thing is disconnnected.....(unexpected) <<<<<<<<<<<<<<<<<<<< \n");
        disconnectThing();
    }

    @Override
    public void onMessageArrivedUnsoported(String data) {
        LOGGER.log(Level.INFO, "received data : " + data);
    }

    @Override
    public boolean onRecevedDataFromBaseListener(byte[] data) {
        boolean isSuccess = true;
        String msgCode;
        MomMessageVO mmvo;
        boolean isOk = false;
        try {
            mmvo = g_messageConverter.convertObjectToMomMessage(data);
        } catch (Exception e) {
            // Brightics Iot Message Type 이 아닌 경우에 대한 처리
            LOGGER.config("This is not brighitcs IoT Meesage " + new String(data));
            // Data that is not an IoT message is logged and rejected with false.
            return false;
        }

        // resCode must be numeric. A non-numeric value throws NumberFormatException out of this
        // method, unlike a header parse failure, which returns false.
        int resCode = Integer.parseInt(mmvo.getResCode());
        msgCode = mmvo.getMsgCode();
        String hMessage = "";

        // Only an OK result sets isOk, which processResponseMessage uses to choose between
        // handling a result and treating it as a failure.
        if (resCode == IotResultCode.OK.getCode()) {
            // [성공 메시지]
            hMessage = " : OK";
            isOk = true;
        } else {

            // [에러 메시지가 오면 해당에러에 대한 별도 처리 필요]
            if (resCode == IotResultCode.UNAUTHORIZED.getCode()) {
                hMessage = " : (UNAUTHORIZED) or Set your authentication information !! ";
            } else if (resCode >= 400 && resCode < 500) {
                hMessage = " : Not Found";
            } else if (resCode >= 200 && resCode < 300) {
                hMessage = " : Accepted";
            } else {
                hMessage = " : Error";
            }
        }

        // Data를 복호화 하기위한 로직
        if (!mmvo.getEncType().equals(IotEncType.NON.getValue())) {
            if (mmvo.getData() != null && g_dataEncDecEngine != null) {
                try {
                    byte[] encByte = g_messageConverter.decodeBase64(mmvo.getData().toString().getBytes());
                    byte[] decByte = g_dataEncDecEngine.decryptData(encByte);
                    LOGGER.info(">>>>>>> Data Decoding Success.");
                    mmvo.setData(new String(decByte, "UTF-8"));
                } catch (Exception e) {
                    LOGGER.warning(">>>>>>> Data Decoding Fail.");
                    // A message that fails to decode is dropped before reaching any handler.
                    return false;
                }
            }
        }

        String resLogMessage;

        if (IotMessageType.NOTIFICATION.getMsgType().equals(mmvo.getMsgType())) {
            resLogMessage = processNotification(mmvo, msgCode);
        } else if (IotMessageType.REQUEST.getMsgType().equals(mmvo.getMsgType())) {
            // Request Message는 UserListner에서만 받을 수 있고, Request를 요청한 Client가 관리하지 못하므로,.
            resLogMessage = processRequestMessage(mmvo, msgCode);
        } else if (IotMessageType.RESPONSE.getMsgType().equals(mmvo.getMsgType())) {
            // 응답 메시지 인증처리
            resLogMessage = processResponseMessage(mmvo, msgCode, isOk);
        } else {
            resLogMessage = "";
        }

        // Handlers return null for a successful heartbeat response and for heartbeat
        // notifications, so these are not logged on every interval.
        if (resLogMessage != null) {
            StringBuffer sb = new StringBuffer();
            sb.append("\n============= InsatorConnistener the Message =============");
            sb.append("\n======= Res Code      : ").append(resCode).append(hMessage);
            sb.append("\n======= Msg Code      : ").append(msgCode).append(resLogMessage);
            sb.append("\n======= Msg Type      : ").append(mmvo.getMsgType());
            sb.append("\n======= Message Id    : ").append(mmvo.getMsgId());
            sb.append("\n======= Response data : ")
                    .append(IotEncType.NON.getValue().equals(mmvo.getEncType()) ? mmvo.getData() : "******");
            sb.append("\n===========================================================");

            LOGGER.log(Level.INFO, maskAuthToken(sb.toString()));
        }

        return isSuccess;
    }
}
