/*
 * Connects an SDK client to an IoT server over CoAP, or over DTLS when the URI scheme is coaps,
 * using two Californium clients. One client pings and posts messages to the /things resource, and
 * the other creates and observes a per-device resource under /obs. The calls have an order:
 * initForInsatorClient (run by the public connect) builds the observe target, connect builds the
 * clients and endpoints, setCallbacks supplies the handler that posts use, and subscribe then
 * posts the payload and opens the observation. Both clients keep a mutable URI that each operation
 * resets before use, and disconnect destroys the endpoints and clears the client state.
 */
package com.lansabex.ocp.sdk.protocol.coap;

import com.lansabex.ocp.sdk.IIotListener;
import com.lansabex.ocp.sdk.protocol.IIotClient;
import com.lansabex.ocp.sdk.protocol.base.udp.DtlsConnectorMgmt;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapHandler;
import org.eclipse.californium.core.CoapObserveRelation;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.core.network.config.NetworkConfig;
import org.eclipse.californium.elements.RawData;
import org.eclipse.californium.elements.RawDataChannel;
import org.eclipse.californium.scandium.DTLSConnector;

public class IotClientCoap implements IIotClient {

    /* Get Logger */
    private static final Logger LOGGER = Logger.getLogger(IotClientCoap.class.getName());
    private static final String LOGGER_BAR = "\n======================================================";

    private static final String COAP_SECURITY_SCHEME = "coaps";
    /**
     * Client request timeout in milliseconds, passed to setTimeout on both clients; the DTLS
     * endpoint also sets its own ACK timeout of 30000.
     */
    private static final long COAP_ACK_TIMEOUT = 5000;
    /**
     * Caps the endpoint message size; under DTLS it is also used as the preferred block size.
     */
    private static final int COAP_NETWORK_PACKET_SIZE = 1024;

    private static final String INSATOR_SERVER_APPEND_RESOURCE           = "/things";
    private static final String INSATOR_OBSERVER_APPEND_RESOURCE           = "/obs";
    /**
     * Holds the same value as g_uri, and every resource URI below is built by appending to it.
     */
    private final String g_pingUri; // connect, ping
    /**
     * Built by initForInsatorClient and emptied by initCoapClient, so makeRelationToObserve needs
     * initForInsatorClient to have run since the last disconnect.
     */
    private String g_thing_observer_resource;

    private CoapHandler g_coapHandler;
    private CoapHandler g_obsCoapHandler;
    private CoapClient g_coapClient;
    private CoapClient g_observerClient;
    /**
     * Static, so a setCallbacks or disconnect call on any instance changes it for all instances.
     */
    private static IIotListener g_listener = null;
    private final String g_uri;

    private boolean g_connected = false; // g_connected is true when server sent response to ping message

    /**
     * Task handed out by getTimer. Each run posts the stored message to /things with the handler
     * from setCallbacks, and sets the URI first because connect leaves the shared client pointed
     * at the ping URI.
     */
    private class CoapPingTimer implements Runnable {

        Object dummyMsg;

        public CoapPingTimer(Object dum) {
            dummyMsg = dum;
        }

        @Override
        public void run() {
            g_coapClient.setURI(g_pingUri.concat(INSATOR_SERVER_APPEND_RESOURCE));
            // The message must be a byte array, or the cast throws ClassCastException when the
            // timer runs.
            g_coapClient.post(g_coapHandler, (byte[]) dummyMsg, -1);
        }

    }

    /**
     * primary constructor for IotClientCoap
     *
     * @param uri ping URI of the IoT server
     *
     * @see NetworkConfig
     * @see CoapHandler
     *
     */
    public IotClientCoap(String uri) {

        this.g_pingUri = uri;
        g_uri = uri;
    }

