package com.melvodor.lobi.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the chat SDK's API server, which can't be had: a JDK HttpServer on 127.0.0.1 that
 * keeps users, groups, members, chats, replies, contacts, blocked users, stamps, invitations,
 * notifications and reports in memory and answers the paths the SDK's request tasks call, with
 * the JSON their parsers read. Tests and the start program run it and point the setting
 * LobiApiServerConfig.SERVER_SETTING at url().
 * <p>
 * A request names its user by "token" (query or form). Errors answer 4xx with
 * {"error":["text"]}. Lists of users in a form are comma-separated uids ("users").
 * <p>
 * It is the chat relay too (ChatEndpoints.RELAY_SETTING): GET /1/group/{uid}/stream keeps the
 * answer open and writes a line of JSON to it for each chat posted ({"event":"chat"}) or removed
 * ({"event":"chat_deleted"}) in the group. The ad service it stands in for runs the inline ads that
 * a test sets (ads, inlineInterval), and it answers the apps a test registers (apps) and the
 * bind state that POST /1/bind/finish, the service's own app's call, sets.
 */
public final class LobiServer {
	/** Public groups in a page of a user's visible groups. */
	public static final int VISIBLE_GROUPS_PAGE = 10;
	private final HttpServer server;
	private int lastId;
	private final Map<String, User> users = new LinkedHashMap<String, User>();
	private final Map<String, User> tokens = new HashMap<String, User>();
	private final Map<String, Group> groups = new LinkedHashMap<String, Group>();
	private final Map<String, String[]> invitations = new HashMap<String, String[]>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final List<JSONObject> stamps = new ArrayList<JSONObject>();
	/** Accusations, ad tracking, sdk reports and contact events as they were posted. */
	public final List<Map<String, String>> reports = new ArrayList<Map<String, String>>();
	/**
	 * The ad campaigns running on the server, newest last, as the recommended ads list them (ad_id,
	 * name, package, link_url, banner, ...), and every how many chats they show inline (0: none);
	 * tests and runs set them.
	 */
	public final List<JSONObject> ads = new ArrayList<JSONObject>();
	public int inlineInterval;
	/** The apps registered at the service (uid, ...), as GET /1/app/{uid} answers them; tests and runs add them. */
	public final List<JSONObject> apps = new ArrayList<JSONObject>();
	/** The open chat streams of each group. */
	private final Map<String, List<OutputStream>> streams = new HashMap<String, List<OutputStream>>();
	private final Map<String, Integer> streamsOpened = new HashMap<String, Integer>();

	private LobiServer() throws IOException {
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		this.server.createContext("/", this::handle);
		// the stamp catalogue the server offers
		for (final String name : new String[] { "hello", "thanks", "bye" }) {
			stamps.add(new JSONObject(Map.of("uid", name, "name", name)));
		}
	}

	public static LobiServer start() throws IOException {
		final LobiServer lobi = new LobiServer();
		lobi.server.start();
		return lobi;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		synchronized (this) {
			for (final List<OutputStream> open : streams.values()) {
				for (final OutputStream stream : open) {
					try {
						stream.close();
					} catch (final IOException e) {
						// the reader went already
					}
				}
			}
			streams.clear();
		}
		server.stop(0);
	}

	/** How many streams of the group were opened (a closed one is noticed only as an event fails to go). */
	public synchronized int streamsOpened(final String gid) {
		return streamsOpened.getOrDefault(gid, 0);
	}

