/*
 * Checks where AdManager takes its recommended ads from. The first ask goes to the server. Later
 * asks use the static value in memory, or a copy kept on the device once memory is cleared.
 * updateAdRecommend fetches again once UPDATE_INTERVAL has passed. The recommended helper turns
 * the callback into a future, and getNow(null) tells whether the answer came synchronously. A
 * fetch the server refuses reaches onError.
 */
package com.melvodor.lobi.libnakamap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.RecommendAdValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.Screens;

import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	@Rule
	public final Screens screens = new Screens();

	private final Context context = RuntimeEnvironment.getApplication();

	/** What getRecommendAdValue told: the value, or null for an error. */
	private CompletableFuture<RecommendAdValue> recommended() {
		final CompletableFuture<RecommendAdValue> told = new CompletableFuture<RecommendAdValue>();
		AdManager.getInstance().getRecommendAdValue(context, new AdManager.GetRecommendAdValueCallback() {
			public void onRecommendAdValue(final RecommendAdValue value) {
				// onError completes with null, so a null value passed here could not be told apart
				// from an error.
				told.complete(value);
			}

			public void onError() {
				told.complete(null);
			}
		});
		return told;
	}

	@Before
	public void noCacheInMemory() {
		// Both cache fields are static and outlive a test, so each test starts with nothing in
		// memory.
		AdManager.sRecommendAdValue = null;
		AdManager.sLastUpdateDate = null;
	}

	@Test
	public void fetchedOnceThenFromMemoryThenFromTheDeviceAndAnewAfterADay() throws Exception {
		Screens.signIn("Aoi");
		screens.server.ads.add(new JSONObject().put("ad_id", "a1").put("name", "Game").put("package", "com.example.game"));
		// The first ask has to reach the server, so it is given up to ten seconds.
		final RecommendAdValue fetched = recommended().get(10, TimeUnit.SECONDS);
		assertEquals("com.example.game", fetched.getAds().get(0).getPackageName());

		screens.server.ads.clear();
		// The server's ads are cleared, yet the same object comes back at once, so it was served
		// from memory.
		assertSame(fetched, recommended().getNow(null));
		AdManager.sRecommendAdValue = null;
		// With memory also cleared, "a1" still comes back synchronously from an empty server, so
		// it was read from the device.
		assertEquals("a1", recommended().getNow(null).getAds().get(0).getId());

		AdManager.getInstance().updateAdRecommend(context);
		// Within the interval the update does not fetch again, so the ads are still there.
		assertFalse(AdManager.sRecommendAdValue.getAds().isEmpty());
		// Backdating the last update by exactly UPDATE_INTERVAL makes the next update due.
		AdManager.sLastUpdateDate = new Date(System.currentTimeMillis() - AdManager.UPDATE_INTERVAL);
		AdManager.getInstance().updateAdRecommend(context);
		Screens.waitFor(() -> AdManager.sRecommendAdValue != null);
		// The fresh fetch reflects the now empty server.
		assertTrue(AdManager.sRecommendAdValue.getAds().isEmpty());
	}

	@Test
	public void aRefusedFetchIsAnError() throws Exception {
		// An unknown token makes the server refuse, which the helper reports as null.
		AccountDatastore.setCurrentUser(new UserValue(new JSONObject().put("uid", "u1").put("token", "no such token")));
		assertEquals(null, recommended().get(10, TimeUnit.SECONDS));
	}
}
