package com.lansabex.ocp.sdk.protocol.mqtt;

import android.util.Log;

import com.lansabex.ocp.sdk.IIotListener;
import com.lansabex.ocp.sdk.protocol.IIotClient;
import com.lansabex.ocp.sdk.protocol.base.tcp.SslContextMgmt;

import io.netty.handler.codec.mqtt.MqttQoS;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

/**
 * MQTT broker로 메시지를 전달 하거나 등록 하는데 필요한 메소드 제공 및 MQTT 메시지 포맷으로 메시지를 Self 구현하는 역할.<br>
 * IotClient & IotMqttCallback <br>
 * IoT SDK를 위해 내부적으로 제공하는 Class로써 해당 기능의 직접 사용은 제외 한다. <br>
 */
public class IotClientMqtt implements IIotClient {

  private final static Logger LOGGER = Logger.getLogger(IotClientMqtt.class.getName());
  private static final String INSATOR_SERVER_TOPIC = "ocp/dataBus";
  private static final String THING_TARGET_TOP_TOPIC = "ocp";
  public static final String SECURITY_PROTOCOL = "TLS";
  public static final String MQTT_SECURITY_SCHEME = "ssl";
  private static final int DEFAULT_KEEP_ALIVE_INTERVAL = 600; // in seconds
  private static final int DEFAULT_CONNECTION_TIMEOUT = MqttConnectOptions.CONNECTION_TIMEOUT_DEFAULT; // in seconds
  private final String g_uri;
  private IMqttClient g_mqttClient;
  /**
   * These fields are static and shared by every IotClientMqtt. An init call on one instance
   * changes topics, QoS and listener for all of them.
   */
  private static IIotListener g_listener;
  private static int g_keepAliveInterval;
  private static int g_connTimeout;
  private static String[] g_subscribeTopic;
  private static String g_publishTopic;
  private String g_mqttClientId;
  private static int[] g_messagePublishQOS;
  private static boolean g_messageRetained = false;
  private final String TAG = getClass().getCanonicalName();

  /**
   * Publishes the given payload to the publish topic. Errors are logged and swallowed, because a
   * task scheduled to repeat stops running after it throws.
   */
  private class MqttPingTimer implements Runnable {
    Object dummyMsg;
    public MqttPingTimer(Object dummyMsg) {
      this.dummyMsg = dummyMsg;

    }
    public void run() {
      try {
        Log.d(TAG, "ping sending.");
        // dummyMsg must be a byte[], otherwise an uncaught ClassCastException is thrown.
        g_mqttClient.getTopic(g_publishTopic).publish( new MqttMessage((byte[]) dummyMsg) );
      } catch (MqttPersistenceException e) {
        LOGGER.warning("ping sender MqttPersistenceException : " + e.toString());
        return;
      }
      catch (MqttException m) {
        LOGGER.warning("ping sender MqttException : " + m.toString());
        return;
      }
    }
  }

  public IotClientMqtt(String uri) {
    g_uri = uri;
  }

  private MqttConnectOptions initializeConnectionOptions() {
    // Keep-alive is reset on every connect. A caller's timeout is kept only when it is positive,
    // so 0 or -1 becomes the library's default connection timeout.
    g_keepAliveInterval = DEFAULT_KEEP_ALIVE_INTERVAL;
    if (g_connTimeout <= 0) g_connTimeout = DEFAULT_CONNECTION_TIMEOUT;

    MqttConnectOptions mqtt_connectOptions = new MqttConnectOptions();
    mqtt_connectOptions.setKeepAliveInterval(g_keepAliveInterval);
    mqtt_connectOptions.setConnectionTimeout(g_connTimeout);
    // With a persistent session the broker keeps subscriptions for this client id across
    // reconnects.
    mqtt_connectOptions.setCleanSession(false);

    try {
      URI uri = new URI(g_uri);
      String scheme = uri.getScheme();
      if (MQTT_SECURITY_SCHEME.equals(scheme)) { // Only for 'ssl' scheme
        SSLSocketFactory sslSocketFactory = new SslContextMgmt().makeSslContext(SECURITY_PROTOCOL).getSocketFactory();
        mqtt_connectOptions.setSocketFactory(sslSocketFactory);
      } else {
        LOGGER.info("===> You don't need to generate TLS/SSL Context. Cause your URI is : " + g_uri);
      }
    } catch (URISyntaxException e1) {
      LOGGER.warning("===> Fail to new URI : URISyntaxException. Your URI : " + g_uri + "\n" + e1.toString());
    } catch (NoSuchAlgorithmException e1) {
      LOGGER.warning(
          "===> Fail to make SSLContext, SslContextMgmt.makeSslContext() : NoSuchAlgorithmException. \n"
              + e1.toString());
    }

    LOGGER.info(mqtt_connectOptions.toString());
    return mqtt_connectOptions;
  }

