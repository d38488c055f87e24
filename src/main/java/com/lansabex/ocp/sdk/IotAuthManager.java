/*
 * Logs a user in over HTTP and fetches a thing's ITA auth code, keeping the results in an ITA
 * security engine, and also acts as the manager callback that receives the replies. Each request
 * builds a short-lived IotClientHttp, registers this object as callback, sends, then blocks on a
 * CountDownLatch until a reply arrives or the wait ends. Replies reach the waiting thread only
 * through onMessageArrivedUnsoported, which stores the raw text in g_responseDdata and releases
 * both latches. Calls that read the server URI or user token depend on userItaLogin or the
 * three-argument constructor having set them.
 */
package com.lansabex.ocp.sdk;

import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lansabex.ocp.sdk.common.code.IotHeaderType;
import com.lansabex.ocp.sdk.common.code.IotMessageCode;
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
import com.lansabex.ocp.sdk.security.impl.SecurityEngineItaImpl;
import com.lansabex.ocp.sdk.security.vo.ItaAuthVO;

import io.netty.handler.codec.http.HttpMethod;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Hex;

/**
 * 인증 및 로그인 처리 Manager
 */
public class IotAuthManager  implements IIotManagerCallback{
	private static final Logger LOGGER = Logger.getLogger(IotAuthManager.class.getName());
	private IIotClient  g_client;
	private IotHeaderConverter g_messageConverter ; 
	IIotListener g_baseListener;
	/**
	 * Released by onMessageArrivedUnsoported; getAuthCode waits on it.
	 */
	CountDownLatch g_latch;
	/**
	 * Released by onMessageArrivedUnsoported; userItaLogin and httpSend wait on it, each replacing
	 * it with a fresh latch of count one.
	 */
	CountDownLatch g_loginLatch;
	private String g_authServerUri;
	/**
	 * Raw text of the latest reply, written only by onMessageArrivedUnsoported and cleared to an
	 * empty string once a caller reads it.
	 */
	String g_responseDdata;
	IotSecurityEngine g_securityEngine;
	Object  arrivedMessage ;
	boolean isconnected = false;
	/**
	 * Set by a successful userItaLogin and sent as the token argument on every httpSend.
	 */
	private String g_userToken = null;
	

	
	public IotAuthManager(){
		g_messageConverter  = new HeaderConverterJson();
	}

	/**
	 * Builds only the client; no listener is attached here, and any protocol outside the listed
	 * cases falls back to HTTP.
	 */
	public IotAuthManager(IotProtocolCode protocolType, String authServerUri){
		
		g_authServerUri = authServerUri;
		g_messageConverter  = new HeaderConverterJson();
		
		switch(protocolType) {
			case MQTT : 
				g_client = new IotClientMqtt(g_authServerUri);
						
				break;
			
			case COAP : 
				g_client = new IotClientCoap(g_authServerUri);
				break;
				
			case WEBS : 
				g_client = new IotClientWebs(g_authServerUri);
				break;
				
			case HTTP : 
				g_client = new IotClientHttp(g_authServerUri);
				break;
				
			case TCP : 
				g_client = new IotClientTcp(g_authServerUri);
					break;
			
				default : 
					g_client = new IotClientHttp(g_authServerUri);
					break;
					
			
		}
		
	}

	/**
	 * Unlike the three-argument constructor, this one leaves g_authServerUri unset, and tcpHost
	 * and tcpPort are used only for TCP.
	 */
	public IotAuthManager(IotProtocolCode protocolType, String authServerUri, String tcpHost, String tcpPort){
		
		g_messageConverter  = new HeaderConverterJson();
		try {
			switch(protocolType) {
				case MQTT : 
					g_client = new IotClientMqtt(authServerUri);
					
					break;
				
				case COAP : 
					g_client = new IotClientCoap(authServerUri);
					break;
					
				case WEBS : 
					g_client = new IotClientWebs(authServerUri);
					break;
					
				case HTTP : 
					g_client = new IotClientHttp(authServerUri);
					break;
					
				case TCP : 
					g_client = new IotClientTcp(authServerUri, tcpHost, tcpPort);
						break;
				
					default : 
						// Caught below, logged and rethrown, so an unknown protocol fails
						// construction.
						throw new Exception("protocol Type is not defined.");
			}
			
			// The non-transactional listener forwards arrivals to its manager callback instead of
			// holding them for getData.
			g_baseListener  =  g_client.makeNewClientCallback(false);
			g_client.setCallbacks(g_baseListener);
			
		}catch (Exception ex){
			LOGGER.warning("Protocol Client is not generated");
			throw new IllegalStateException("Protocol Client is not generated", ex);
			
		}
		
	}
	
	
	/**
	 * 수신 메시지 로깅
	 * @param messageTitle 메시지 이름
	 * @param iResCode 응답 코드
	 * @param msgVO 수신 메시지
	 */
	private void messageLogging (String messageTitle, int iResCode, MomMessageVO msgVO) {
		
		String errorAdd = "";
		
		// Codes above 299 are tagged, so 401 logs as "401  (Error)" while 200 gets no tag.
		if(iResCode > 299){
			 errorAdd = "  (Error)";
		}

		StringBuffer logBuffer = new StringBuffer();
       
        logBuffer.append("\n");
        logBuffer.append("================ AuthManager the Message ================");
        logBuffer.append("\n");
        logBuffer.append("======= Res Code      : ").append(msgVO.getResCode()).append(errorAdd);
        logBuffer.append("\n");
        // A null message code throws NullPointerException here.
        logBuffer.append("======= Msg Code      : ").append(msgVO.getMsgCode().concat(" : ").concat(messageTitle));
        logBuffer.append("\n");
        logBuffer.append("======= Msg Type      : ").append(msgVO.getMsgType());
        logBuffer.append("\n");
        logBuffer.append("======= Message Id    : ").append(msgVO.getMsgId());
        logBuffer.append("\n");
        logBuffer.append("======= Response data : ").append(msgVO.getData());
        logBuffer.append("\n");
        logBuffer.append("===========================================================");
       
        LOGGER.log(Level.INFO,logBuffer.toString());
		
	
	}
	
