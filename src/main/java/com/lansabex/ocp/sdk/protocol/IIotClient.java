/*
 * Declares the client contract the SDK works against: connecting for a site and thing within a
 * timeout, sending messages with or without a listener, subscribing with a raw payload,
 * disconnecting, and returning a Runnable built from a heartbeat message.
 */
package com.lansabex.ocp.sdk.protocol;

import com.lansabex.ocp.sdk.IIotListener;

public interface IIotClient {

    boolean    connect(String siteId, String thingName, int timeout);
    void setCallbacks(IIotListener iIotListener);
    IIotListener send(IIotListener callback, Object _msg);
    void send(Object _msg);
    boolean subscribe(byte[] payload);
    boolean disconnect();
    IIotListener getObserverCallback();
    Runnable getTimer(byte[] heartbeatMsg);
    IIotListener makeNewClientCallback(Boolean isTransactional);
    void initForInsatorClient(String serviceAddr, String requestUri);
    boolean isConnected();
    public String getUri();
}
