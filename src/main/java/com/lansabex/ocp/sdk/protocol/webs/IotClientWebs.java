/*
 * Opens a WebSocket connection over Netty, wrapped in TLS when the URI scheme is wss, and
 * exchanges text frames with the server. connect builds a fresh event loop and pipeline and waits
 * for the upgrade handshake done by the private MessageListener. It then swaps that handler for a
 * new codec, aggregator and IotWebsCallback handler, which receives later frames. send and
 * subscribe write text frames on the shared channel, and disconnect sends a close frame and waits
 * for the channel to close. setCallbacks must be given an IotWebsCallback before connect, because
 * connect casts the listener to that type.
 */
package com.lansabex.ocp.sdk.protocol.webs;

import com.lansabex.ocp.sdk.IIotListener;
import com.lansabex.ocp.sdk.protocol.IIotClient;
import com.lansabex.ocp.sdk.protocol.base.tcp.SslContextMgmt;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.CharsetUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public class IotClientWebs implements IIotClient {
    private static final Logger LOGGER = Logger.getLogger(IotClientWebs.class.getName());
    /** Protocol */
    public static final String WEBS_SECURITY_SCHEME      = "wss";
    /** Protocol */
    public static final String SECURITY_PROTOCOL         = "TLS";
    /**
     * Default upper bound in bytes for one aggregated HTTP message, used by HttpObjectAggregator
     * in the pipeline.
     */
    private static final int DEFAULT_MAX_CONTEXT_LEN     = 8192;

    /**
     * Static, so it is shared by every client in the JVM; a change through
     * setAdvancedProtocolSetting applies to pipelines built by later connect calls of any
     * instance.
     */
    private static int s_maxContextLength = DEFAULT_MAX_CONTEXT_LEN;

    private Bootstrap   g_nioBootstrap;
    private EventLoopGroup g_nioGroup;
    /**
     * Set by connect and null until the first connect; isConnected handles that null case.
     */
    private Channel     g_nioChannel;
    private URI         g_uri;
    /**
     * Captured from the channel in initChannel so connect can remove and add handlers after the
     * handshake.
     */
    private ChannelPipeline g_channelPipeline;
    /**
     * Handshake handler of the current connection, replaced on each connect.
     */
    private MessageListener g_msgListener;
    /**
     * Set through setCallbacks; connect requires it to be an IotWebsCallback, and send and the
     * handshake handler report to it.
     */
    private IIotListener       g_listener;
    /**
     * Null when the scheme is not wss or the TLS context could not be built; in that case no
     * SslHandler is added to the pipeline.
     */
    final private SSLContext   g_sslContext;
    private static ScheduledExecutorService g_pingSender;

    /**
     * Parses the URI and builds the TLS context once; a malformed URI is logged and rethrown as
     * IllegalArgumentException, so no object is created.
     */
    public IotClientWebs(String pURI) {
        try {
            g_uri = new URI(pURI);
        } catch (URISyntaxException e) {
            IotClientWebs.LOGGER.warning("URISyntaxException : " + e.toString());
            throw new IllegalArgumentException(e);
        }

        g_sslContext = getSslContext();
    }

    /**
     * Builds a TLS context only for wss URIs; any other scheme, such as ws, gives null, and a
     * missing algorithm is logged and also gives null, which leaves the connection on plain TCP.
     */
    private SSLContext getSslContext() {
        SSLContext sslContext = null;

        try {
            if (IotClientWebs.WEBS_SECURITY_SCHEME.equals(g_uri.getScheme())) {
                final SslContextMgmt contextMgmt = new SslContextMgmt();
                sslContext = contextMgmt.makeSslContext(IotClientWebs.SECURITY_PROTOCOL);
            }
        } catch (NoSuchAlgorithmException e) {
            IotClientWebs.LOGGER.info("contextMgmt.makeSslContex" + e.toString());
        }
        return sslContext;
    }

    /**
     * Creates a new Bootstrap and event loop group on each call, shutting down the previous group
     * first so repeated connects do not keep old loop threads running. The initializer below runs
     * once for each channel this bootstrap connects.
     */
    private void setBootstrapSettingCahnnel() throws Exception {

        this.g_nioBootstrap = new Bootstrap();
        shutdownNioGroup();
        this.g_nioGroup = new NioEventLoopGroup();
        g_nioBootstrap.group(g_nioGroup).channel(NioSocketChannel.class)
            .handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) {
                    g_channelPipeline = ch.pipeline();

                    // TLS goes first in the pipeline so the HTTP and WebSocket bytes written by
                    // the later handlers are encrypted before they reach the socket.
                    if (IotClientWebs.this.g_sslContext != null) {
                        final SSLEngine sslEngine = IotClientWebs.this.g_sslContext.createSSLEngine();
                        sslEngine.setUseClientMode(true);
                        sslEngine.setNeedClientAuth(true);
                        g_channelPipeline.addLast(new SslHandler(sslEngine));
                    }

                    // A new handshake handler per channel, because its handshaker and promise
                    // belong to one connection; the aggregator ahead of it joins the upgrade
                    // response into one FullHttpResponse of up to s_maxContextLength bytes, which
                    // the handler casts to.
                    g_msgListener = new MessageListener(IotClientWebs.this.g_uri);
                    //Channel Pipeline Setting
                    g_channelPipeline.addLast(
                        new HttpClientCodec(),
                        new HttpObjectAggregator(IotClientWebs.s_maxContextLength),
                        g_msgListener
                    );
                }
             });
        // These options apply to every channel this bootstrap connects.
        g_nioBootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        g_nioBootstrap.option(ChannelOption.SO_REUSEADDR, true);
    }

    private void shutdownNioGroup() {
        if (this.g_nioGroup != null) {
            this.g_nioGroup.shutdownGracefully();
        }
    }

    /**
     * Only maxContextLength is used; the buffer length, queue size and ping interval are ignored.
     * With defaultConfig true the limit goes back to 8192, otherwise the given value is stored as
     * is for the next connect.
     */
    public void setAdvancedProtocolSetting(Boolean defaultConfig,
            int maxBufferLen, int maxContextLength, int maxMessageQueueSize, int pingInterval) {
        if(defaultConfig){
            s_maxContextLength = DEFAULT_MAX_CONTEXT_LEN;
        } else{
            s_maxContextLength = maxContextLength;
        }
    }

    /**
     * Returns true only if the socket connected, the WebSocket handshake finished and the channel
     * is still active afterwards. Any failure along the way is logged, the event loop group is
     * shut down and false is returned; a listener that is not an IotWebsCallback fails the cast
     * and takes the same path.
     */
    public boolean connect() {
        boolean bRet = false;
        IotWebsCallback websCallback;
        try {
            setBootstrapSettingCahnnel();

            websCallback = (IotWebsCallback)g_listener;
            // getPort() gives -1 when the URI has no explicit port, so the scheme default is used;
            // the listener is added to a finished future, so it is notified at once.
            int port = g_uri.getPort();
            if (port == -1) {
                port = IotClientWebs.WEBS_SECURITY_SCHEME.equals(g_uri.getScheme()) ? 443 : 80;
            }
            g_nioChannel = g_nioBootstrap.connect(g_uri.getHost(), port).sync()
                                    .addListener(websCallback.getWebsocketCallback()).channel();

            // Blocks until MessageListener completes the promise: success after finishHandshake,
            // or failure from exceptionCaught, which sync rethrows and the generic catch turns
            // into false.
            g_msgListener.handshakeFuture.sync();
            // Removes the handshake handler, which is the last handler added in initChannel.
            g_channelPipeline.removeLast();

            // Frames arriving after the handshake go to this new callback's handler and its
            // onMessageArrived, not to g_listener; that handler skips its handshake check for
            // WebSocket frames, so it can run on a channel whose handshake is already done.
            websCallback = new IotWebsCallback(false, g_uri);
            g_channelPipeline.addLast(
                    new HttpClientCodec(),
                    new HttpObjectAggregator(IotClientWebs.s_maxContextLength),
                    websCallback.getCallback());

        } catch (URISyntaxException e) {
            IotClientWebs.LOGGER.warning("URI Syntax Exception : \n" + e);
            shutdownNioGroup();
            return bRet;
        } catch (InterruptedException e0) {
            IotClientWebs.LOGGER.warning("Interrupted Exception : \n" + e0);
            shutdownNioGroup();
            return bRet;
        } catch (Exception e1) {
            IotClientWebs.LOGGER.warning("setBootstrapSettingCahnnel Exception \n [cause]:" + e1);
            shutdownNioGroup();
            return bRet;
        }
        // Reached only when every step above succeeded.
        bRet = g_nioChannel.isActive();
        return bRet;
    }

    /*
      * The key, value and type are ignored; connects to the URI given in the constructor.
      */
    @Override
    public boolean connect(String pKey, String pValue, int type) {
        return this.connect();
    }

    /**
     * Stops the ping scheduler if one was set, sends a close frame and waits until the channel has
     * closed. Returns true when the channel is inactive afterwards, and false if the wait was
     * interrupted.
     */
    @Override
    public boolean disconnect() {
        boolean bRet = false;

        if (g_pingSender != null)
            g_pingSender.shutdownNow();

        g_nioGroup.shutdownGracefully();
        g_nioChannel.writeAndFlush(new CloseWebSocketFrame());
        try {
            g_nioChannel.closeFuture().sync();
        } catch (InterruptedException e) {
            IotClientWebs.LOGGER.warning("Disconnect Error : " + e.getCause());
            return bRet;
        }
        bRet = !g_nioChannel.isActive();
        return bRet;
    }

    @Override
    public IIotListener getObserverCallback() {
        return g_listener;
    }

    @Override
    public Runnable getTimer(byte[] pingMsg) {
        return new WebsocketPingTimer(pingMsg);
    }

    @Override
    public String getUri() {
        return g_uri.toString();
    }

    /**
     * False before the first connect, since the channel is null until then.
     */
    @Override
    public boolean isConnected() {
        return this.g_nioChannel == null? false : this.g_nioChannel.isActive();
    }

    /**
     * Each call gives a new callback with its own handshake handler bound to this client's URI.
     */
    @Override
    public IIotListener makeNewClientCallback(Boolean isTransactional) {
        return new IotWebsCallback(isTransactional, g_uri);
    }

    @Override
    public void initForInsatorClient(String pKey, String pValue) {
        //nop
    }

    /**
     * Blocks until the write completes. Strings and byte arrays are both sent as text frames, the
     * bytes decoded with the platform default charset; any other type fails the cast and the
     * exception reaches the caller. A failed or interrupted write calls onDefliveryFail on
     * g_listener, not on the given listener, which is returned unchanged.
     */
    @Override
    public IIotListener send(IIotListener listener, Object pMsg) {
        ChannelFuture sentFuture = null;
        try {
            if (pMsg instanceof String) {
                sentFuture = g_nioChannel.writeAndFlush(new TextWebSocketFrame((String) pMsg)).await();
            } else {
                sentFuture = g_nioChannel.writeAndFlush(new TextWebSocketFrame(new String((byte[]) pMsg))).await();
            }
        } catch (InterruptedException e) {
            IotClientWebs.LOGGER.warning("Message Send Fail (Websocket) : " + e.toString());
        }

        if (sentFuture == null || !sentFuture.isSuccess()) {
            this.g_listener.onDefliveryFail();
        }
        return listener;
     }

    /**
     * Does not wait for the write or report its result, so write failures are not seen by the
     * caller.
     */
    @Override
    public void send(Object pMsg) {
        if (pMsg instanceof String) {
            g_nioChannel.writeAndFlush(new TextWebSocketFrame(new String((String) pMsg)));
        } else {
            g_nioChannel.writeAndFlush(new TextWebSocketFrame(new String((byte[]) pMsg)));
        }
    }

    @Override
    public void setCallbacks(IIotListener callbacks) {
        this.g_listener = callbacks;
    }

    /**
     * Sends the topic bytes as a text frame. Returns false only if send throws at once, for
     * example when no connection was made, because send does not wait for the write to finish.
     */
    @Override
    public boolean subscribe(byte[] pTopic) {
        boolean bRet = false;
        try {
            this.send(pTopic);
            bRet = true;
        } catch (Exception ex) {
        }
        return bRet;
    }

    /**
     * Sends the keep-alive message over the channel.
     * @see Runnable
     */
    private class WebsocketPingTimer implements Runnable {

        /**
         * The keep-alive payload, sent as a text frame decoded with the platform default charset.
         */
        byte[] dummyMsg;

        public WebsocketPingTimer(byte[] pKeepAlive) {
            dummyMsg = pKeepAlive;
        }

        @Override
        public void run() {
            // Locks on the channel object current at run time and blocks until the write is done,
            // so ping runs on the same channel do not overlap; an interrupt is only logged.
            synchronized (g_nioChannel) {
                try {
                    g_nioChannel.writeAndFlush(new TextWebSocketFrame(new String(dummyMsg))).sync();
                    return;
                } catch (InterruptedException e) {
                    IotClientWebs.LOGGER.log(Level.WARNING, "Ping Error ... ");
                }
            }
        }
    }

    /**
     * This class make a connection between client and server
     * @see SimpleChannelInboundHandler<Object>
     */
    private class MessageListener extends SimpleChannelInboundHandler<Object>{

        /**
         * Version 13 handshaker with no subprotocol, extensions not allowed and no extra headers.
         */
        private final WebSocketClientHandshaker handshaker;
        /**
         * Created in handlerAdded, before the channel connects, so connect can wait on it.
         */
        private ChannelPromise handshakeFuture;

        public MessageListener(URI pUri) {
            handshaker = WebSocketClientHandshakerFactory.newHandshaker(pUri,
                                                                        WebSocketVersion.V13,
                                                                        null,
                                                                        false,
                                                                        new DefaultHttpHeaders());
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            // Sends the HTTP upgrade request as soon as the channel becomes active.
            handshaker.handshake(ctx.channel());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            IotClientWebs.LOGGER.info("channel is inactivate!");
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
            final Channel ch = ctx.channel();
            // Before the handshake completes, the only expected message is the aggregated upgrade
            // response; finishHandshake throws if the server did not accept the upgrade, which
            // leads to exceptionCaught and a failed promise.
            if (!handshaker.isHandshakeComplete()) {
                IotClientWebs.LOGGER.info("InsatorClientWebs is handshaking ...");
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                handshakeFuture.setSuccess();
                IotClientWebs.LOGGER.info("InsatorClientWebs is handshaking ... Success");
            } else {
                // After the handshake an HTTP response is not expected, so it is turned into an
                // exception that goes to exceptionCaught.
                if (msg instanceof FullHttpResponse) {
                    IotClientWebs.LOGGER.info("===================> InsatorClientWebs channelRead0 - FullHttpResponse (1)");

                    final FullHttpResponse response = (FullHttpResponse) msg;
                    throw new IllegalStateException("Unexpected FullHttpResponse (getStatus=, content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
                }

                byte [] readBuf;
                final WebSocketFrame webSocketFrame = (WebSocketFrame) msg;

                if (webSocketFrame instanceof BinaryWebSocketFrame) {
                    IotClientWebs.LOGGER.info("===================> InsatorClientWebs channelRead0 - BinaryWebSocketFrame (2) ");

                    final BinaryWebSocketFrame bFrame = (BinaryWebSocketFrame) webSocketFrame;
                    final ByteBuf bRecvBuf = bFrame.content();

                    // Copies exactly the readable bytes, so a 5-byte payload gives a 5-element
                    // array that the listener owns apart from the frame buffer.
                    readBuf = new byte[bRecvBuf.readableBytes()];
                    bRecvBuf.readBytes(readBuf);
                    IotClientWebs.LOGGER.info("############################## : " + Arrays.toString(readBuf));
                    g_listener.onMessageArrived(readBuf);
                } else if (webSocketFrame instanceof TextWebSocketFrame) {
                    IotClientWebs.LOGGER.info("===================> InsatorClientWebs channelRead0 - TextWebSocketFrame (3) ");
                    final TextWebSocketFrame tmp = (TextWebSocketFrame) webSocketFrame;
                    IotClientWebs.LOGGER.info("############################## : " + tmp.text());
                    // Text is re-encoded as UTF-8, so the listener receives bytes just as it does
                    // for binary frames.
                    g_listener.onMessageArrived(tmp.text().getBytes(CharsetUtil.UTF_8));
                } else if (webSocketFrame instanceof PongWebSocketFrame) {
                    IotClientWebs.LOGGER.info("===================> InsatorClientWebs channelRead0 - PongWebSocketFrame (4) ");
                } else if (webSocketFrame instanceof CloseWebSocketFrame) {
                    IotClientWebs.LOGGER.info("===================> InsatorClientWebs channelRead0 - CloseWebSocketFrame (5) ");
                    // A close frame from the server closes the channel.
                    ch.close();
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            IotClientWebs.LOGGER.info(cause.getMessage());
            // Fails the promise only if it is still pending, since a done promise cannot be
            // completed again; a waiting connect then returns false.
            if (!handshakeFuture.isDone()) {
                handshakeFuture.setFailure(cause);
            }
            ctx.close();
        }

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            // Runs when the handler joins the pipeline, before any other event, so handshakeFuture
            // exists before channelActive or exceptionCaught can use it.
            handshakeFuture = ctx.newPromise();
        }
    }
}
