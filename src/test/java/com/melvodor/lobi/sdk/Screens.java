package com.melvodor.lobi.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.Callback;
import com.melvodor.lobi.libnakamap.parser.LobiApiServerConfig;
import com.melvodor.lobi.libnakamap.parser.SignupResult;
import com.melvodor.lobi.libnakamap.utils.AdManager;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.service.chat.endpoint.ChatEndpoints;
import com.melvodor.lobi.server.LobiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the screen tests share (as a rule): the replacement API server with the SDK set up against
 * it, users signed up there, and screens opened the way the SDK opens them.
 */
public final class Screens extends ExternalResource {
	public LobiServer server;
	/**
	 * The list is static so that the static open() can record screens. after() empties it at the
	 * end of every test.
	 */
	private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	@Override
	protected void before() throws IOException {
		server = LobiServer.start();
		System.setProperty(LobiApiServerConfig.SERVER_SETTING, server.url());
		// The chat relay is pointed at the same server as the API.
		System.setProperty(ChatEndpoints.RELAY_SETTING, server.url());
		// Setup runs only after both properties are set.
		LobiCore.setup(RuntimeEnvironment.getApplication());
		// the recommended ads kept in memory came from an earlier test's server
		AdManager.sRecommendAdValue = null;
	}

	@Override
	protected void after() {
		// closes the screens a test opened, so that none of them hears the broadcasts of the next
		for (final ActivityController<?> screen : opened) {
			// Each screen runs pause, stop and destroy in lifecycle order.
			screen.pause().stop().destroy();
		}
		opened.clear();
		server.stop();
		System.clearProperty(LobiApiServerConfig.SERVER_SETTING);
		System.clearProperty(ChatEndpoints.RELAY_SETTING);
	}

	/** Sends one request and waits for its result; the params come in key, value pairs. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> T call(final BiConsumer<Map<String, String>, Callback> request, final String... pairs)
			throws Exception {
		// Pairs alternate key and value. An odd count throws on the last key, and a repeated key
		// keeps its last value.
		final Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		final CompletableFuture<T> result = new CompletableFuture<T>();
		request.accept(params, new Callback<T>() {
			public void onSuccess(final T value) {
				result.complete(value);
			}

			public void onError(final int status, final String body) {
				// An HTTP error fails the future. get then throws an ExecutionException that wraps
				// this AssertionError with the status and body.
				result.completeExceptionally(new AssertionError(status + " " + body));
			}

			public void onFailure(final Throwable t) {
				result.completeExceptionally(t);
			}
		});
		// With no answer after ten seconds, this throws TimeoutException.
		return result.get(10, TimeUnit.SECONDS);
	}

	public static UserValue signup(final String name) throws Exception {
		return ((SignupResult) call(ApiRequests::signupFree, "name", name)).user;
	}

	/** Signs up a user and makes it the one the SDK acts as. */
	public static UserValue signIn(final String name) throws Exception {
		final UserValue user = signup(name);
		AccountDatastore.setCurrentUser(user);
		return user;
	}

	/** The intent of the screen that was started last. */
	public static Intent started() {
		// getNextStartedActivity removes the intent it returns, so each started screen can be read
		// once.
		final Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return intent;
	}

	/** Shows the screen that was started last. */
	public static <A extends Activity> A openStarted() throws ClassNotFoundException {
		return open(started());
	}

	/** Shows the screen of intent; it is closed after the test. */
	@SuppressWarnings("unchecked")
	public static <A extends Activity> A open(final Intent intent) throws ClassNotFoundException {
		// The intent must name a component. The class comes from that name, and an unknown name
		// throws ClassNotFoundException.
		final Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
		// setup takes the screen through create, start and resume.
		final ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
		opened.add(screen);
		return screen.get();
	}

	/** Runs the main looper until the condition holds: requests answer on other threads. */
	public static void waitFor(final BooleanSupplier condition) throws InterruptedException {
		// Up to 200 rounds of 25 ms, about five seconds. The condition is checked before each
		// sleep, so one that already holds returns at once.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}
}