	/*
	 * ItaAuthVO 를 Security Engine 에 설정한다.
	 */
	private void setMakeITAAuth(String authToken, String siteId) {

        ItaAuthVO  authVo  = new ItaAuthVO();
		// Also stores the token on this manager; g_securityEngine must already exist, which
		// userItaLogin ensures by creating it first.
		this.g_userToken = authToken;
		authVo.setUserToken(this.g_userToken);
        authVo.setSiteId(siteId);
    	g_securityEngine.setSecurityVO(authVo);
	}
	
	
	
	/*
	 * Thing 의 ITA 인증 코드를 요청한다.
	 * @param siteId
	 * @param thingName
	 * @param userToken
	 * @param moduleId
	 * @return
	 * @throws Exception 
	 */
	public ItaAuthVO getAuthCode(String siteId, String thingName, String userToken, String moduleId) throws Exception {
		
		// A separate HTTP client per call, so this request never touches g_client.
		IotClientHttp  httpClient = new IotClientHttp(g_authServerUri);
		ItaAuthVO  authVo;
		LOGGER.log(Level.CONFIG,"Login Client will start to connect.");
		httpClient.connect(null, null , 0);
		try {
		String tempUri = "/v1.1"  + "/sites/" 
    			+ siteId 
    			+ "/things/" 
    			+ thingName
    			+ "/module/"
    			+ moduleId
    			+ "/itaThingAuthCode";
    	
    	
    	// With siteId S1, thingName T1 and moduleId M1 the path is
    	// /v1.1/sites/S1/things/T1/module/M1/itaThingAuthCode, prefixed by the server URI.
    	tempUri = this.g_authServerUri + tempUri;
    	httpClient.setTempUri(tempUri);
		g_latch = new CountDownLatch(1);
        // Transactional, so an ordinary arrival is kept in this listener's own slot; only its
        // unsupported-message path reaches this manager.
        IIotListener authListener = new IotBaseListener(true);
        // IotBaseListener keeps the manager callback in a static field, so this replaces it for
        // every IotBaseListener instance.
        authListener.setManagerCallback(this);
        httpClient.send(authListener, HttpMethod.GET, null, userToken); //HTTP Get
        
        // 500000 microseconds is half a second; the code continues after that whether or not a
        // reply came.
        g_latch.await(500000, TimeUnit.MICROSECONDS);
        
       
        // 수신된 데이터 
        String recvedMsg = g_responseDdata;
        this.g_responseDdata = ""; // cleared so a later call without a reply cannot reuse this one
       
       // 수신된 데이터를 String Map 으로 변환
        Type responseMapType = new TypeToken<HashMap<String, String>>(){}.getType();
       	
        // Drops any text before the first {" so only the JSON object is parsed; if the marker is
        // missing indexOf gives -1 and substring throws, and a null reply throws
        // NullPointerException, both leaving this method after disconnect.
        String jsonMsg = recvedMsg.substring(recvedMsg.indexOf("{\""), recvedMsg.length());
        HashMap<String, String> authInfoMap = (HashMap<String, String>)new GsonBuilder().setLenient().create().fromJson(jsonMsg, responseMapType);
       
        // Map 에 따른 Server infoVO 설정.
        authVo  = new ItaAuthVO(authInfoMap.get("ip"), 
        		authInfoMap.get("port"), 
        		authInfoMap.get("msgHeaderType"),
        		"true".equals(authInfoMap.get("isSsl")),
        		"true".equals(authInfoMap.get("isTwoWaySSL")),
        		authInfoMap.get("encType"),
        		authInfoMap.get("authCode"));
        
        // Auth 정보 설정
        if (g_securityEngine == null) {
        	// Created on demand so getAuthCode works even when no login has set up the engine.
        	g_securityEngine = new SecurityEngineItaImpl();
        }
        g_securityEngine.setAuthRequestVO(authVo, "", thingName);
		} finally {
        httpClient.disconnect();
		}
       
        LOGGER.log(Level.INFO,"========= Received Server Info. : " + authVo.toString());
       
		return authVo;
	}

