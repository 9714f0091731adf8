/*
 * Drives the request jobs of ApiRequests against a LobiServer started fresh for each test, with
 * the SDK pointed at it through a system property. Each request is given an Outcome, which records
 * whether it was told success, error or failure and then releases a latch. send builds the params
 * from key, value pairs and waits for the Outcome. call does the same and fails the test when no
 * result came. The tests cover accounts, icons, search, contacts, groups, chats, notifications,
 * reports, apps and binding. They end with the three ways a request goes wrong: an HTTP error
 * status, a body that is not JSON, and no server at all.
 */
package com.melvodor.lobi.libnakamap.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.server.LobiServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The API jobs through ApiRequests, as the screens call them, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
	/**
	 * Started before and stopped after each test; tests also read and fill its reports and apps
	 * lists directly.
	 */
	private LobiServer server;

	@Before
	public void startServer() throws IOException {
		server = LobiServer.start();
		pointAt(server.url());
	}

	@After
	public void stopServer() {
		server.stop();
		// Clearing the property keeps this server's URL from carrying over into a later test.
		System.clearProperty(LobiApiServerConfig.SERVER_SETTING);
	}

	private static void pointAt(final String url) {
		// The property is set before LobiCore.setup runs; bodyThatIsNotJsonReachesOnFailure calls
		// this again mid-test to point at a different server.
		System.setProperty(LobiApiServerConfig.SERVER_SETTING, url);
		LobiCore.setup(RuntimeEnvironment.getApplication());
	}

	/** What a request's callback was told: exactly one of the three. */
	static final class Outcome<T> extends ApiCallback<T> {
		/**
		 * One count: whichever of the three callbacks comes first releases await.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		T result;
		int status;
		String body;
		Throwable failure;

		Outcome() {
			super(RuntimeEnvironment.getApplication());
		}

		@Override
		public void onSuccess(final T object) {
			result = object;
			done.countDown();
		}

		@Override
		public void onError(final int code, final String content) {
			// Calling super keeps the base class's handling, whose toast the error tests check.
			super.onError(code, content);
			status = code;
			body = content;
			done.countDown();
		}

		@Override
		public void onFailure(final Throwable t) {
			super.onFailure(t);
			failure = t;
			done.countDown();
		}

		Outcome<T> await() throws InterruptedException {
			// A callback that never comes fails the test after ten seconds instead of hanging it.
			assertTrue("no callback", done.await(10, TimeUnit.SECONDS));
			// Idling the main looper runs whatever the callbacks posted to it, such as toasts,
			// before the test asserts.
			ShadowLooper.shadowMainLooper().idle();
			return this;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T call(final BiConsumer<Map<String, String>, Callback> request, final String... pairs)
			throws InterruptedException {
		final Outcome<T> outcome = send(request, pairs);
		// A null result covers an error, a failure and a success with a null value, so the message
		// prints all three fields, for example "401 <body> null".
		if (outcome.result == null) {
			fail("no result: " + outcome.status + " " + outcome.body + " " + outcome.failure);
		}
		return outcome.result;
	}

	private static <T> Outcome<T> send(final BiConsumer<Map<String, String>, Callback> request, final String... pairs)
			throws InterruptedException {
		final Map<String, String> params = new HashMap<String, String>();
		// Pairs must come in even numbers; an odd count throws on pairs[i + 1], and a repeated key
		// keeps its last value.
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		final Outcome<T> outcome = new Outcome<T>();
		// The request answers asynchronously; await blocks until the Outcome's latch is released.
		request.accept(params, outcome);
		return outcome.await();
	}

	private static UserValue signup(final String name) throws InterruptedException {
		// signupFree needs only a name; the returned user carries the token that every later call
		// sends.
		return ((SignupResult) call(ApiRequests::signupFree, "name", name)).user;
	}

	@Test
	public void signupThenMeAndProfile() throws Exception {
		final UserValue user = signup("Aoi");
		assertEquals("Aoi", ((Me) call(ApiRequests::getMe, "token", user.getToken())).user.getName());

		assertTrue(((OptionalFlag) call(ApiRequests::updateProfile, "token", user.getToken(), "name", "Aoi M")).success);
		// Fetching the user again confirms that the server stored the new name and kept the same
		// uid.
		final UserValue me = ((Me) call(ApiRequests::getMe, "token", user.getToken())).user;
		assertEquals("Aoi M", me.getName());
		assertEquals(user.getUid(), me.getUid());
	}

	@Test
	public void iconUploadSendsTheFileItself() throws Exception {
		final UserValue user = signup("Aoi");
		final File icon = File.createTempFile("icon", ".png");
		// The test later reads these eight bytes back from the uploaded icon's URL, so it checks
		// that the file's content was sent and not its path.
		final byte[] data = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 26 };
		Files.write(icon.toPath(), data);
		final IconResult result = call(ApiRequests::uploadMeIcon, "token", user.getToken(), "icon", icon.getPath());
		try (InputStream in = new URL(result.icon).openStream()) {
			assertArrayEquals(data, in.readAllBytes());
		}
		assertEquals(result.icon, ((Me) call(ApiRequests::getMe, "token", user.getToken())).user.getIcon());
	}

	@Test
	public void searchFindsOtherUsersByName() throws Exception {
		final UserValue aoi = signup("Aoi");
		signup("Ren");
		// The partial name "Re" matches Ren and not Aoi, so exactly one user comes back.
		final UserListResult found = call(ApiRequests::searchUsers, "token", aoi.getToken(), "q", "Re");
		assertEquals(1, found.users.size());
		assertEquals("Ren", found.users.get(0).getName());
	}

	@Test
	public void contactsAddFetchRemove() throws Exception {
		final UserValue aoi = signup("Aoi");
		final UserValue ren = signup("Ren");
		call(ApiRequests::addContacts, "token", aoi.getToken(), "users", ren.getUid());
		final UserContactListResult contacts = call(ApiRequests::fetchContacts, "token", aoi.getToken());
		assertEquals("Ren", contacts.contacts.get(0).getName());

		call(ApiRequests::removeContacts, "token", aoi.getToken(), "users", ren.getUid());
		// After removal the contact list is empty rather than missing.
		assertEquals(0, ((UserContactListResult) call(ApiRequests::fetchContacts, "token", aoi.getToken())).contacts.size());
	}

	@Test
	public void groupCreateGetJoinUpdateLeave() throws Exception {
		final UserValue leader = signup("Aoi");
		final UserValue member = signup("Ren");
		final String gid = ((ProfileNameUid) call(ApiRequests::createPublicGroup, "token", leader.getToken(), "name", "Tea")).uid;
		assertEquals("Tea", ((GroupPayload) call(ApiRequests::getGroup, "token", leader.getToken(), "uid", gid)).group.getName());

		// Joining a public group by uid makes two members: the leader and Ren.
		final GroupResponse joined = call(ApiRequests::requestByUid, "token", member.getToken(), "uid", gid);
		assertEquals(2, joined.group.getMembersCount());
		// LobiApi calls return their result directly instead of through a callback; the params are
		// copied into a HashMap from Map.of.
		final GroupListResult visible = LobiApi.getVisibleGroups(new HashMap<String, String>(Map.of("token", member.getToken())));
		assertEquals(gid, visible.groups.get(0).first.getUid());

		final GroupDetailResult updated = call(ApiRequests::updateGroup, "token", leader.getToken(), "uid", gid, "name", "Green tea");
		assertEquals("Green tea", updated.group.getName());

		// Ren leaves through addPart, so the group then lists only the leader.
		assertTrue(((SuccessStatus) call(ApiRequests::addPart, "token", member.getToken(), "uid", gid)).success);
		assertEquals(1, LobiApi.getGroup(new HashMap<String, String>(Map.of("token", leader.getToken(), "uid", gid))).group.getMembers().size());
		assertTrue(((SuccessBit) call(ApiRequests::removeGroup, "token", leader.getToken(), "uid", gid)).success);
		// send is used here because call would fail the test on the expected 404 for the removed
		// group.
		assertEquals(404, send(ApiRequests::getGroup, "token", leader.getToken(), "uid", gid).status);
	}

	@Test
	public void chatsRepliesAndNotifications() throws Exception {
		final UserValue aoi = signup("Aoi");
		final UserValue ren = signup("Ren");
		final String gid = ((ProfileNameUid) call(ApiRequests::createPublicGroup, "token", aoi.getToken(), "name", "Tea")).uid;
		call(ApiRequests::requestByUid, "token", ren.getToken(), "uid", gid);
		final ChatValue chat = ((ChatResult) call(ApiRequests::postChat, "token", aoi.getToken(), "uid", gid, "message", "hello")).chat;
		// reply_to makes Ren's chat a reply to Aoi's, which is why the group shows one top chat
		// with one reply.
		call(ApiRequests::postChat, "token", ren.getToken(), "uid", gid, "message", "hi", "reply_to", chat.getId());

		final GroupInfoResult group = call(ApiRequests::getGroupV2, "token", ren.getToken(), "uid", gid);
		assertEquals("hello", group.group.getChats().get(0).getMessage());
		assertEquals(1, group.group.getChats().get(0).getReplies().getCount());
		// "to" names the parent chat; the answer carries that chat and its replies.
		final ChatsResult replies = call(ApiRequests::getChatReplies, "token", aoi.getToken(), "uid", gid, "to", chat.getId());
		assertEquals(chat.getId(), replies.to.getId());
		assertEquals("hi", replies.chats.get(0).getMessage());
		assertEquals(ren.getUid(), replies.chats.get(0).getUser().getUid());
		assertTrue(((SuccessOk) call(ApiRequests::removeChat, "token", ren.getToken(), "uid", gid, "id", replies.chats.get(0).getId())).success);
		// a body without chats is no result, which the task tells as an error
		assertNull(ChatsParser.getInstance().convert(new JSONObject("{\"error\":[\"no such chat\"]}")));

		final NotificationListResult notifications = call(ApiRequests::getNotifications, "token", aoi.getToken(), "count", "30");
		assertEquals("Ren replied to your chat", notifications.notifications.get(0).getItems().get(0));
		// Aoi has two notifications, Ren's reply first and Ren's join second.
		assertEquals(2, notifications.notifications.size());
	}

	@Test
	public void reportGroup() throws Exception {
		final UserValue aoi = signup("Aoi");
		final String gid = ((ProfileNameUid) call(ApiRequests::createPublicGroup, "token", aoi.getToken(), "name", "Tea")).uid;
		// The server records the accusation in its reports list, where the reason is read back.
		assertTrue(((ToggleResult) call(ApiRequests::postAccusation, "token", aoi.getToken(), "group", gid, "reason", "spam")).enabled);
		assertEquals("spam", server.reports.get(0).get("reason"));
	}

	@Test
	public void anAppIsAnsweredWhenTheServiceKeepsIt() throws Exception {
		final UserValue aoi = signup("Aoi");
		// Only app1 is known to the server, so asking for app2 gets 404.
		server.apps.add(new JSONObject().put("uid", "app1"));
		assertEquals("app1", ((AppValueHolder) call(ApiRequests::getApp, "token", aoi.getToken(), "uid", "app1")).appValue.getUid());
		assertEquals(404, send(ApiRequests::getApp, "token", aoi.getToken(), "uid", "app2").status);
	}

	@Test
	public void theUserIsBoundOnceTheServicesAppFinishesTheBind() throws Exception {
		final UserValue aoi = signup("Aoi");
		final BindResult bind = call(ApiRequests::bind, "token", aoi.getToken());
		// Asking for a bind only yields a bind token; the user stays unbound until the bind is
		// finished.
		assertFalse((Boolean) call(ApiRequests::getBinded, "token", aoi.getToken()));

		// the service's own app finishes the bind with the token
		final HttpURLConnection finish = (HttpURLConnection) new URL(server.url() + "/1/bind/finish").openConnection();
		finish.setDoOutput(true);
		try (OutputStream out = finish.getOutputStream()) {
			// The token is sent form-encoded under bind_token, as a form body needs.
			out.write(("bind_token=" + URLEncoder.encode(bind.bindToken, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, finish.getResponseCode());
		assertTrue((Boolean) call(ApiRequests::getBinded, "token", aoi.getToken()));
	}

	@Test
	public void httpErrorReachesOnErrorWithItsBodyAndToastsItsLines() throws Exception {
		final Outcome<Me> outcome = send(ApiRequests::getMe, "token", "no such token");
		// An unknown token gets 401; the body keeps the error text and the base callback toasts
		// that line.
		assertEquals(401, outcome.status);
		assertTrue(outcome.body.contains("invalid token"));
		assertEquals("invalid token", ShadowToast.getTextOfLatestToast());
		try {
			// The synchronous LobiApi path throws an ApiException carrying the status instead of
			// calling onError.
			LobiApi.getGroup(new HashMap<String, String>(Map.of("token", "no such token", "uid", "g1")));
			fail();
		} catch (final ApiException e) {
			assertEquals(401, e.getCode());
		}
	}

	@Test
	public void bodyThatIsNotJsonReachesOnFailure() throws Exception {
		// A second HTTP server on a free port chosen by the system answers every path with 200 and
		// an HTML page.
		final HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		html.createContext("/", exchange -> {
			final byte[] page = "<html>maintenance</html>".getBytes();
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		html.start();
		try {
			pointAt("http://127.0.0.1:" + html.getAddress().getPort());
			// Parsing the HTML fails with a JSONException that reaches onFailure, and the toast
			// shows the generic "something wrong" string instead of the body.
			assertTrue(send(ApiRequests::signupFree, "name", "Aoi").failure instanceof JSONException);
			assertEquals(RuntimeEnvironment.getApplication().getString(com.melvodor.lobi.sdk.R.string.lobi_something_wrong),
					ShadowToast.getTextOfLatestToast());
		} finally {
			// Stopped in finally so the extra server goes away even when an assertion fails.
			html.stop(0);
		}
	}

	@Test
	public void noServerReachesOnFailure() throws Exception {
		final String token = signup("Aoi").getToken();
		server.stop();
		// With the server stopped after signup, the connection itself fails and onFailure gets an
		// IOException.
		assertTrue(send(ApiRequests::getMe, "token", token).failure instanceof IOException);
	}
}
