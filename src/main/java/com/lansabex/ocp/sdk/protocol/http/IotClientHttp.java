/*
 * Carries SDK messages to an IoT server over HTTP or HTTPS through a Netty channel. The
 * constructor sets the target to the base URI plus /v1.0/attrs and builds an SSL context only for
 * https. connect then creates a new event loop group and bootstrap, opens one channel, and swaps
 * the initial connection handler for the message listener's handler. Each send overload builds one
 * request for the current target path and blocks until the write completes, and the ping timer
 * reuses the body-only send. connect replaces the shared listener every time it runs, overriding
 * any earlier setCallbacks.
 */
package com.lansabex.ocp.sdk.protocol.http;

import com.lansabex.ocp.sdk.IIotListener;
import com.lansabex.ocp.sdk.protocol.IIotClient;
import com.lansabex.ocp.sdk.protocol.base.tcp.SslContextMgmt;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.DefaultHttpRequest;
import io.netty.handler.codec.http.DefaultHttpResponse;
import io.netty.handler.codec.http.DefaultLastHttpContent;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpRequestEncoder;
import io.netty.handler.codec.http.HttpResponseDecoder;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.CharsetUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

/**
 * IotServer-Client Connection Layer for HTTP
 *
 * @see IIotClient
 * @see IotHttpCallback
 * @see SslContextMgmt
 *
 */
public class IotClientHttp implements IIotClient {

	private static final Logger LOGGER = Logger.getLogger(IotClientHttp.class.getName());
	/**
	 * Protocol name passed to SslContextMgmt.makeSslContext.
	 */
	public static final String SECURITY_PROTOCOL = "TLS";
	/**
	 * Only this exact scheme turns on TLS and selects default port 443.
	 */
	public static final String HTTP_SECURITY_SCHEME = "https";
	
	/**
	 * The listener field is static, so every IotClientHttp instance shares one listener. Each
	 * instance has its own bootstrap, event loop group and channel.
	 */
	private Bootstrap g_nioBootstrap;
	private NioEventLoopGroup g_nioGroup;
	private Channel g_nioChannel;
	private static IIotListener g_listener; // observer callback list
	private String g_uri;
	/**
	 * Pipeline of the channel initialized most recently, assigned inside initChannel; connect
	 * edits it once the channel is up.
	 */
	private ChannelPipeline g_channelPipeline;
	/**
	 * Built once in the constructor; null for http, which leaves the pipeline without an
	 * SslHandler.
	 */
	private SSLContext g_sslContext;
	/**
	 * Recreated by every setBootstrap; its handler replaces connHandler once connect succeeds.
	 */
	private IotHttpCallback g_msgListener;
	/**
	 * Target of every request, supplying host and port for connect and the raw path for the
	 * request line; null if the constructor's URI was malformed.
	 */
	private URI g_http_uri;

	/**
	 * primary constructor for IotClientHttp
	 *
	 * @param uri base URI of the IoT server
	 */
	public IotClientHttp(String uri) {
		// g_http_uri must be set before getSslContext runs because that method reads its scheme; a
		// malformed URI skips SSL setup and leaves both fields null.
		try {
			this.g_uri = uri;
			g_http_uri = new URI(this.g_uri.concat("/v1.0/attrs"));
			g_sslContext = getSslContext();

		} catch (URISyntaxException e) {
			LOGGER.warning("Invalid URI format. : " + uri);
		}

	}


	private boolean connect() {

		// Each call discards the previous group and builds a new group, bootstrap and callback, so
		// connect can be repeated; the finally block shuts the new group down if no active channel
		// results.
		g_listener = new IotHttpCallback(false);
		if (g_nioGroup != null) {
			g_nioGroup.shutdownGracefully();
		}
		g_nioGroup = new NioEventLoopGroup();
		g_nioBootstrap = new Bootstrap();
		setBootstrap();

		boolean connected = false;
		try {
			// getPort() is -1 when the URI has no explicit port, so the scheme default is used.
			int port = g_http_uri.getPort();
			if (port == -1) {
				port = HTTP_SECURITY_SCHEME.equals(g_http_uri.getScheme()) ? 443 : 80;
			}
			// sync blocks until the TCP connect finishes; initChannel has run by then, so
			// g_channelPipeline belongs to this channel.
			ChannelFuture f1 = g_nioBootstrap.connect(g_http_uri.getHost(), port).sync();
			g_nioChannel = f1.channel();
			// removeLast drops connHandler, the last handler added in initChannel, so later
			// responses go to the message listener's handler.
			g_channelPipeline.removeLast();
			g_channelPipeline.addLast(g_msgListener.getListener());
			connected = g_nioChannel.isActive();

		} catch (InterruptedException e) {
			LOGGER.warning("You cannot access Your HTTP(netty) server. (2) : InterruptedException\n" + e.toString());
		} finally {
			if (!connected) {
				g_nioGroup.shutdownGracefully();
			}
		}

		// If the connect was interrupted or failed, false is returned.
		return connected;
	}