    /**
     * Builds both clients for g_uri, attaches endpoints chosen by the URI scheme, and then pings;
     * the ping result becomes g_connected and the return value. Any exception, including a
     * malformed URI, makes it return false.
     */
    private boolean connect(int timeout) {
        // A connect again without disconnect must not leave the earlier endpoints open.
        destroyEndpoints();
        try {
            g_coapClient = new CoapClient();
            // Parsed only to read the scheme; a malformed URI throws here and is handled by the
            // first catch below.
            URI requestUri = new URI(g_uri);
            g_coapClient.setTimeout(COAP_ACK_TIMEOUT);
            g_coapClient.setURI(g_pingUri);

            StringBuffer sb = new StringBuffer()
                    .append(LOGGER_BAR)
                    .append("\n[1] Ping URI is            : " + g_pingUri);

            String resourceUri = g_pingUri.concat(INSATOR_OBSERVER_APPEND_RESOURCE);
            g_observerClient = new CoapClient();
            g_observerClient.setTimeout(COAP_ACK_TIMEOUT);
            g_observerClient.setURI(resourceUri);
            sb.append("\n[2] Resource making target : " + resourceUri)
                    .append(LOGGER_BAR);

            LOGGER.log(Level.INFO, sb.toString());

            // check security
            if (COAP_SECURITY_SCHEME.equals(requestUri.getScheme())) {
                DTLSConnector dtlsConnector = new DtlsConnectorMgmt().makeDtlsConnector();
                // A null connector ends connect here, before any ping is sent.
                if (dtlsConnector == null) {
                    LOGGER.warning("DTLS Connector is null. Please check your cert file. : Your Cert File is wrong..");
                    return false;
                }

                LOGGER.info("DTLS Connect Setter ");
                dtlsConnector.setRawDataReceiver(new RawDataChannelImpl());
                // This single endpoint serves both clients, which is why destroyEndpoints destroys
                // a shared endpoint only once.
                CoapEndpoint e1 = new CoapEndpoint(
                        dtlsConnector,
                        NetworkConfig.getStandard()
                                .setInt(NetworkConfig.Keys.MAX_MESSAGE_SIZE, COAP_NETWORK_PACKET_SIZE)
                                .setInt(NetworkConfig.Keys.ACK_TIMEOUT, 30000)
                                .setInt(NetworkConfig.Keys.PREFERRED_BLOCK_SIZE, COAP_NETWORK_PACKET_SIZE)
                );

                LOGGER.info("DTLS Connect endpoint is : " + e1);
                g_coapClient.setEndpoint(e1);
                g_observerClient.setEndpoint(e1);
                // A GET to the ping URI goes out over DTLS before the ping, and its text is
                // logged; any failure here ends in the generic catch, and connect returns false.
                CoapResponse get_msg = g_coapClient.get();
                LOGGER.info(get_msg.getResponseText());

            } else {
                // Each client gets its own endpoint built from the same config, so
                // destroyEndpoints later destroys two endpoints.
                NetworkConfig nc = new NetworkConfig();
                nc.setInt(NetworkConfig.Keys.MAX_MESSAGE_SIZE, COAP_NETWORK_PACKET_SIZE);
                g_coapClient.setEndpoint(new CoapEndpoint(nc));
                g_observerClient.setEndpoint(new CoapEndpoint(nc));
            }

            // send ping
            g_connected = g_coapClient.ping(timeout);

        } catch (URISyntaxException e) {
            LOGGER.warning("Your URI is wrong, Your setted URI is " + g_uri);
            g_connected = false;
        } catch (Exception e) {
            LOGGER.warning("Unexpected error : " + e.getMessage());
            g_connected = false;
        }

        return g_connected;
    }

    /**
     * POSTs the payload to the ping URI plus /obs through the observer client and counts any
     * non-null response as success, whatever its response code; null means no response arrived
     * within COAP_ACK_TIMEOUT.
     */
    private boolean generateObsResource(byte[] payload) {
        boolean isOk = false;
        String url = g_pingUri.concat(INSATOR_OBSERVER_APPEND_RESOURCE);
        g_observerClient.setURI(url); // 요렇게 안하면 root에 생성된다.
        g_observerClient.setTimeout(COAP_ACK_TIMEOUT);

        CoapResponse g_response = g_observerClient.post(payload, -1);

        if (g_response != null) {
            isOk = true;
            LOGGER.info("observe resource generation result : "
                    + g_response.getResponseText()
                    + "\n\n======================== Observer Resource Generation Success (CoAP) ========================\n");
        } else {
            isOk = false;
            LOGGER.warning(
                    "Server didn't response...... :\n\n======================== Observer Resource Generation Fail (CoAP) ========================\n");
        }

        return isOk;
    }

