/*
 * Opens a Netty TCP connection to the host and port in a URI, optionally under TLS, and frames
 * traffic with a length prefix. The TLS choice is made once, in the constructor, from the URI
 * scheme: "ssl" selects TLS and anything else gives plain TCP. connect() builds a fresh Bootstrap
 * and event loop group whose initializer installs SSL, length-field framing, byte-array codecs and
 * an IotTcpCallback handler, then swaps that handler for a new one whose listener becomes the
 * observer callback. The send methods and the ping task all write to the one shared channel. The
 * framing settings are static, so they apply to every instance and only to channels initialized
 * afterwards.
 */
package com.lansabex.ocp.sdk.protocol.tcp;

import com.lansabex.ocp.sdk.IIotListener;
import com.lansabex.ocp.sdk.protocol.IIotClient;
import com.lansabex.ocp.sdk.protocol.base.tcp.SslContextMgmt;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.bytes.ByteArrayDecoder;
import io.netty.handler.codec.bytes.ByteArrayEncoder;
import io.netty.handler.ssl.SslHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * @Class Name : IotClientTcp.java
 * @Description : IotClientTcp Class
 */
public class IotClientTcp implements IIotClient{

    private static final Logger LOGGER = Logger.getLogger(IotClientTcp.class.getName());
    /**
     * Parsed twice: by getSslContext for the scheme, and by connect for the host and port.
     */
    public String g_uri = "";
    /**
     * Static framing settings shared by all instances; they are read each time initChannel builds
     * a pipeline.
     */
    private static int s_maxContentLength = IotClientTcp.DEFAULT_MAX_CONTEXT_LEN;
    private static int s_lengthFieldOffset = IotClientTcp.DEFAULT_START_OFFSET;
    private static int s_lengthFieldLength = IotClientTcp.DEFAULT_FIELD_SIZE;

    private EventLoopGroup g_nioGroup;
    private Channel g_nioChannel;
    private Bootstrap g_nioBootstrap;
    private IIotListener g_listener;
    /**
     * Null when the scheme is not "ssl" or context creation failed; null makes initChannel skip
     * the SslHandler.
     */
    public SSLContext g_sslContext ;
    /**
     * Pipeline of the most recently initialized channel; connect relies on it to replace the tail
     * handler after the connection is made.
     */
    private ChannelPipeline g_channelPipeline;
    public static final String SECURITY_PROTOCOL = "TLS";
    private static final int DEFAULT_MAX_CONTEXT_LEN = 10485760;
    public static final String TCP_SECURITY_SCHEME = "ssl";
    private static final int DEFAULT_START_OFFSET = 0;
    private static final int DEFAULT_FIELD_SIZE = 4;

    

    /**     
     * IotClientTcp Constructor.
     * @param uri IotClientTcp 의 uri  
     */
    public IotClientTcp(String uri) { 
        g_uri = uri;
        // Needs g_uri assigned first, because getSslContext parses it; later changes to g_uri do
        // not rebuild the context.
        g_sslContext = getSslContext();
        
    }

    public IotClientTcp(String uri,String id,String name) throws Exception{
        g_uri = uri;
        g_sslContext = getSslContext();
        // String.concat throws NullPointerException on a null argument, so a null id or name fails
        // construction.
        LOGGER.config("SiteId: ".concat(id).concat(", ThingName : ").concat(name));
    }