	private SSLContext getSslContext() {

		SSLContext sslContext = null;
		SslContextMgmt contextMgmt = null;

		try {
			/* http 로 접속 시에는 security 사용하지 않고, https로 접속 시에만 SSLContext 를 생성한다. */
			if (HTTP_SECURITY_SCHEME.equals(g_http_uri.getScheme())) {
				contextMgmt = new SslContextMgmt(); // create sslContext
				sslContext = contextMgmt.makeSslContext(SECURITY_PROTOCOL);
			}

		} catch (NoSuchAlgorithmException e) {
			LOGGER.info("contextMgmt.makeSslContex" + e.toString());
		}

		return sslContext;
	}


	/**
	 * Must run after the new group exists and before bootstrap.connect, because it binds that
	 * group and the options set here take effect at connect time.
	 */
	private void setBootstrap() {
		g_msgListener = new IotHttpCallback(false);

		g_nioBootstrap
				.group(g_nioGroup)
				.channel(NioSocketChannel.class)
				.handler(new ChannelInitializer<SocketChannel>() {
					@Override
					public void initChannel(SocketChannel sc) throws Exception {
						/* Pipeline initialize */
						g_channelPipeline = sc.pipeline();

						/* set security */
						if (g_sslContext != null) {
							SSLEngine engine = g_sslContext.createSSLEngine();
							engine.setUseClientMode(true);
							engine.setNeedClientAuth(true);
							g_channelPipeline.addLast(new SslHandler(engine));
						}

						// The codecs sit after the SslHandler when one is present, so HTTP bytes
						// are encrypted and decrypted at the socket end.
						g_channelPipeline.addLast("httpDecoder", new HttpResponseDecoder());
						g_channelPipeline.addLast("httpEncoder", new HttpRequestEncoder());
						g_channelPipeline.addLast("connHandler", new ConnHandler());
					}
				});

		g_nioBootstrap.option(ChannelOption.SO_KEEPALIVE, true);
		g_nioBootstrap.option(ChannelOption.SO_REUSEADDR, true);

	}


	@Override
	public boolean connect(String targetUri, String containerId, int timeout) {
		// The arguments are ignored; the target comes from the constructor or from setTempUri.
		return this.connect();
	}

	@Override
	public boolean disconnect() {
		// Shutting down the group closes its channels, and closeFuture then waits for this channel
		// to finish closing; both fields are set only by connect.
		g_nioGroup.shutdownGracefully();
		try {
			g_nioChannel.closeFuture().sync();
		} catch (InterruptedException e) {
			LOGGER.warning("Disconnect error" + e.toString());
		}
		return true;
	}

	@Override
	public IIotListener getObserverCallback() {
		return g_listener;
	}

	@Override
	public Runnable getTimer(byte[] connectMessage) {
		return new HttpPingTimer(connectMessage);
	}

	@Override
	public String getUri() {
		return g_uri;
	}

	@Override
	public void initForInsatorClient(String clientId, String containerId) {
		; // nothing to do
	}

	@Override
	public boolean isConnected() {
		// Checks that a channel was assigned and is still active.
		return g_nioChannel == null ? false : g_nioChannel.isActive();
	}

	@Override
	public IIotListener makeNewClientCallback(Boolean isTransactional) {
		return new IotHttpCallback(isTransactional);
	}

	/**
	 * Sends one request with the given method to the current target path, with Connection: close,
	 * and blocks until the write completes.
	 */
	public IIotListener send(IIotListener handler, HttpMethod method, Object message, String token) {
		try {
			// A null message sends headers only; otherwise the message's toString() text becomes a
			// UTF-8 body in a full request.
			if (message == null) {
				// request without body
				HttpRequest request = new DefaultHttpRequest(HttpVersion.HTTP_1_1, method, g_http_uri.getRawPath());
				request.headers().set(HttpHeaderNames.HOST, g_http_uri.getHost());
				request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
				request.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json");
				// With token "abc" the header value is "UL abc"; with no token it is just "UL".
				request.headers().set("X-CSRF-TOKEN", token == null ? "UL" : "UL ".concat(token));
				g_nioChannel.writeAndFlush(request).sync();
			} else {
				ByteBuf buff = Unpooled.copiedBuffer(message.toString(), CharsetUtil.UTF_8);
				DefaultFullHttpRequest request = new DefaultFullHttpRequest(
						HttpVersion.HTTP_1_1,
						method,
						g_http_uri.getRawPath(),
						buff
				);
				request.headers().set(HttpHeaderNames.HOST, g_http_uri.getHost());
				request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
				request.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json");
				request.headers().set("X-CSRF-TOKEN", token == null ? "UL" : "UL ".concat(token));
				// The length counts encoded bytes, not characters: a body of "é" is 1 character
				// but 2 bytes.
				request.headers().set("Content-Length", buff.readableBytes());
				// The write releases the request's single reference.
				g_nioChannel.writeAndFlush(request).sync().addListener((ChannelFutureListener) handler);
			}
		} catch (InterruptedException e) {
			LOGGER.warning(e.getMessage());
			// The failure is reported to the shared static listener, not to the handler.
			g_listener.onDefliveryFail();
		}
		return handler;
	}

