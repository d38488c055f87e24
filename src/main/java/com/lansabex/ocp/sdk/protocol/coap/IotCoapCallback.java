/*
 * Adapts Californium response callbacks to the SDK listener base, forwarding each non-empty
 * response payload to onMessageArrived and only logging errors and null responses.
 */
package com.lansabex.ocp.sdk.protocol.coap;

import com.lansabex.ocp.sdk.IotBaseListener;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.californium.core.CoapHandler;
import org.eclipse.californium.core.CoapResponse;

public class IotCoapCallback extends IotBaseListener implements CoapHandler {

    private static final Logger LOGGER = Logger.getLogger(IotCoapCallback.class.getName());

    public IotCoapCallback(Boolean isTransactional) {
        super(isTransactional);
    }

    @Override
    public void onError() {
        LOGGER.log(Level.CONFIG, "Coap Response Received Error.");
    }

    @Override
    public void onLoad(CoapResponse response) {
        if (response == null) {
            LOGGER.log(Level.WARNING, "Coap Observer response is NULL");
            return;
        }

        // Responses with empty text are dropped, and the raw payload bytes, not the text, are
        // forwarded.
        if (!response.getResponseText().isEmpty()) {
            onMessageArrived(response.getPayload());
        }
    }

}