  private void publish(String topic, byte[] payload, int qos, boolean retaind) throws Exception {
    try {
      // qos and retaind are only logged; the message keeps MqttMessage's defaults.
      MqttDeliveryToken token = g_mqttClient.getTopic(topic).publish(new MqttMessage(payload));
      LOGGER.config("Token is ".concat(token.toString()).concat("\n qos setting is not supported : "+qos+", Retained is not suported : "+retaind));
    } catch (MqttPersistenceException e) {
      LOGGER.warning("[FAIL] PUBLISH | Mqtt publish is failed : [MqttPersistenceException]");
      throw new Exception(e);
    } catch (MqttException e) {
      LOGGER.warning("[FAIL] PUBLISH | Mqtt publish is failed : [MqttException]");
      throw new Exception(e);
    }
  }

  /**
   * Returns false only when the broker call fails. Topic and QoS arrays are passed together, so
   * they must have the same length.
   */
  private boolean subscribe() {
    boolean ret = false;
    StringBuffer log = new StringBuffer();
    log.append("\n==========================================================");
    log.append("\n1. Mqtt Client Id       : " + g_mqttClient.getClientId());
    for (int i = 0; i < g_subscribeTopic.length; i++)
    {
      log.append("\n" + (i + 2) + ". Subscribe Topic [" + (i + 1) + "]  : " + g_subscribeTopic[i]);
    }
    log.append("\n==========================================================");
    LOGGER.info(log.toString());

    try {
      g_mqttClient.subscribe(g_subscribeTopic, g_messagePublishQOS);
      ret = true;
    } catch (MqttException e) {
      LOGGER.warning("You cannot subscribe ...");
    }
    return ret;

  }

  /**
   * 등록된 Topic을 기반으로 MQTT Broker scheme에 맞게 Connection. <br>
   * @return boolean resultSet
   */
  public boolean connect() {
    boolean ret = false;
    // A set publish topic is the sign that one of the init methods has run.
    if (g_publishTopic == null || g_publishTopic.isEmpty() ) {
      LOGGER.log(Level.WARNING, "Please call the initForInsatorClient() or initForCustomClient() before connect.");
    } else {
      try {
        if (g_mqttClient == null) {
          // Created once and reused, so a later change of client id or URI does not reach the
          // existing client.
          g_mqttClient = new MqttClient(g_uri, g_mqttClientId, null);
        }
        // The listener set through setCallbacks must be an IotMqttCallback, or this cast throws.
        g_mqttClient.setCallback((IotMqttCallback)g_listener);
        if (!g_mqttClient.isConnected()) g_mqttClient.connect(initializeConnectionOptions());
        // The subscribe result is not checked; connect reports true even when subscribing failed.
        subscribe();
        ret = true;
      } catch (MqttException e1) {
        LOGGER.warning(e1.getMessage());
        ret = false;
      }
    }
    return ret;
  }

  /**
   * [MQTT 프로토콜] 사용자가 작성한 Platform과 Application간 등록된 Topic을 기반으로 MQTT Broker scheme에 맞게 Connection. <br>
   * @param tenantId 사용자 Tenant ID
   * @param deviceId 사용자 Device ID
   * @param connectionTimeout Timeout 시간
   * @return boolean resultSet
   */
  public boolean connect(String tenantId, String deviceId, int connectionTimeout) {
    g_connTimeout = connectionTimeout;
    // Replaces any topics set by initForCustomClient with the tenant and device ones.
    initForInsatorClient(tenantId, deviceId);
    return connect();
  }

  /**
   * MQTT Client Disconnection <br>
   * @return boolean true : Disconnected, false : Cannot Disconnected.
   */
  public boolean disconnect() {
    try {
      g_mqttClient.disconnect();
    } catch (MqttException e) {
      LOGGER.info("Client disconnection is success.");
    }
    // Reports the state after the attempt, so a failed disconnect returns false.
    return !g_mqttClient.isConnected();
  }

