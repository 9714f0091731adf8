/*
 * Runs monica's TwitterOAuth against a local TwitterServer. Built with a consumer key and secret,
 * it either finds a token saved in the "twitter_access_token" preferences or starts a browser for
 * a result with request code 2. signIn fetches that browser URL without following redirects and
 * hands the Location callback back as the result. await idles the main looper in 10 ms steps, up
 * to 500 times. The tests cover the saved token, a tweet by a signed-in user, a cancelled sign-in
 * and a tweet from an instance built without a client.
 */
package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.twitter.api.TwitterServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class TwitterOAuthTest {

	/** twitter4j reads its configuration once, so one server serves every test. */
	private static final TwitterServer server = startServer();

	/**
	 * A new monica is built for each test instance, so each test starts with fresh activity state.
	 */
	private final monica activity = Robolectric.buildActivity(monica.class).setup().get();

	@Test
	public void signInObtainsAndSavesTheAccessToken() throws Exception {
		TwitterOAuth oauth = signIn();

		assertSame(oauth, activity.twitterOAuth);
		// Only the saved token's prefix is checked: the signed-in user's id followed by a dash.
		assertTrue(savedToken().startsWith(oauth.accessToken.getUserId() + "-"));
	}

	@Test
	public void signedInUserTweets() throws Exception {
		signIn();

		// a later start finds the saved token and opens no browser
		TwitterOAuth oauth = new TwitterOAuth(activity, "consumer-key", "consumer-secret");
		assertEquals(TwitterOAuth.stateSuccess, oauth.state);
		oauth.tweet("hello from monica");
		await(() -> oauth.state == TwitterOAuth.stateSuccess);

		// Whether the tweet went out is judged by the server's recorded statuses, because state
		// was already stateSuccess before the tweet.
		assertTrue(server.statuses.contains("hello from monica"));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void cancelledSignInSavesNoToken() {
		TwitterOAuth oauth = new TwitterOAuth(activity, "consumer-key", "consumer-secret");
		// The callback carries result=-1100 and no token, which leaves state at stateCancelled and
		// nothing saved.
		returnResult(awaitBrowser(), "exampleapp://callback.example?result=-1100");

		assertEquals(TwitterOAuth.stateCancelled, oauth.state);
		assertNull(savedToken());
	}

	@Test
	public void aTweetThroughAControllerWithoutClientIsAnError() {
		// The one-argument constructor has no consumer key or secret, and the tweet ends in
		// stateError.
		TwitterOAuth oauth = new TwitterOAuth(activity);
		oauth.tweet("hello from monica");
		assertEquals(TwitterOAuth.stateError, oauth.state);
	}

	/** Starts the flow, approves in the "browser" and returns its callback to monica. */
	private TwitterOAuth signIn() throws IOException {
		TwitterOAuth oauth = new TwitterOAuth(activity, "consumer-key", "consumer-secret");
		IntentForResult browser = awaitBrowser();
		HttpURLConnection page = (HttpURLConnection) new URL(browser.intent.getDataString()).openConnection();
		// With redirects off, the approval page's redirect to the callback is read from its
		// Location header instead of being followed.
		page.setInstanceFollowRedirects(false);
		// the callback as the service sends it, with the token and the verifier alone
		returnResult(browser, page.getHeaderField("Location"));
		await(() -> oauth.state == TwitterOAuth.stateSuccess);
		return oauth;
	}

	private IntentForResult awaitBrowser() {
		ShadowActivity shadow = shadowOf(activity);
		// The browser is started asynchronously, so the test waits until it has been recorded
		// before taking it.
		await(() -> shadow.peekNextStartedActivityForResult() != null);
		IntentForResult browser = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_VIEW, browser.intent.getAction());
		assertEquals(2, browser.requestCode);
		return browser;
	}

	private void returnResult(IntentForResult browser, String callback) {
		shadowOf(activity).receiveResult(browser.intent, Activity.RESULT_OK,
				new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));
	}

	private String savedToken() {
		return activity.getSharedPreferences("twitter_access_token", Context.MODE_PRIVATE).getString("token", null);
	}

	private static void await(BooleanSupplier done) {
		// At most 500 rounds of idling and 10 ms sleeps, about 5 s in all; the final assert fails
		// if the condition never held.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue(done.getAsBoolean());
	}

	private static TwitterServer startServer() {
		try {
			return TwitterServer.start();
		} catch (IOException e) {
			// The start is wrapped so that a failure can be thrown from a static field
			// initializer.
			throw new UncheckedIOException(e);
		}
	}
}
