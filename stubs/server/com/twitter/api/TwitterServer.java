/*
 * Stand-in for the Twitter API that twitter4j talks to: the OAuth 1.0a request-token, authorize
 * and access-token calls, and statuses/update. The Twitter service can't be had here. This local
 * server on 127.0.0.1 issues the tokens, lets the user approve at the authorize page (which
 * redirects to the callback with a verifier), hands out an access token for an approved request
 * token, and keeps the statuses posted with an access token it issued. It checks tokens and
 * verifiers, not the OAuth signatures. start() points twitter4j's own configuration (its system
 * properties) at it.
 */
package com.twitter.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import twitter4j.JSONObject;

public final class TwitterServer {

	/** request token -> { secret, callback, verifier (once approved) } */
	private final Map<String, String[]> requestTokens = new ConcurrentHashMap<>();

	/** access token -> user id */
	private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();

	/** texts of the statuses posted, oldest first */
	public final List<String> statuses = new CopyOnWriteArrayList<>();

	private final AtomicLong lastId = new AtomicLong();

	private final HttpServer server;

	private TwitterServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/oauth/request_token", this::requestToken);
		server.createContext("/oauth/authorize", this::authorize);
		server.createContext("/oauth/access_token", this::accessToken);
		server.createContext("/1.1/statuses/update.json", this::updateStatus);
		server.start();
	}

	/** Starts a server and points twitter4j's configuration at it (read when twitter4j first loads it). */
	public static TwitterServer start() throws IOException {
		TwitterServer twitter = new TwitterServer();
		String base = "http://127.0.0.1:" + twitter.server.getAddress().getPort();
		System.setProperty("twitter4j.oauth.requestTokenURL", base + "/oauth/request_token");
		System.setProperty("twitter4j.oauth.authorizationURL", base + "/oauth/authorize");
		System.setProperty("twitter4j.oauth.accessTokenURL", base + "/oauth/access_token");
		System.setProperty("twitter4j.restBaseURL", base + "/1.1/");
		return twitter;
	}

	private void requestToken(HttpExchange exchange) throws IOException {
		Map<String, String> params = params(exchange);
		if (params.get("oauth_consumer_key") == null || params.get("oauth_callback") == null) {
			reply(exchange, 401, "consumer key and callback required");
			return;
		}
		String token = newToken();
		String secret = newToken();
		requestTokens.put(token, new String[] { secret, params.get("oauth_callback"), null });
		reply(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + secret
				+ "&oauth_callback_confirmed=true");
	}

	/** The page the user opens in the browser: approving sends the browser on to the callback. */
	private void authorize(HttpExchange exchange) throws IOException {
		String token = params(exchange).get("oauth_token");
		String[] request = token == null ? null : requestTokens.get(token);
		if (request == null) {
			reply(exchange, 404, "unknown request token");
			return;
		}
		// Any request for this page approves the token at once and redirects, unlike the real
		// Twitter authorize page, which first shows a sign-in and approval form.
		request[2] = newToken();
		exchange.getResponseHeaders().set("Location", request[1]
				+ (request[1].contains("?") ? "&" : "?") + "oauth_token=" + token + "&oauth_verifier=" + request[2]);
		reply(exchange, 302, "");
	}

	private void accessToken(HttpExchange exchange) throws IOException {
		Map<String, String> params = params(exchange);
		String token = params.get("oauth_token");
		String[] request = token == null ? null : requestTokens.get(token);
		if (request == null || request[2] == null || !request[2].equals(params.get("oauth_verifier"))) {
			reply(exchange, 401, "request token not approved");
			return;
		}
		requestTokens.remove(token);
		long userId = lastId.incrementAndGet();
		String access = userId + "-" + newToken();
		String secret = newToken();
		accessTokens.put(access, userId);
		reply(exchange, 200, "oauth_token=" + access + "&oauth_token_secret=" + secret
				+ "&user_id=" + userId + "&screen_name=user" + userId);
	}

	private void updateStatus(HttpExchange exchange) throws IOException {
		Map<String, String> params = params(exchange);
		Long userId = accessTokens.get(String.valueOf(params.get("oauth_token")));
		String text = params.get("status");
		if (userId == null || text == null) {
			reply(exchange, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
			return;
		}
		// Any text is kept here, even a repeat of a recent status or text over 280 characters; the
		// real statuses/update rejects both with an error.
		statuses.add(text);
		long id = lastId.incrementAndGet();
		String createdAt = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.ENGLISH).format(new Date());
		Map<String, Object> user = new HashMap<>();
		user.put("id", userId);
		user.put("screen_name", "user" + userId);
		Map<String, Object> status = new HashMap<>();
		status.put("id", id);
		status.put("id_str", String.valueOf(id));
		status.put("text", text);
		status.put("created_at", createdAt);
		status.put("user", new JSONObject(user));
		reply(exchange, 200, new JSONObject(status).toString());
	}

	/** The OAuth parameters of the Authorization header, the query and the form body, decoded. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization != null && authorization.startsWith("OAuth ")) {
			for (String pair : authorization.substring(6).split(",")) {
				String[] nameValue = pair.trim().split("=", 2);
				if (nameValue.length == 2) {
					params.put(nameValue[0], decode(nameValue[1].replace("\"", "")));
				}
			}
		}
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			String[] nameValue = pair.split("=", 2);
			if (nameValue.length == 2) {
				params.put(nameValue[0], decode(nameValue[1]));
			}
		}
		return params;
	}

	private static String decode(String value) {
		return URLDecoder.decode(value, StandardCharsets.UTF_8);
	}

	private static String newToken() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static void reply(HttpExchange exchange, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
