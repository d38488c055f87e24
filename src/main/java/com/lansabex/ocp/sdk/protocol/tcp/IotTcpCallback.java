/*
 * Turns Netty events into IotBaseListener callbacks. The inner MessageListener handler maps
 * channel loss to onConnectionLost and each inbound frame to onMessageArrived. The outer class
 * serves as a ChannelFutureListener on writes. IotClientTcp puts the handler from getCallback at
 * the pipeline tail, after the byte-array decoder, so messages arrive as byte[].
 */
package com.lansabex.ocp.sdk.protocol.tcp;

import com.lansabex.ocp.sdk.IotBaseListener;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IotTcpCallback extends IotBaseListener implements ChannelFutureListener {

    public MessageListener messageListener = new MessageListener();
	private static final Logger LOGGER = Logger.getLogger(IotTcpCallback.class.getName());

    /**
     * Static, so every instance shares it: each received message overwrites it, whichever
     * connection it came on.
     */
    private static byte[] g_message;
    
	public IotTcpCallback (Boolean isTransactional) {
		super(isTransactional);		
	}
	
	@Override
	public void operationComplete(ChannelFuture future) throws Exception {
        LOGGER.log(Level.INFO,  "onperationComplete (1)");
    }
	
	public MessageListener getCallback() {
	    return messageListener;
	}
	
	/**
	 * A handler not marked Sharable, so each instance should go into one pipeline only;
	 * IotClientTcp creates a new callback per connection.
	 */
	public class MessageListener extends SimpleChannelInboundHandler<Object> {

		private ChannelPromise handshakeFuture;
		
		@Override
		public void channelActive(ChannelHandlerContext ctx) throws Exception {
		    LOGGER.log(Level.INFO,  "Channel is active : "+ctx.toString());
			try{
				super.channelActive(ctx);
			}catch(Exception e){
				LOGGER.warning(e.getMessage());
			}
		}
		
		@Override
        public void channelInactive(ChannelHandlerContext ctx) {
            LOGGER.warning("This channel is inactivate!");
            onConnectionLost();
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
            // Relies on ByteArrayDecoder running earlier in the pipeline; any other message type
            // raises ClassCastException here.
            byte[] message = (byte[])msg;
            g_message = message;
            onMessageArrived(message);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            LOGGER.warning("exceptionCaught.");
            LOGGER.info(cause.getMessage());
            
            // handlerAdded runs before any event reaches this handler, so the promise exists here.
            if (!handshakeFuture.isDone()) {
                handshakeFuture.setFailure(cause);
            }

            // Closing the channel leads to channelInactive and so to onConnectionLost.
            ctx.close();
        }

        public ChannelFuture getHandshakeFuture() {
            LOGGER.log(Level.CONFIG, "getHandshakeFuture.");
            return handshakeFuture;
        }

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            LOGGER.log(Level.CONFIG, "handlerAdded."+ctx.toString());
            // A fresh promise from this handler's context; exceptionCaught fails it if it is still
            // pending.
            handshakeFuture = ctx.newPromise();
        }
        
        public void operationComplete(ChannelFuture future) throws Exception {
            LOGGER.log(Level.CONFIG, "operationComplete.");
            // A future that failed or was cancelled triggers the failure callback.
            if (future.isSuccess()) {
                onDeleveryComplete();
            } else {
                onDefliveryFail();
            }
        }
        
	};
	
	


}
