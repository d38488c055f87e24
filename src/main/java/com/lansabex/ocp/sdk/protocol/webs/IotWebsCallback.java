/*
 * Links an IotBaseListener to a Netty WebSocket channel in two ways. As a ChannelFutureListener it
 * maps the outcome of a connect or write future to the delivery complete or delivery fail
 * callbacks. Its inner MessageListener handler performs or skips the upgrade handshake, turns
 * binary and text frames into byte arrays for onMessageArrived, and reports connection loss.
 * IotClientWebs.connect uses the future listener for the connect future and installs the handler
 * after its own handshake has finished.
 */
package com.lansabex.ocp.sdk.protocol.webs;

import com.lansabex.ocp.sdk.IotBaseListener;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.util.CharsetUtil;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IotWebsCallback extends IotBaseListener implements ChannelFutureListener {
    private static final Logger LOGGER = Logger.getLogger(IotWebsCallback.class.getName());
    /**
     * Inbound handler tied to this callback; IotClientWebs.connect adds it to a channel pipeline.
     */
    public MessageListener messageListener;
    /**
     * Set to this object by the constructor; getWebsocketCallback returns it.
     */
    public ChannelFutureListener futureListener;

    public IotWebsCallback(Boolean isTransactional, URI pUri) {
        super(isTransactional);
        messageListener = new MessageListener(pUri, this);
        futureListener = this;
    }

    public MessageListener getCallback() {
        return messageListener;
    }

    public ChannelFutureListener getWebsocketCallback() {
        return futureListener;
    }

    @Override
    public void operationComplete(ChannelFuture future) throws Exception {
        if (future.isSuccess()) {
            onDeleveryComplete();
        } else {
            onDefliveryFail();
        }
    }

    public class MessageListener extends SimpleChannelInboundHandler<Object> {
        private final WebSocketClientHandshaker handshaker;
        private ChannelPromise handshakeFuture;
        /**
         * Receives connection-loss reports; incoming messages go to the enclosing instance
         * instead.
         */
        private final IotWebsCallback websCallback;

        public MessageListener(URI pUri, IotWebsCallback pCallback) {
            handshaker = WebSocketClientHandshakerFactory.newHandshaker(pUri,
                    WebSocketVersion.V13, null, false,
                    new DefaultHttpHeaders());
            websCallback = pCallback;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            LOGGER.log(Level.INFO, "MessageListener : channelActive!");
            handshaker.handshake(ctx.channel());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            LOGGER.warning("MessageListener : Handshaking channelInactive!" + ctx.toString());
            if (websCallback != null) {
                websCallback.onConnectionLost();
            }
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
            final Channel ch = ctx.channel();
            // WebSocket frames skip the handshake check, so this handler also works on a channel
            // whose handshake another handler already finished, as in IotClientWebs.connect; its
            // own handshaker then stays incomplete.
            if (!(msg instanceof WebSocketFrame)) {
                // On a channel this handler set up, the first HTTP message is the upgrade
                // response; finishHandshake throws on rejection, which fails the promise in
                // exceptionCaught.
                if (!handshaker.isHandshakeComplete()) {
                    handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                    handshakeFuture.setSuccess();
                    return;
                }

                if (msg instanceof FullHttpResponse) {
                    final FullHttpResponse response = (FullHttpResponse) msg;
                    throw new IllegalStateException("Unexpected FullHttpResponse (getStatus=, content="
                            + response.content().toString(CharsetUtil.UTF_8) + ')');
                }
            }

            byte[] readBuf;
            final WebSocketFrame webSocketFrame = (WebSocketFrame) msg;
            if (webSocketFrame instanceof BinaryWebSocketFrame) {
                final BinaryWebSocketFrame bFrame = (BinaryWebSocketFrame) webSocketFrame;
                final ByteBuf bRecvBuf = bFrame.content();

                // Copies exactly the readable bytes into a new array for the listener.
                readBuf = new byte[bRecvBuf.readableBytes()];
                bRecvBuf.readBytes(readBuf);
                IotWebsCallback.this.onMessageArrived(readBuf);
            } else if (webSocketFrame instanceof TextWebSocketFrame) {
                final TextWebSocketFrame tmp = (TextWebSocketFrame) webSocketFrame;
                // Text frames are passed on as UTF-8 bytes.
                IotWebsCallback.this.onMessageArrived(tmp.text().getBytes(CharsetUtil.UTF_8));
            } else if (webSocketFrame instanceof PongWebSocketFrame) {
                LOGGER.log(Level.CONFIG, "===================> PongWebSocketFrame !!");
            } else if (webSocketFrame instanceof CloseWebSocketFrame) {
                LOGGER.log(Level.CONFIG, "===================> CloseWebSocketFrame !!");
                // Closing the channel then triggers channelInactive, which reports
                // onConnectionLost.
                ch.close();
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            LOGGER.warning("MessageListener : exceptionCaught! [Cause] " + cause.getMessage());
            // Fails the promise only if it is still pending; a done promise cannot be completed
            // again.
            if (!handshakeFuture.isDone()) {
                handshakeFuture.setFailure(cause);
            }
            ctx.close();

            // If the channel was active, the close above also leads to channelInactive, so
            // onConnectionLost can be called twice for one failure.
            if (websCallback != null) {
                websCallback.onConnectionLost();
            }
        }

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            LOGGER.log(Level.CONFIG, "handlerAdded !!");
            // Created when the handler joins the pipeline, then completed by channelRead0 on a
            // finished handshake or by exceptionCaught on failure.
            handshakeFuture = ctx.newPromise();
        }

        public ChannelFuture getHandshakeFuture() {
            return handshakeFuture;
        }
    }
}