    /**     
     * sets Bootstrap information.
     */
    private void _setBootstrapSettingCahnnel() {
        g_nioBootstrap = new Bootstrap();
        // A new group is made on every connect, and the previous one is shut down first.
        if (g_nioGroup != null) {
            // Shutting down the previous group also stops the event loop serving the old channel.
            g_nioGroup.shutdownGracefully();
        }
        g_nioGroup = new NioEventLoopGroup();

        g_nioBootstrap.group(g_nioGroup).channel(NioSocketChannel.class)
            .handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) {
                    g_channelPipeline = ch.pipeline();
                    if (g_sslContext != null) {
                        SSLEngine engine = g_sslContext.createSSLEngine();
                        engine.setUseClientMode(true);
                        engine.setNeedClientAuth(true);
                        g_channelPipeline.addLast(new SslHandler(engine));
                    }

                    // The decoder strips as many leading bytes as the length field is long, which
                    // removes exactly the header when the offset is 0. With the defaults, 00 00 00
                    // 05 followed by 5 bytes yields one 5-byte frame. Frames over 10485760 bytes
                    // are rejected with TooLongFrameException.
                    g_channelPipeline.addLast("frameDecoder",
                    new LengthFieldBasedFrameDecoder(s_maxContentLength, s_lengthFieldOffset,
                            s_lengthFieldLength, 0, s_lengthFieldLength));
                    // Outbound, each payload gets its length in front; with the default 4-byte
                    // field a 5-byte payload goes out as 00 00 00 05 plus the payload.
                    g_channelPipeline.addLast("frameEncoder", new LengthFieldPrepender(s_lengthFieldLength));
                    // Outbound handlers run from tail to head, so byte[] payloads are first turned
                    // into a ByteBuf by the encoder, then prefixed. Inbound frames reach
                    // tcpHandler as byte[].
                    g_channelPipeline.addLast("decoder", new ByteArrayDecoder());
                    g_channelPipeline.addLast("encoder", new ByteArrayEncoder());
                    IotTcpCallback iotTcpcb = new IotTcpCallback(false);
                    g_listener = iotTcpcb;
                    // Added last on purpose: connect removes the pipeline's last handler and
                    // expects it to be this one.
                    g_channelPipeline.addLast("tcpHandler", iotTcpcb.getCallback());
                }
            });

        // Options are applied to each channel this bootstrap creates.
        g_nioBootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        g_nioBootstrap.option(ChannelOption.SO_REUSEADDR, true);
    }


    /**     
     * close channel
     */
    public void close() throws Exception {
        // Requires a prior successful connect; before that g_nioChannel is null and this throws
        // NullPointerException.
        g_nioChannel.close();
        g_nioGroup.shutdownGracefully();
    }


    /**     
     * connect channel
     * @return boolean
     */
    private boolean connect() {
        try {
            _setBootstrapSettingCahnnel();
            URI uriObj = new URI(g_uri);
            // sync blocks until the connect finishes and rethrows its failure, which lands in the
            // generic catch. A URI without a port gives -1 from getPort.
            ChannelFuture future = g_nioBootstrap.connect(uriObj.getHost(), uriObj.getPort()).sync();
            g_nioChannel = future.channel();

            // Replace the last handler with a fresh callback handler.
            g_channelPipeline.removeLast();
            IotTcpCallback iotTcpcb = new IotTcpCallback(false);
            g_channelPipeline.addLast("tcpHandler", iotTcpcb.getCallback());
            g_listener = iotTcpcb;

        } catch (URISyntaxException e) {
            LOGGER.warning("URI Syntax Exception : \n" + e.toString());
            return false;
        } catch (InterruptedException e) {
            LOGGER.warning("Interrupted Exception : \n" + e);
            return false;
        } catch (Exception e) {
            LOGGER.warning("Connect Exception : \n" + e);
            // Only this branch shuts down the new group; the URI and interrupt branches leave it
            // running.
            g_nioGroup.shutdownGracefully();
            return false;
        }

        // True only if the channel is still open when this line runs.
        return g_nioChannel.isActive();

    }

    
    /**     
     * connect with parameter
     * @param siteId
     *            siteId
     * @param thingName
     *            thingName
     * @param timeout
     *            timeout
     * @return boolean
     */
    @Override
    public boolean connect(String siteId, String thingName, int timeout) {
        // siteId, thingName and timeout are ignored; the connect blocks until it succeeds or
        // fails.
        return connect();
    }

    /**     
     * disconnect channel
     * @return boolean
     */
    @Override
    public boolean disconnect() {
        boolean isDisconnected = false;
        
        // Shutting down the group closes its channels, so the closeFuture wait below returns once
        // the channel has closed. Requires a prior connect, since both fields start null.
        g_nioGroup.shutdownGracefully();
        
        try {
            g_nioChannel.closeFuture().sync();
        } catch (InterruptedException e) {
            LOGGER.warning("Disconnect Error. : " + e.getCause());
            return isDisconnected;
        }
        
        if(!g_nioChannel.isActive()) {
            isDisconnected = true;
        }
        
        return isDisconnected;
    }
    /**     
     *  get IIotListener callback 
     * @return IIotListener callback
     */
    @Override
    public IIotListener getObserverCallback() {
        return g_listener;
    }

    /**     
     *  Creates a ping task that writes the given message to the channel.
     *  @return Runnable
     */
    @Override
    public Runnable getTimer(byte[] message) {
        // The returned task writes whenever it is run and does not check that the channel is
        // active; it is meant for a caller's scheduler.
        return new TcpPingTimer(message);
    }

    /**     
     *  get uri
     * @return String uri 
     */
    @Override
    public String getUri() {
        return g_uri;
    }
    /**     
     * Does nothing for TCP.
     */
    @Override
    public void initForInsatorClient(String body, String prop) {
    }

    /**     
     * checks the connection status of the channel.
     * @return boolean 
     */
    @Override
    public boolean isConnected() {
        // False before any connect, when no channel exists yet.
        return g_nioChannel == null ? false : g_nioChannel.isActive();
    }
    
    @Override
    public IIotListener makeNewClientCallback(Boolean isTransactional) {
        // The new callback is not added to any pipeline; the caller owns it.
        return new IotTcpCallback(isTransactional);
    }
    /**     
     * Sends a payload to the server and returns the given callback.
     * @param callback
     *            user Callback
     * @param payLoad
     *            Sending messaging payload
     * @return Object IIotListener
     */
    @Override
    public IIotListener send(IIotListener callback, Object payLoad) {
        ChannelFuture channelFuture = null;
        try {
            
            // sync waits until the write finishes and rethrows the write's failure. A failed write
            // therefore leaves this method through that exception rather than through the fail log
            // below.
            channelFuture = g_nioChannel.writeAndFlush(payLoad).sync();
            // The future is already complete, so Netty calls this listener at once; its
            // operationComplete only logs.
            channelFuture.addListener(new IotTcpCallback(true));

        } catch (InterruptedException e) {
            LOGGER.warning("Occur InterruptedException [cause]\n" + e.toString());
        }
        if (channelFuture != null && channelFuture.isSuccess()) {
            LOGGER.log(Level.FINE, "Message Send Success (TCP)");
        } else {
            LOGGER.warning("Message Send Fail (TCP)");
        }
        // The caller's callback is returned as given; nothing here links it to a reply.
        return callback;
    }

    /**     
     * Sends a payload to the server.
     * @param payLoad
     *            send message Payload
     */
    @Override
    public void send(Object payLoad) {
        ChannelFuture channelFuture = null;
        try {
            channelFuture = g_nioChannel.writeAndFlush(payLoad).sync();
        } catch (InterruptedException e) {
            LOGGER.warning("Occur InterruptedException [cause]\n" + e.toString());
        }

        if (channelFuture != null && channelFuture.isSuccess()) {
            LOGGER.log(Level.FINE, "Message Send Success (TCP)");
        } else {
            LOGGER.warning("Message Send Fail (TCP)");
        }
    }
    /**     
     * Advanced Protocol Setting
     * @param useDefalut
     *            useDefault
     * @param fileSize
     *            fileSize
     * @param maxContentLength
     *            maximum frame content length
     * @param lengthFieldOffset
     *            length field offset
     * @param lengthFieldLength
     *            length field size
     * 
     */
    public void setAdvancedProtocolSetting(Boolean useDefalut, int fileSize, int maxContentLength, int lengthFieldOffset,
            int lengthFieldLength) {
        // Passing a null useDefalut throws NullPointerException on unboxing. Example: (false, 0,
        // 1024, 0, 2) gives a 2-byte length field and frames up to 1024 bytes; the new values take
        // effect at the next connect, for every instance.
        if (useDefalut) {
            s_maxContentLength = DEFAULT_MAX_CONTEXT_LEN;
            s_lengthFieldOffset = DEFAULT_START_OFFSET;
            s_lengthFieldLength = DEFAULT_FIELD_SIZE;
        } else {
            s_maxContentLength = maxContentLength;
            s_lengthFieldOffset = lengthFieldOffset;
            s_lengthFieldLength = lengthFieldLength;
        }
    }

    /**     
     * Sets the callback
     * @param observerCallback
     *            call back event
     */
    @Override
    public void setCallbacks(IIotListener observerCallback) {
        // connect overwrites g_listener, so a callback set before connect is replaced.
        g_listener = observerCallback;
    }

    /**     
     * Always succeeds; TCP has no subscriptions.
     * @param payLoad
     *            send message Payload
     * @return boolean
     */
    @Override
    public boolean subscribe(byte[] payLoad) {
        return true;
    }

    /**
     * Returns null on a non-"ssl" scheme, an unparsable URI or a missing TLS algorithm; any of
     * these makes the client connect without TLS.
     */
    private SSLContext getSslContext() {
        SSLContext context = null;
        SslContextMgmt contextMgmt;
        try {
            URI uriObj = new URI(g_uri);
            String tcpSecurityScheme = uriObj.getScheme();
            if (TCP_SECURITY_SCHEME.equals(tcpSecurityScheme)) {
                contextMgmt = new SslContextMgmt();
                context = contextMgmt.makeSslContext(SECURITY_PROTOCOL);
            }
        } catch (URISyntaxException e) {
            LOGGER.info("Fail to new URI()" + e.toString());
        } catch (NoSuchAlgorithmException e) {
            LOGGER.info("contextMgmt.makeSslContex" + e.toString());
        }

        return context;

    }

    private class TcpPingTimer implements Runnable{
        byte[] message;

        public TcpPingTimer(byte[] message) {
            this.message = message;
        }

        @Override
        public void run() {
            // Locks on the current channel object, which changes on each reconnect. Before the
            // first connect the field is null, and synchronized then throws NullPointerException.
            // The write is not awaited.
            synchronized (g_nioChannel) {
                g_nioChannel.writeAndFlush(this.message);
            }
        }
    }
}
