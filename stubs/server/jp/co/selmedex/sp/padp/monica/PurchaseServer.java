/*
 * Stand-in for the game's purchase server (the devUrl, compUrl, noPurchaseTokenURL and cancelUrl that
 * CaesarPurchase posts to), for tests and runs; the game's server is not rebuilt. It listens on
 * 127.0.0.1 on a free port and answers the form posts with the JSON that the game's parsers read,
 * worked out from what was posted: it issues a developer payload per user and product, grants each
 * payload's purchase once when the store's purchase data names that payload, product and token, and
 * drops a payload whose purchase was cancelled. Error codes: -11 already granted, -12 unknown payload,
 * -13 missing or mismatching purchase data.
 */
package jp.co.selmedex.sp.padp.monica;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseServer {

	public static final String PAYLOAD = "/payload";
	public static final String CHECK = "/check";
	public static final String NO_TOKEN = "/notoken";
	public static final String CANCEL = "/cancel";

	/** Every post received: its form fields, and its path under "path". */
	public final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private final HttpServer server;
	/** Issued payload to "uid/productId". */
	private final Map<String, String> issued = new HashMap<String, String>();
	private final Set<String> granted = new HashSet<String>();

	public PurchaseServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String path = exchange.getRequestURI().getPath();
		String reply = answer(path, form);
		form.put("path", path);
		posts.add(form);
		if (reply == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private synchronized String answer(String path, Map<String, String> form) {
		String uid = form.get("uid");
		String payload = form.get("developerPayload");
		String owner = payload == null ? null : issued.get(payload);
		switch (path) {
		case PAYLOAD:
			String productId = form.get("productId");
			if (uid == null || uid.isEmpty() || productId == null || productId.isEmpty()) {
				return ng(-13);
			}
			String newPayload = UUID.randomUUID().toString();
			issued.put(newPayload, uid + "/" + productId);
			return "{\"statusHeader\":{\"dataStatus\":\"ok\"},\"developerPayload\":\"" + newPayload + "\"}";
		case CHECK:
		case NO_TOKEN:
			if (owner == null || !owner.startsWith(uid + "/")) {
				return ng(-12);
			}
			if (granted.contains(payload)) {
				return ng(-11);
			}
			if (path.equals(CHECK) && !matches(form, payload, owner)) {
				return ng(-13);
			}
			granted.add(payload);
			return "{\"statusHeader\":{\"dataStatus\":\"ok\"},\"storeCheckResult\":\"ok\"}";
		case CANCEL:
			if (owner == null || !owner.startsWith(uid + "/")) {
				return ng(-12);
			}
			issued.remove(payload);
			return "{\"statusHeader\":{\"dataStatus\":\"ok\"}}";
		default:
			return null;
		}
	}

	/** Whether the store's purchase data names this payload, its product and the posted token. */
	private static boolean matches(Map<String, String> form, String payload, String owner) {
		String storeResult = form.get("storeResult");
		if (storeResult == null) {
			return false;
		}
		try {
			JSONObject data = new JSONObject(storeResult);
			return payload.equals(data.optString("developerPayload"))
					&& owner.endsWith("/" + data.optString("productId"))
					&& data.optString("purchaseToken").equals(form.get("storeToken"));
		} catch (JSONException e) {
			return false;
		}
	}

	private static String ng(int errorCode) {
		return "{\"statusHeader\":{\"dataStatus\":\"ng\",\"errorCode\":" + errorCode + "}}";
	}
}