  @Override
  public IIotListener getObserverCallback() {
    return null;
  }

  @Override
  public Runnable getTimer(byte[] dummyMsg) {
    return new MqttPingTimer(dummyMsg);
  }

  @Override
  public String getUri() {
    return g_uri;
  }

 /**
  * [MQTT 프로토콜] 사용자가 작성한 Topic과 clienet id를 통해 MQTT Broker 초기화. <br>
  * @param publishTopic 데이터 등록(제어) Topic
  * @param subscribeTopic 데이터 수신(통보) Topic 배열
  * @param mqttClientId clienet id
  */
  public void initForCustomClient (String publishTopic, String[] subscribeTopic, String mqttClientId) {
    g_mqttClientId = mqttClientId;
    g_publishTopic = publishTopic;
    g_subscribeTopic = subscribeTopic;
    // The loop walks the values, which are all 0, not the indices. Since AT_MOST_ONCE is 0, every
    // entry ends as 0 either way.
    g_messagePublishQOS = new int[g_subscribeTopic.length];
    for (int i : g_messagePublishQOS) {
      g_messagePublishQOS[i] = MqttQoS.AT_MOST_ONCE.value();
    }
  }

 /**
  * [MQTT 프로토콜] IoT Broker와 Application간 사용자의 Tenant과 Device 정보를 기반으로 IoT Broker Server 초기화. <br>
  * @param tenantId 사용자의 Tenant ID
  * @param deviceId 사용자의 Device ID
  */
  public void initForInsatorClient(String tenantId, String deviceId) {
    g_publishTopic = INSATOR_SERVER_TOPIC;

    g_subscribeTopic = new String[1];
    // For tenant "t1" and device "d1" this gives topic "ocp/t1/d1" and client id "t1+d1".
    g_subscribeTopic[0] = THING_TARGET_TOP_TOPIC.concat("/").concat(tenantId)
        .concat("/").concat(deviceId);

    g_mqttClientId = tenantId.concat("+").concat(deviceId);

    g_messagePublishQOS = new int[1];
    g_messagePublishQOS[0] = MqttQoS.AT_MOST_ONCE.value();
  }


  /**
   * MQTT Client Connection Status Report<br>
   * @return boolean true : connected, false: nothing
   */
   public boolean isConnected() {
    return g_mqttClient == null ? false : g_mqttClient.isConnected();
  }

  @Override
  public IIotListener makeNewClientCallback(Boolean isTransactional) {
    return new IotMqttCallback(isTransactional);
  }


  /**
   * MQTT Throughput 체크를 위한 메시지 전달에 대한 응답 메시지 code<br>
   * @param message
   * 		 byte Array
   * @return IIotListener
   */
  public IIotListener send(IIotListener listener, Object message) {
    MqttDeliveryToken mqtt_Token;
    try {
      mqtt_Token = g_mqttClient.getTopic(g_publishTopic).publish(new MqttMessage((byte[]) message));
      // The caller's listener is told only when the token is already complete on return; failures
      // go to the shared static listener.
      if (mqtt_Token.isComplete())
        listener.onMessageArrived(mqtt_Token.getResponse().getPayload());
    } catch (Exception e) {
      LOGGER.log(Level.WARNING, "(sync)Fail to send Message, cause : " + e.toString()
          + ", connect status is : " + g_mqttClient.isConnected());
      g_listener.onDefliveryFail();
    }
    return listener;
  }

 /**
  * MQTT Throughput 체크를 위한 응답 기능 예외처리 <br>
  * @param message
  * 		byte Array
  */
  public void send(Object message) {
    try {
      // Only the first QoS entry is used, and publish does not apply it.
      publish(g_publishTopic, (byte[]) message, g_messagePublishQOS[0], g_messageRetained);
    } catch (Exception e) {
      LOGGER.log(Level.WARNING, "(async)Fail to send Message, cause : " + e.toString()
          + ", connect status is : " + g_mqttClient.isConnected());
       g_listener.onDefliveryFail();
    }
  }

  @Override
  public void setCallbacks(IIotListener listener) {
    g_listener = listener;
  }

  @Override
  public boolean subscribe(byte[] publishMsg) {
    // publishMsg is ignored; this re-subscribes to the stored topics.
    return subscribe();
  }
}