	/*
	 * @return  IIotClient
	 */
	public IIotClient getClient() {
		return g_client;
	}
	

	//---------------------------------------------------------------------------------------------------------------
	// Http 송/수신용 Assist 메소드
	//---------------------------------------------------------------------------------------------------------------
   /*
    * Http 를 이용한 Send. 
    */
 public void  httpSend (String  URL, HttpMethod methodType,  Object  reqMsg) throws Exception {
    	
    // Sends to the full URL given; nothing is prefixed with g_authServerUri.
    IotClientHttp httpClient = new IotClientHttp(URL);
   	LOGGER.info("httpSend method : " + methodType + ", URI: " + URL);
   	httpClient.connect(null, null , 0);
   	try {
   	g_loginLatch = new CountDownLatch(1);
   	IIotListener httpListner = httpClient.makeNewClientCallback(false);
   	httpClient.setTempUri(URL);
   	
   	httpClient.send(httpListner, methodType, reqMsg, g_userToken);
   	// Waits at most 500 ms; the reply text itself is not read here.
   	g_loginLatch.await(500, TimeUnit.MILLISECONDS);
   	
   	LOGGER.info("===========> Message Send Success !!!!");
   	} finally {
   	httpClient.disconnect();
   	}
     } 

 /*
  * Auth Manager 초기화. 
  */
 public void initAuthManager() {
	 // Leaves the converter null, so until setHeaderType is called every arrival fails conversion
	 // and is handled as unsupported.
	 g_userToken = null;
     isconnected = false; 
     g_messageConverter  = null;
     g_client = null;
     g_authServerUri = "";
     g_latch = null;
     g_securityEngine = null;
     g_baseListener = null;
     arrivedMessage = null ;
 }

////-----------------------------------------------------------------------------------------------------------------
 // ITA 로그인
 ////-----------------------------------------------------------------------------------------------------------------
 