	@Override
	public IIotListener send(IIotListener handler, Object connectMessage) {
		ByteBuf buff = Unpooled.copiedBuffer((byte[]) connectMessage);

		DefaultFullHttpRequest request = new DefaultFullHttpRequest(
				HttpVersion.HTTP_1_1,
				HttpMethod.POST,
				g_http_uri.getRawPath(),
				buff
		);

		request.headers().set(HttpHeaderNames.HOST, g_http_uri.getHost());
		request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);// otherwise disconnect connections
		request.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain;charset=UTF-8");
		request.headers().set("Content-Length", buff.readableBytes());

		try {
			ChannelFuture cf = g_nioChannel.writeAndFlush(request).sync();
			cf.addListener(new IotHttpCallback(true));

		} catch (InterruptedException e) {
			LOGGER.warning("Message Send Fail : " + e.toString());
			handler = null;
		}

		return handler;
	}

    @Override
    public void send(Object message) {
		ByteBuf buff = Unpooled.copiedBuffer((byte[]) message);

		DefaultFullHttpRequest request = new DefaultFullHttpRequest(
				HttpVersion.HTTP_1_1,
				HttpMethod.POST,
				g_http_uri.getRawPath(),
				buff
		);

		request.headers().set(HttpHeaderNames.HOST, g_http_uri.getHost());
		request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);// otherwise disconnect connections
		request.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain;charset=UTF-8");
		request.headers().set("Content-Length", buff.readableBytes());

		try {
			g_nioChannel.writeAndFlush(request).sync();

		} catch (InterruptedException e) {
			LOGGER.warning("Message Send Fail : " + e.getMessage());
		}
    }

	@Override
	public void setCallbacks(IIotListener listener) {
		g_listener = listener;
	}

	/**
	 * Points later requests and connects at another URI without adding the /v1.0/attrs suffix. The
	 * SSL context from the constructor is kept, so changing the scheme here does not switch TLS on
	 * or off, and a malformed URI leaves the previous target.
	 */
	public void setTempUri(String uri) {
		try {
			g_http_uri = new URI(uri);
		} catch (URISyntaxException e) {
			LOGGER.warning("URI Syntax Erro : " + e.toString());
		}
	}

	@Override
	public boolean subscribe(byte[] connectMessage) {
		return true;
	}


	/**
	 * Handle Http Response
	 *
	 */
	private class ConnHandler extends SimpleChannelInboundHandler<HttpObject> {
		@Override
		public void channelActive(ChannelHandlerContext ctx) throws Exception {
			LOGGER.log(Level.CONFIG, "channel is active " + ctx);
		}

		@Override
		protected void channelRead0(ChannelHandlerContext ctx, HttpObject obj) throws Exception {
			LOGGER.info("===================> Connection start channelRead0 !!");
			if (obj instanceof FullHttpResponse) {
				FullHttpResponse res = (FullHttpResponse) obj;

			} else if (obj instanceof DefaultLastHttpContent) {
				ByteBuf buf = ((DefaultLastHttpContent) obj).content();
				buf.retain();
				buf.getBytes(0, new byte[buf.readableBytes()]);
				buf.release();

			} else if(obj instanceof DefaultHttpResponse) {
				DefaultHttpResponse res = (DefaultHttpResponse) obj;
			}

			// Each read points the shared channel field at the channel that delivered the data.
			g_nioChannel = ctx.channel();
		}


		@Override
		public void handlerAdded(ChannelHandlerContext ctx) {
			LOGGER.log(Level.CONFIG, "handle is added " + ctx);
		}
	}


	/**
	 * Each run posts the stored bytes through send(Object) while holding the monitor of the
	 * channel object g_nioChannel refers to at that moment, so runs on the same channel do not
	 * write at the same time.
	 */
	private class HttpPingTimer implements Runnable {

		byte[] connecMessage;

		public HttpPingTimer(byte[] connecMessage) {
			this.connecMessage = connecMessage;
		}

		@Override
		public void run() {
			synchronized (g_nioChannel) {
				send(connecMessage);
			}

		}
	}


}