    /**
     * Destroys the endpoints attached in connect; both clients share one endpoint under DTLS.
     */
    private void destroyEndpoints() {
        // Both endpoints are read before either is destroyed so the identity check can skip a
        // second destroy of a shared DTLS endpoint; null clients, as on a first connect, are
        // skipped.
        Endpoint obsEndpoint = g_observerClient != null ? g_observerClient.getEndpoint() : null;
        Endpoint reqEndpoint = g_coapClient != null ? g_coapClient.getEndpoint() : null;
        if (obsEndpoint != null) obsEndpoint.destroy();
        if (reqEndpoint != null && reqEndpoint != obsEndpoint) reqEndpoint.destroy();
    }

    /**
     * Returns the object to its pre-connect state; the observe target becomes empty until
     * initForInsatorClient runs again.
     */
    private void initCoapClient() {
        g_coapClient = null;
        g_coapHandler = null;
        g_observerClient = null;
        g_obsCoapHandler = null;
        g_listener = null;
        g_thing_observer_resource = "";
        g_connected = false;
    }

    /**
     * Observes the per-device resource with a new non-transactional callback, stored so
     * getObserverCallback can return it; it reports success when the relation is not canceled at
     * the moment observe returns.
     */
    private boolean makeRelationToObserve() {
        g_observerClient.setURI(g_thing_observer_resource);
        g_obsCoapHandler = new IotCoapCallback(false);
        CoapObserveRelation relation = g_observerClient.observe(g_obsCoapHandler);
        return !relation.isCanceled();
    }

    @Override
    public boolean connect(String clientId, String containerId, int timeout) {
        initForInsatorClient(clientId, containerId);
        return connect(timeout); // ping 전송 후 , g_connected 값을 변경하기 위해서
    }

    @Override
    public boolean disconnect() {
        if (g_observerClient != null) g_observerClient.shutdown();
        if (g_coapClient != null) g_coapClient.shutdown();
        destroyEndpoints();

        initCoapClient();
        g_connected = false;
        return true;
    }

    @Override
    public IIotListener getObserverCallback() {
        // Null until makeRelationToObserve runs, and null again after disconnect.
        return (IIotListener) g_obsCoapHandler;
    }

    @Override
    public Runnable getTimer(byte[] connecMessage) {
        return new CoapPingTimer(connecMessage);
    }

    @Override
    public String getUri() {
        return g_uri;
    }


    @Override
    public void initForInsatorClient(String clientId, String containerId) {
        String client_id = clientId.concat("+").concat(containerId);
        g_thing_observer_resource = g_pingUri.concat(INSATOR_OBSERVER_APPEND_RESOURCE).concat("/").concat(client_id);

        StringBuffer sb = new StringBuffer();
        sb.append(LOGGER_BAR)
                .append("\n1. Coap Client Id  : " + client_id)
                .append("\n2. Observe Target  : " + g_thing_observer_resource)
                .append(LOGGER_BAR);
        LOGGER.info(sb.toString());
    }

    @Override
    public boolean isConnected() {
        return g_connected;
    }

    @Override
    public IIotListener makeNewClientCallback(Boolean isTransactional) {
        return new IotCoapCallback(isTransactional);
    }

    @Override
    public IIotListener send(IIotListener handler, Object dummyMsg) {

        g_coapClient.setURI(g_pingUri.concat(INSATOR_SERVER_APPEND_RESOURCE));
        g_coapClient.post((CoapHandler) handler, (byte[]) dummyMsg, -1);

        return handler;
    }

    @Override
    public void send(Object message) {

        g_coapClient.setURI(g_pingUri.concat(INSATOR_SERVER_APPEND_RESOURCE));
        g_coapClient.post(g_coapHandler, (byte[]) message, -1);
    }

    @Override
    public void setCallbacks(IIotListener listener) {
        g_listener = listener;
        g_coapHandler = (CoapHandler) listener;
    }

    @Override
    public boolean subscribe(byte[] payload) {
        boolean result = false;
        if (generateObsResource(payload)) {
            // Observer 등록
            result = makeRelationToObserve();
        }
        return result;
    }

    /**
     * On each raw datagram it wakes every thread waiting on the IotClientCoap class monitor,
     * without passing any data to them.
     */
    private static class RawDataChannelImpl implements RawDataChannel {

        @Override
        public void receiveData(RawData raw) {
            synchronized (IotClientCoap.class) {
                IotClientCoap.class.notifyAll();
            }
        }
    }

}