 /**
  * 	로그인 
  * @param checkUrl
  * @param userName
  * @param userPassword
  * @return authToken, 실패 시 null
  */
 public String userItaLogin(String checkUrl, String userName, String userPassword) {
	 
	 String authToken = null;
 	this.g_authServerUri = checkUrl; 
 	this.g_securityEngine = new SecurityEngineItaImpl();
 	
 	try {
 		
 	 	HashMap<String, Object> headerMap = new HashMap<String, Object>();
 	 	headerMap.put("Content-type", "application/json");
 	 	headerMap.put("X-CSRF-TOKEN", "UL");
 	 	
 	  	JsonObject reqMsg = new JsonObject();
 	  	reqMsg.addProperty("userId", userName);
	 	
 	  	// The password is sent as its SHA-256 digest in lowercase hex, 64 characters, not in plain
 	  	// text.
 	  	MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
	 	md.update(userPassword.getBytes());
 	  	reqMsg.addProperty("userPassword", new String(Hex.encodeHex(md.digest())));
 	  	
 	  	
 	  	
 		IotClientHttp  httpClient  = new IotClientHttp(this.g_authServerUri);
 		httpClient.connect(null, null , 0);
 		try {
 		g_loginLatch = new CountDownLatch(1);
 		IIotListener httpListner = httpClient.makeNewClientCallback(false);
 		// The login path is appended to the URI given as checkUrl, which also becomes
 		// g_authServerUri for later calls.
 		httpClient.setTempUri(this.g_authServerUri.concat("/v1.1/main/action/itaUserLogin"));
 		// Registers this manager so the reply's text reaches g_responseDdata and releases
 		// g_loginLatch.
 		httpListner.setManagerCallback(this);// for authToken
 		httpClient.send(httpListner, HttpMethod.POST, reqMsg, null);
 		// Waits at most 60 s, the app's HTTP read timeout. Without a response by then the login
 		// fails and null is returned.
 		g_loginLatch.await(60, TimeUnit.SECONDS);
 		
 		 // 수신된 데이터 
        String recvedMsg = g_responseDdata;
        this.g_responseDdata = "";
        
        
        
       // 수신된 데이터를 String Map 으로 변환
        Type responseMapType = new TypeToken<HashMap<String, String>>(){}.getType();
       	
        recvedMsg = recvedMsg.substring(recvedMsg.indexOf("{\""), recvedMsg.length());
        HashMap<String, String> authInfoMap = (HashMap<String, String>)new GsonBuilder().setLenient().create().fromJson(recvedMsg, responseMapType);
        // A reply lacking authToken or customerId throws NullPointerException, which the outer
        // catch turns into a null result.
        authToken = authInfoMap.get("authToken").toString();
        String customerId = authInfoMap.get("customerId").toString();
        // Token 을 저장한다.
        
	 	g_userToken = authToken;
	 	// Puts the token and customer id into the security engine created at the start of this
	 	// method.
	 	setMakeITAAuth(authToken, customerId);
 		} finally {
 		
 		
 		httpClient.disconnect();
 		}
 		
 		
 	}catch (NoSuchAlgorithmException ex1) {
 		LOGGER.log(Level.WARNING,"MessageDigest Error -SHA-256");
 		authToken = null;
 	}catch (Exception ex) {
 		// Any failure, including a timeout that leaves an empty reply, ends here and the method
 		// returns null.
 		LOGGER.log(Level.WARNING,"Exception cause : " + ex.getCause());
 		authToken = null;
 	}
	return authToken;
 	 	
 }
 
 
 //---------------------------------------------------------------------------------------------------------------
 //    Call Back methods
 //---------------------------------------------------------------------------------------------------------------


@Override
public void onConnectionLost() {
	// Only logs; waiting callers are not released and simply run out their latch timeouts.
	LOGGER.warning("Connetion Lost during authenticate");
	
}
@Override
public void onMessageArrivedUnsoported(String msg) {
	// 응답에 인증 토큰이 포함되므로 내용 대신 길이만 기록한다.
	LOGGER.info("\n\n" + "================== Received Data ===================" +
											 "\n" + "length : " + (msg == null ? 0 : msg.length()) + 
											 "\n" + "====================================================");
	// The single place replies are stored; it releases whichever latches exist, so a caller
	// waiting on either one wakes.
	g_responseDdata = msg;
	if (g_loginLatch != null) {
		g_loginLatch.countDown();
	}
	if (g_latch != null) {
		g_latch.countDown();
	}
}


/**
 * Base Listener 로부터 수신된 메시지 처리.
 * Response Code 에 따라 로깅한다.
 */
@Override
public boolean onRecevedDataFromBaseListener(byte[] rawData) {
	
	try{
		
		// Turns the raw bytes into a message using the converter chosen by the constructor or
		// setHeaderType.
		MomMessageVO mcube_message = g_messageConverter.convertObjectToMomMessage(rawData);
       
		// 수신된 메시지를 Header 타입으로 변화. 
        
        int resCode = Integer.parseInt(mcube_message.getResCode());
        String msgCode = mcube_message.getMsgCode();
        
        String messageTitle = "";
        
        // 더미 메시지 응답 .
        if (IotMessageCode.DUMMY_MSG_CODE.getMsgCode().equals(msgCode)) {
        	messageTitle = IotMessageCode.DUMMY_MSG_CODE.getMsgContent();
        	// An unauthorized reply to the dummy message is thrown on purpose so it too is passed
        	// on as unsupported.
        	if (IotResultCode.UNAUTHORIZED.getCode() == resCode) {
        		throw (new Exception("Set your authentication information !! "));
        	}
        }
        // 사용자 인증 수행시의 응답. 
        if  (IotMessageCode.AUTH_KEYEXCHAGE_RES_CODE.getMsgCode().equals(msgCode)){
        	messageTitle = IotMessageCode.AUTH_KEYEXCHAGE_RES_CODE.getMsgContent();
        }
        
        // 메시지 이름찾기
        messageLogging(messageTitle, resCode, mcube_message);
        
        } catch (Exception e) {
        	LOGGER.warning(">>>>>> This Message is not supported message");
        	// Parsed messages are only logged; only this fallback stores the reply and releases
        	// the waiting latches.
        	onMessageArrivedUnsoported(new String(rawData));
        }
        
        // Returns true in every case, including failures.
        return true;
	

	
}


/**
 * setHeaderType
 */
public void setHeaderType(IotHeaderType headerType) {
	// JSON and delimited headers pick a new converter; any other type keeps the current one.
	switch (headerType){
		case JSON_HEADER :
			g_messageConverter  = new HeaderConverterJson();
		break; 
		case DEL_HEADER :
			g_messageConverter  = new HeaderConverterDel();
		break;
		default :
		break;
		
		}
	
}

}
