/*
 * Collects an HTTP response that arrives over a Netty channel and passes its body to the inherited
 * onMessageArrived. The inner handler appends the text of each content chunk to a buffer. When the
 * final chunk arrives, it delivers the whole text as UTF-8 bytes and starts a new buffer. A
 * FullHttpResponse triggers delivery with null instead. The handler also keeps a channel promise,
 * which exceptionCaught fails and getHandshakeFuture exposes. The outer object owns one handler
 * instance and doubles as a write listener that only logs.
 */
package com.lansabex.ocp.sdk.protocol.http;

import com.lansabex.ocp.sdk.IotBaseListener;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultHttpContent;
import io.netty.handler.codec.http.DefaultHttpResponse;
import io.netty.handler.codec.http.DefaultLastHttpContent;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.LastHttpContent;
import io.netty.util.CharsetUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.Charsets;

public class IotHttpCallback extends IotBaseListener implements ChannelFutureListener {

  private final static Logger LOGGER = Logger.getLogger(IotHttpCallback.class.getName());

  public class MessageListener extends SimpleChannelInboundHandler<HttpObject> {
    private ChannelPromise cp;
    /**
     * Holds the text of the chunks received since the last delivery. It is reset after each final
     * chunk, so the chunks of consecutive responses are not mixed.
     */
    StringBuffer g_content = new StringBuffer();

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
      cp = ctx.newPromise();
      try {
        super.channelActive(ctx);
      } catch (Exception e) {
        LOGGER.warning(e.getMessage());
      }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
      LOGGER.log(Level.CONFIG, "Channel Inactive .. reactive");
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, HttpObject incoming) throws Exception {
      // A new promise is made on every read, so a future fetched from getHandshakeFuture before
      // this read is not the one that exceptionCaught later fails.
      cp = ctx.newPromise();
      if (incoming instanceof FullHttpResponse) {
        FullHttpResponse response = (FullHttpResponse) incoming;
        LOGGER.log(Level.FINEST, response.toString());
        IotHttpCallback.this.onMessageArrived(null);
      } else if (incoming instanceof DefaultLastHttpContent) {
        DefaultLastHttpContent content = (DefaultLastHttpContent) incoming;
        ByteBuf buf = content.content();
        // The retain and the release below cancel out, and SimpleChannelInboundHandler releases
        // the message itself after this method returns; getBytes copies from index 0 without
        // moving the reader index.
        buf.retain();
        byte[] dst = new byte[buf.readableBytes()];
        buf.getBytes(0, dst);

        if (buf.refCnt() > 0) {
          buf.release();
        }

        g_content.append(new String(dst, Charsets.UTF_8));
        LOGGER.log(Level.FINEST, ((DefaultLastHttpContent) incoming).toString());
        // Example: chunks "ab" and "c" followed by a last chunk "d" deliver the bytes of "abcd",
        // and the buffer is then emptied.
        IotHttpCallback.this.onMessageArrived(g_content.toString().getBytes(CharsetUtil.UTF_8));
        g_content = new StringBuffer();
      } else if (incoming instanceof DefaultHttpContent) {
        DefaultHttpContent content = (DefaultHttpContent) incoming;
        ByteBuf buf = content.content();
        buf.retain();
        byte[] dst = new byte[buf.readableBytes()];
        buf.getBytes(0, dst);

        if (buf.refCnt() > 0) {
          buf.release();
        }

        g_content.append(new String(dst, Charsets.UTF_8));
        LOGGER.log(Level.CONFIG, ((DefaultHttpContent) incoming).toString());
      } else if (incoming instanceof DefaultHttpResponse) {
        LOGGER.log(Level.CONFIG,
            "(DefaultHttpResponse)" + ((DefaultHttpResponse) incoming).toString());
      } else if (incoming instanceof LastHttpContent) {
        // Reached for last-content objects that are not DefaultLastHttpContent; their bytes are
        // copied but not appended, so only the earlier chunks are delivered.
        LastHttpContent content = (LastHttpContent) incoming;
        ByteBuf buf = content.content();
        buf.retain();
        byte[] dst = new byte[buf.readableBytes()];
        buf.getBytes(0, dst);

        if (buf.refCnt() > 0) {
          buf.release();
        }

        LOGGER.log(Level.INFO, "(LastHttpContent)" + ((LastHttpContent) incoming).toString());
        IotHttpCallback.this.onMessageArrived(g_content.toString().getBytes(CharsetUtil.UTF_8));
        g_content = new StringBuffer();
      }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
      // Only a promise that is still pending is failed, and the channel is closed in either case.
      if (!cp.isDone()) {
        // Something went wrong. Notify the handshake future.
        cp.setFailure(cause);
        LOGGER.log(Level.CONFIG, "exceptionCaught (failure) Inactive ..");
      }
      ctx.close();
      LOGGER.log(Level.CONFIG, "exceptionCaught Inactive ..");
    }

    public ChannelFuture getHandshakeFuture() {
      return cp;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
      cp = ctx.newPromise();
    }
  }
  /**
   * Created with the callback, so every pipeline using getListener receives this same handler and
   * its shared buffer unless setListener replaces it.
   */
  private MessageListener messageListener = new MessageListener();

  public IotHttpCallback(boolean isTransactional) {
    super(isTransactional);
  }

  public MessageListener getListener() {
    return messageListener;
  }

  @Override
  public void operationComplete(ChannelFuture future) throws Exception {
    LOGGER.config("Message send success.");
  }

  public void setListener(MessageListener messageListener) {
    this.messageListener = messageListener;
  }
}
