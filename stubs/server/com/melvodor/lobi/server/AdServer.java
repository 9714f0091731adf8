package com.melvodor.lobi.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the chat SDK's ad server (an ad service, which can't be had): a JDK HttpServer on
 * 127.0.0.1 (free port) that answers each ad page that AdComponent loads
 * (GET /ad/other/sdk?page=...&platform=...) with a plain page naming that page. Its script asks the
 * component to show it (lobiAd.expand) and reports it seen (lobiAd.impression); a tap reports a
 * click (lobiAd.click). Tests and runs point the setting AdUtils.AD_SERVER_SETTING at url().
 */
public final class AdServer {
	private final HttpServer server;

	private AdServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ad/other/sdk", this::page);
	}

	public static AdServer start() throws IOException {
		final AdServer ads = new AdServer();
		ads.server.start();
		return ads;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void page(final HttpExchange exchange) throws IOException {
		String page = null;
		final String query = exchange.getRequestURI().getRawQuery();
		for (final String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("page=")) {
				page = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8).replaceAll("[^\\w.-]", "");
			}
		}
		final byte[] body = (page == null ? "no page" : "<!DOCTYPE html><html><body style=\"margin:0;background:#ffd54f;"
				+ "color:#333333;font:16px sans-serif\" onclick=\"lobiAd.click('" + page + "', '')\">Ad: " + page
				+ "<script>lobiAd.expand('banner', 320, 50); lobiAd.impression('" + page + "');</script></body></html>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", page == null ? "text/plain" : "text/html; charset=utf-8");
		exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