	/** Keeps a member's stream of the group open (the relay). */
	private void openStream(final HttpExchange exchange) throws IOException {
		synchronized (this) {
			try {
				final Call call = new Call(exchange);
				final Group group = call.memberGroup(call.path[2]);
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, 0);
				streams.computeIfAbsent(group.uid, uid -> new ArrayList<OutputStream>()).add(exchange.getResponseBody());
				streamsOpened.merge(group.uid, 1, Integer::sum);
				return;
			} catch (final Refusal refusal) {
				final byte[] body = error(refusal.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(refusal.status, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
		}
	}

	/** Writes the event to each open stream of the group; a stream that fails is dropped. */
	private void broadcast(final Group group, final JSONObject event) {
		final List<OutputStream> open = streams.getOrDefault(group.uid, new ArrayList<OutputStream>());
		for (final OutputStream stream : new ArrayList<OutputStream>(open)) {
			try {
				stream.write((event + "\n").getBytes(StandardCharsets.UTF_8));
				stream.flush();
			} catch (final IOException e) {
				open.remove(stream);
			}
		}
	}

	private static final class User {
		String uid, token, name, description = "", icon, cover, exId, bindToken;
		boolean binded;
		final Map<String, String> settings = new HashMap<String, String>();
		final Set<String> contacts = new LinkedHashSet<String>();
		final Set<String> blocking = new LinkedHashSet<String>();
		final List<JSONObject> notifications = new ArrayList<JSONObject>();
	}

	private static final class Group {
		String uid, name, description, icon, wallpaper, owner;
		boolean isPublic;
		final Set<String> members = new LinkedHashSet<String>();
		final Map<String, String> visibility = new HashMap<String, String>();
		final Map<String, String> push = new HashMap<String, String>();
		/** oldest first */
		final List<Chat> chats = new ArrayList<Chat>();
	}

	private static final class Chat {
		String id, type, kind, message, user, replyTo, group, image;
		long created;
	}

	/** An answer with a status other than 200. */
	private static final class Refusal extends Exception {
		final int status;

		Refusal(final int status, final String message) {
			super(message);
			this.status = status;
		}
	}

	/** One request: its route, its params and files, and the user its token names. */
	private final class Call {
		final String method;
		final String[] path;
		final Map<String, String> params = new HashMap<String, String>();
		final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
		final List<String> ids = new ArrayList<String>();

		Call(final HttpExchange exchange) throws IOException {
			method = exchange.getRequestMethod();
			path = exchange.getRequestURI().getRawPath().replaceAll("^/|/$", "").split("/");
			readForm(exchange.getRequestURI().getRawQuery());
			final byte[] body = exchange.getRequestBody().readAllBytes();
			final String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("multipart/form-data")) {
				readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
			} else {
				readForm(new String(body, StandardCharsets.ISO_8859_1));
			}
		}

		private void readForm(final String form) {
			if (form == null || form.isEmpty()) {
				return;
			}
			for (final String pair : form.split("&")) {
				final int eq = pair.indexOf('=');
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}

		private void readMultipart(final byte[] body, final String boundary) {
			// ISO-8859-1 keeps one char per byte, so file bytes come back unchanged
			final String text = new String(body, StandardCharsets.ISO_8859_1);
			for (final String part : text.split("--" + boundary)) {
				final int split = part.indexOf("\r\n\r\n");
				if (split < 0) {
					continue;
				}
				final String headers = part.substring(0, split);
				final String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
				final byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
				if (headers.contains("filename=")) {
					uploads.put(name, content);
				} else {
					params.put(name, new String(content, StandardCharsets.UTF_8));
				}
			}
		}

		/** Whether the request is "METHOD /a/b" where "*" takes any one segment into ids. */
		boolean is(final String route) {
			final String[] want = route.split(" /");
			if (!want[0].equals(method)) {
				return false;
			}
			final String[] segments = want[1].split("/");
			if (segments.length != path.length) {
				return false;
			}
			ids.clear();
			for (int i = 0; i < segments.length; i++) {
				if (segments[i].equals("*")) {
					ids.add(path[i]);
				} else if (!segments[i].equals(path[i])) {
					return false;
				}
			}
			return true;
		}

		String param(final String key, final String fallback) {
			final String value = params.get(key);
			return value == null ? fallback : value;
		}

		User user() throws Refusal {
			final User user = tokens.get(params.get("token"));
			if (user == null) {
				throw new Refusal(401, "invalid token");
			}
			return user;
		}

		Group group(final String uid) throws Refusal {
			final Group group = groups.get(uid);
			if (group == null) {
				throw new Refusal(404, "group not found");
			}
			return group;
		}

		Group memberGroup(final String uid) throws Refusal {
			final Group group = group(uid);
			if (!group.members.contains(user().uid)) {
				throw new Refusal(403, "not a member of this group");
			}
			return group;
		}

		User other(final String uid) throws Refusal {
			final User user = users.get(uid);
			if (user == null) {
				throw new Refusal(404, "user not found");
			}
			return user;
		}

		List<User> listed() throws Refusal {
			final List<User> listed = new ArrayList<User>();
			for (final String uid : param("users", "").split(",")) {
				if (!uid.isEmpty()) {
					listed.add(other(uid));
				}
			}
			return listed;
		}

		String upload(final String part) {
			final byte[] data = uploads.get(part);
			if (data == null) {
				return null;
			}
			final String id = nextId("f");
			files.put(id, data);
			return url() + "/files/" + id;
		}
	}

	private String nextId(final String prefix) {
		return prefix + (++lastId);
	}

	private void handle(final HttpExchange exchange) throws IOException {
		if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().matches("/1/group/[^/]+/stream")) {
			openStream(exchange);
			return;
		}
		int status = 200;
		Object answer;
		byte[] raw = null;
		synchronized (this) {
			try {
				final Call call = new Call(exchange);
				if (call.is("GET /files/*") && files.containsKey(call.path[1])) {
					raw = files.get(call.path[1]);
				}
				answer = raw != null ? null : route(call);
			} catch (final Refusal refusal) {
				status = refusal.status;
				answer = error(refusal.getMessage());
			} catch (final JSONException | RuntimeException e) {
				status = 500;
				answer = error(e.toString());
			}
		}
		final byte[] body = raw != null ? raw : answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static JSONObject error(final String message) {
		final JSONObject error = new JSONObject();
		try {
			error.put("error", new JSONArray().put(message));
		} catch (final JSONException e) {
			throw new IllegalStateException(e);
		}
		return error;
	}

	private static JSONObject success(final boolean success) throws JSONException {
		return new JSONObject().put("success", success ? "1" : "0");
	}

	private Object route(final Call c) throws Refusal, JSONException {
		// account
		if (c.is("POST /2/signup/free")) {
			final User user = new User();
			user.uid = nextId("u");
			user.token = UUID.randomUUID().toString();
			user.name = c.param("name", "user " + user.uid);
			user.exId = c.params.get("encrypted_ex_id");
			users.put(user.uid, user);
			tokens.put(user.token, user);
			return userJson(user, true);
		}
		if (c.is("GET /1/terms")) {
			// the terms are shown before one accepts them, so they need no token
			return new JSONObject().put("terms", "Use the chat kindly. Reports go to the server's operators.");
		}
		if (c.is("POST /1/bind/finish")) {
			// the service's own app finishes a bind with the token this user was handed
			for (final User user : users.values()) {
				if (user.bindToken != null && user.bindToken.equals(c.params.get("bind_token"))) {
					user.binded = true;
					return success(true);
				}
			}
			throw new Refusal(404, "bind token not found");
		}
		final User me = c.user();
		if (c.is("POST /oauth/access_token")) {
			tokens.remove(me.token);
			me.token = UUID.randomUUID().toString();
			tokens.put(me.token, me);
			return new JSONObject().put("access_token", me.token);
		}
		if (c.is("POST /1/bind/start")) {
			me.bindToken = UUID.randomUUID().toString();
			return new JSONObject().put("bind_token", me.bindToken);
		}
		if (c.is("GET /1/me/binded")) {
			return new JSONObject().put("binded", me.binded ? "1" : "0");
		}
		if (c.is("POST /1/me/ex_id")) {
			me.exId = c.param("ex_id", me.exId);
			return success(true);
		}
		// me and users
		if (c.is("GET /1/me")) {
			return userJson(me, true);
		}
		if (c.is("POST /1/me/profile")) {
			me.name = c.param("name", me.name);
			me.description = c.param("description", me.description);
			return success(true);
		}
		if (c.is("POST /1/me/icon")) {
			me.icon = c.upload("icon");
			return new JSONObject().put("icon", me.icon);
		}
		if (c.is("POST /1/me/cover")) {
			me.cover = c.upload("cover");
			return new JSONObject().put("cover", me.cover);
		}
		if (c.is("GET /1/me/settings")) {
			final JSONObject settings = new JSONObject();
			for (final String key : new String[] { "searchable", "receive_news_notice", "receive_friends_notice" }) {
				settings.put(key, me.settings.getOrDefault(key, "1"));
			}
			return settings;
		}
		if (c.is("POST /1/me/settings/*")) {
			me.settings.put(c.ids.get(0), c.param(c.ids.get(0), "1"));
			return success(true);
		}
		if (c.is("GET /1/user/*") || c.is("GET /3/user/*")) {
			return userJson(c.other(c.ids.get(0)), false);
		}
		if (c.is("GET /1/users/search")) {
			final JSONArray found = new JSONArray();
			for (final User user : users.values()) {
				if (user != me && !"0".equals(user.settings.get("searchable")) && user.name.contains(c.param("q", ""))) {
					found.put(userJson(user, false));
				}
			}
			return new JSONObject().put("users", found);
		}
		if (c.is("GET /1/me/profile/visible_groups")) {
			return visibleGroups(me, me, c.param("cursor", ""));
		}
		if (c.is("GET /1/user/*/visible_groups")) {
			return visibleGroups(c.other(c.ids.get(0)), me, c.param("cursor", ""));
		}
		// contacts and blocked users
		if (c.is("GET /1/me/contacts") || c.is("GET /1/me/blocking_users")) {
			final JSONArray listed = new JSONArray();
			for (final String uid : c.path[2].equals("contacts") ? me.contacts : me.blocking) {
				listed.put(userJson(users.get(uid), false));
			}
			return new JSONObject().put("users", listed);
		}
		if (c.is("POST /1/me/contacts") || c.is("POST /1/me/blocking_users")) {
			for (final User user : c.listed()) {
				if (!c.path[2].equals("contacts")) {
					me.blocking.add(user.uid);
				} else if (me.contacts.add(user.uid)) {
					notify(user, me, me.name + " added you to contacts");
				}
			}
			return success(true);
		}
		if (c.is("POST /1/me/contacts/remove") || c.is("POST /1/me/blocking_users/remove")) {
			for (final User user : c.listed()) {
				(c.path[2].equals("contacts") ? me.contacts : me.blocking).remove(user.uid);
			}
			return success(true);
		}
		if (c.is("POST /1/notify_contacts")) {
			c.params.remove("token");
			reports.add(c.params);
			for (final String uid : me.contacts) {
				notify(users.get(uid), me, me.name + " " + c.param("event", "posted"));
			}
			return success(true);
		}
		// groups
		if (c.is("POST /1/groups") || c.is("POST /1/public_groups")) {
			final Group group = newGroup(me, c.param("name", ""), c.param("description", ""), c.path[1].equals("public_groups"));
			return new JSONObject().put("name", group.name).put("uid", group.uid);
		}
		if (c.is("POST /1/groups/1on1s")) {
			final User other = c.other(c.param("user", ""));
			final Group group = newGroup(me, other.name, "", false);
			group.members.add(other.uid);
			return groupDetailJson(group, me);
		}
		if (c.is("GET /1/public_groups/tree")) {
			final JSONArray children = new JSONArray();
			for (final Group group : groups.values()) {
				if (group.isPublic) {
					children.put(groupDetailJson(group, me));
				}
			}
			return new JSONObject().put("uid", "public").put("name", "public groups").put("groups", children);
		}
		if (c.is("POST /1/group/join") || c.is("POST /2/group/*/join")) {
			final Group group = c.group(c.ids.isEmpty() ? c.param("uid", "") : c.ids.get(0));
			if (!group.isPublic) {
				throw new Refusal(403, "this group is not public");
			}
			join(group, me);
			return groupJson(group, me, c);
		}
		if (c.is("GET /1/group/*") || c.is("GET /2/group/*") || c.is("GET /2/group")) {
			return groupJson(c.group(c.ids.isEmpty() ? c.param("uid", "") : c.ids.get(0)), me, c);
		}
		if (c.is("POST /1/invitation/*/recipients")) {
			final String[] invitation = invitations.get(c.ids.get(0));
			if (invitation == null) {
				throw new Refusal(404, "invitation not found");
			}
			final Group group = c.group(invitation[1]);
			join(group, me);
			return new JSONObject().put("user", userJson(users.get(invitation[0]), false)).put("group", groupDetailJson(group, me));
		}
		if (c.is("POST /1/invitations")) {
			final Group group = c.memberGroup(c.param("group", ""));
			final String id = nextId("i");
			invitations.put(id, new String[] { me.uid, group.uid });
			return new JSONObject().put("url", url() + "/1/invitation/" + id + "/recipients")
					.put("title", group.name).put("message", me.name + " invites you to " + group.name)
					.put("long_message", me.name + " invites you to " + group.name + ": " + group.description);
		}
		if (c.is("POST /1/accusations")) {
			// a group or, from a chat row, a user
			if (c.params.containsKey("user")) {
				c.other(c.params.get("user"));
			} else {
				c.group(c.param("group", ""));
			}
			c.params.remove("token");
			c.params.put("by", me.uid);
			reports.add(c.params);
			return success(true);
		}
		if (c.path.length >= 3 && c.path[1].equals("group")) {
			return routeGroup(c, me, c.memberGroup(c.path[2]));
		}
		// notifications, stamps, apps, terms, ads and reports
		if (c.is("GET /2/notifications")) {
			final JSONArray page = new JSONArray();
			final String olderThan = c.params.get("older_than");
			boolean older = olderThan == null;
			for (int i = me.notifications.size() - 1; i >= 0 && page.length() < Integer.parseInt(c.param("count", "30")); i--) {
				final JSONObject notification = me.notifications.get(i);
				if (older) {
					page.put(notification);
				}
				older |= notification.getString("id").equals(olderThan);
			}
			return page;
		}
		if (c.is("GET /1/stamps")) {
			return new JSONObject().put("items", new JSONArray(stamps));
		}
		if (c.is("GET /1/app/*")) {
			for (final JSONObject app : apps) {
				if (c.ids.get(0).equals(app.optString("uid"))) {
					return app;
				}
			}
			throw new Refusal(404, "app not found: " + c.ids.get(0));
		}
		if (c.is("GET /1/ad/new_ad")) {
			// the newest campaign's banner page and the link it opens; none without a campaign
			if (ads.isEmpty()) {
				return new JSONObject();
			}
			final JSONObject ad = ads.get(ads.size() - 1);
			return new JSONObject().put("new_ad", new JSONObject().put("id", ad.getString("ad_id"))
					.put("creative", ad.optString("banner", null)).put("target", ad.optString("link_url", null)));
		}
		if (c.is("GET /1/ad/recommends")) {
			return new JSONObject().put("inline", new JSONObject().put("enabled", inlineInterval > 0 ? "1" : "0")
					.put("interval", String.valueOf(inlineInterval))).put("admenu", new JSONObject().put("enabled", "0"))
					.put("ads", new JSONArray(ads));
		}
		if (c.is("POST /1/ad/tracking/*") || c.is("GET /1/sdk/report")) {
			c.params.remove("token");
			c.params.put("report", c.path[c.path.length - 1]);
			reports.add(c.params);
			return success(true);
		}
		throw new Refusal(404, "no such path: " + c.method + " " + String.join("/", c.path));
	}

	/** The requests on /1/group/{uid}/... of a member of that group. */
	private Object routeGroup(final Call c, final User me, final Group group) throws Refusal, JSONException {
		if (c.is("POST /1/group/*")) {
			group.name = c.param("name", group.name);
			group.description = c.param("description", group.description);
			return groupDetailJson(group, me);
		}
		if (c.is("POST /1/group/*/part")) {
			group.members.remove(me.uid);
			return success(true);
		}
		if (c.is("POST /1/group/*/remove")) {
			if (!me.uid.equals(group.owner)) {
				throw new Refusal(403, "only the leader can remove the group");
			}
			groups.remove(group.uid);
			return success(true);
		}
		if (c.is("POST /1/group/*/kick")) {
			if (!me.uid.equals(group.owner)) {
				throw new Refusal(403, "only the leader can kick members");
			}
			return success(group.members.remove(c.param("user", "")));
		}
		if (c.is("POST /1/group/*/members")) {
			for (final User user : c.listed()) {
				join(group, user);
			}
			return success(true);
		}
		if (c.is("POST /1/group/*/icon")) {
			group.icon = c.upload("icon");
			return groupDetailJson(group, me);
		}
		if (c.is("POST /1/group/*/wallpaper")) {
			group.wallpaper = c.upload("wallpaper");
			return new JSONObject().put("wallpaper", group.wallpaper);
		}
		if (c.is("POST /1/group/*/wallpaper/remove")) {
			group.wallpaper = null;
			return success(true);
		}
		if (c.is("POST /1/group/*/push")) {
			group.push.put(me.uid, c.param("push", "1"));
			return success(true);
		}
		if (c.is("POST /1/group/*/visibility")) {
			group.visibility.put(me.uid, c.param("visibility", "1"));
			return success(true);
		}
		if (c.is("POST /1/group/*/chats")) {
			final Chat chat = new Chat();
			chat.id = nextId("c");
			chat.group = group.uid;
			chat.user = me.uid;
			chat.message = c.param("message", "");
			chat.replyTo = c.params.get("reply_to");
			chat.kind = "1".equals(c.params.get("shout")) ? "shout" : "normal";
			final boolean stamp = "stamp".equals(c.params.get("image_type"));
			chat.image = stamp ? c.params.get("image") : c.upload("image");
			chat.type = stamp ? "stamp" : chat.image != null ? "image" : "normal";
			chat.created = System.currentTimeMillis() / 1000;
			final Chat to = chat.replyTo == null ? null : find(group, chat.replyTo);
			if (chat.replyTo != null && to == null) {
				throw new Refusal(404, "chat not found");
			}
			group.chats.add(chat);
			broadcast(group, new JSONObject().put("event", "chat").put("chat", chatJson(group, chat)));
			if (to != null && !to.user.equals(me.uid)) {
				notify(users.get(to.user), me, me.name + " replied to your chat");
			}
			return chatJson(group, chat);
		}
		if (c.is("GET /1/group/*/chats/replies")) {
			final Chat to = find(group, c.param("to", ""));
			if (to == null) {
				throw new Refusal(404, "chat not found");
			}
			return new JSONObject().put("to", chatJson(group, to)).put("chats", replies(group, to, Integer.MAX_VALUE));
		}
		if (c.is("POST /1/group/*/chats/remove")) {
			final Chat chat = find(group, c.param("id", ""));
			if (chat == null || !chat.user.equals(me.uid)) {
				throw new Refusal(403, "only the chat's author can remove it");
			}
			group.chats.remove(chat);
			broadcast(group, new JSONObject().put("event", "chat_deleted").put("chat_id", chat.id));
			return success(true);
		}
		throw new Refusal(404, "no such path: " + c.method + " " + String.join("/", c.path));
	}

	private Group newGroup(final User owner, final String name, final String description, final boolean isPublic) {
		final Group group = new Group();
		group.uid = nextId("g");
		group.name = name;
		group.description = description;
		group.isPublic = isPublic;
		group.owner = owner.uid;
		group.members.add(owner.uid);
		groups.put(group.uid, group);
		// the group's first chat is the system message of its creation
		final Chat created = new Chat();
		created.id = nextId("c");
		created.group = group.uid;
		created.user = owner.uid;
		created.type = created.kind = "system.created";
		created.message = owner.name + " created " + name;
		created.created = System.currentTimeMillis() / 1000;
		group.chats.add(created);
		return group;
	}

	private void join(final Group group, final User user) throws JSONException {
		if (group.members.add(user.uid) && !user.uid.equals(group.owner)) {
			notify(users.get(group.owner), user, user.name + " joined " + group.name);
		}
	}

	private void notify(final User to, final User from, final String text) throws JSONException {
		to.notifications.add(new JSONObject().put("id", nextId("n")).put("user", userJson(from, false))
				.put("items", new JSONArray().put(text)));
	}

	private static Chat find(final Group group, final String id) {
		for (final Chat chat : group.chats) {
			if (chat.id.equals(id)) {
				return chat;
			}
		}
		return null;
	}

	private JSONObject userJson(final User user, final boolean withToken) throws JSONException {
		final JSONObject json = new JSONObject().put("uid", user.uid).put("name", user.name)
				.put("description", user.description).put("icon", user.icon).put("cover", user.cover);
		return withToken ? json.put("token", user.token).put("default", "1") : json;
	}

	private JSONObject groupDetailJson(final Group group, final User viewer) throws JSONException {
		return new JSONObject().put("uid", group.uid).put("name", group.name).put("description", group.description)
				.put("icon", group.icon).put("wallpaper", group.wallpaper).put("public", group.isPublic ? "1" : "0")
				.put("stream_id", group.uid)
				.put("type", group.members.contains(viewer.uid) ? "mine" : "not_joined")
				.put("members_count", group.members.size())
				.put("permission", new JSONObject().put("leader", viewer.uid.equals(group.owner) ? "1" : "0"));
	}

	/**
	 * The group with a page of members (members_count of them from the position members_cursor)
	 * and of chats, newest first (count, older_than, newer_than).
	 */
	private JSONObject groupJson(final Group group, final User viewer, final Call c) throws JSONException {
		final JSONArray members = new JSONArray();
		int position = 0;
		for (final String uid : group.members) {
			if (position++ >= Integer.parseInt(c.param("members_cursor", "0"))
					&& members.length() < Integer.parseInt(c.param("members_count", "100"))) {
				members.put(userJson(users.get(uid), false));
			}
		}
		final JSONArray chats = new JSONArray();
		final String olderThan = c.params.get("older_than");
		final String newerThan = c.params.get("newer_than");
		boolean older = olderThan == null;
		final List<JSONObject> newer = new ArrayList<JSONObject>();
		for (int i = group.chats.size() - 1; i >= 0; i--) {
			final Chat chat = group.chats.get(i);
			if (chat.id.equals(newerThan)) {
				break;
			}
			if (older && chat.replyTo == null) {
				newer.add(chatJson(group, chat));
			}
			older |= chat.id.equals(olderThan);
		}
		// newer_than pages from the oldest chat after the cursor, older pages from the newest before it
		final int count = Integer.parseInt(c.param("count", "30"));
		final int from = newerThan == null ? 0 : Math.max(0, newer.size() - count);
		for (int i = from; i < Math.min(newer.size(), from + count); i++) {
			chats.put(newer.get(i));
		}
		return groupDetailJson(group, viewer).put("members", members).put("chats", chats);
	}

	private JSONObject chatJson(final Group group, final Chat chat) throws JSONException {
		final JSONArray replies = replies(group, chat, 2);
		int count = 0;
		for (final Chat reply : group.chats) {
			count += chat.id.equals(reply.replyTo) ? 1 : 0;
		}
		return new JSONObject().put("id", chat.id).put("type", chat.type).put("kind", chat.kind)
				.put("message", chat.message).put("created_date", chat.created).put("group_id", chat.group)
				.put("reply_to", chat.replyTo).put("image", chat.image).put("user", userJson(users.get(chat.user), false))
				.put("replies", new JSONObject().put("count", count).put("items", replies));
	}

	/** The latest replies to a chat, at most max, oldest first. */
	private JSONArray replies(final Group group, final Chat to, final int max) throws JSONException {
		final List<Chat> found = new ArrayList<Chat>();
		for (final Chat chat : group.chats) {
			if (to.id.equals(chat.replyTo)) {
				found.add(chat);
			}
		}
		final JSONArray replies = new JSONArray();
		for (final Chat reply : found.subList(Math.max(0, found.size() - max), found.size())) {
			replies.put(chatJson(group, reply));
		}
		return replies;
	}

	/**
	 * A page (VISIBLE_GROUPS_PAGE long) of the public groups user is in, with user's visibility of
	 * each ("0" only user, "1" also user's contacts, "2" everyone), from the position cursor
	 * ("" for the first page); next_cursor is "0" after the last page.
	 */
	private JSONObject visibleGroups(final User user, final User viewer, final String cursor) throws JSONException {
		final List<JSONObject> visible = new ArrayList<JSONObject>();
		for (final Group group : groups.values()) {
			final String visibility = group.visibility.getOrDefault(user.uid, "1");
			if (group.isPublic && group.members.contains(user.uid) && (user == viewer || "2".equals(visibility)
					|| "1".equals(visibility) && user.contacts.contains(viewer.uid))) {
				visible.add(new JSONObject().put("group", groupDetailJson(group, viewer)).put("visibility", visibility));
			}
		}
		final int from = cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
		final int to = Math.min(visible.size(), from + VISIBLE_GROUPS_PAGE);
		return new JSONObject().put("public_groups", new JSONArray(visible.subList(from, to)))
				.put("next_cursor", to < visible.size() ? String.valueOf(to) : "0");
	}
}
