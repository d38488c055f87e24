/*
 * Adapts Paho MQTT client callbacks to the SDK's listener events. A lost connection, a completed
 * delivery and an arriving message are each forwarded to the matching inherited method.
 */
package com.lansabex.ocp.sdk.protocol.mqtt;

import com.lansabex.ocp.sdk.IIotListener;
import com.lansabex.ocp.sdk.IotBaseListener;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class IotMqttCallback extends IotBaseListener implements IIotListener, MqttCallback {

  private final static Logger LOGGER = Logger.getLogger(IotMqttCallback.class.getName());
  public IotMqttCallback(Boolean isTransactional) {
    super(isTransactional);
  }


  @Override
  public void connectionLost(Throwable cause) {
    StringWriter err = new StringWriter();
    // The stack trace is written only to the CONFIG-level log; the WARNING line does not include
    // the cause.
    cause.printStackTrace(new PrintWriter(err));
    LOGGER.warning("Server didn't your accept you. Please, Check it with your server log...");
    LOGGER.log(Level.CONFIG,
        "Server didn't your accept you. Please, Check it with your server log..." + err);
    onConnectionLost();
  }

  @Override
  public void deliveryComplete(IMqttDeliveryToken token) {
    onDeleveryComplete();
  }

  @Override
  public void messageArrived(String topic, MqttMessage message) throws Exception {
    // The payload bytes are passed on as they are, and the topic is not used.
    onMessageArrived(message.getPayload());

  }
}
