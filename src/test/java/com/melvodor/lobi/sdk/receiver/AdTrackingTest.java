/*
 * Drives an ad page's JavaScript bridge and the package-install receiver under Robolectric, and
 * checks what reaches the test server held by the Screens rule. bridge() builds an AdComponent and
 * pulls the AdBridge registered on its WebView; installed() feeds AppInstallReceiver a
 * PACKAGE_ADDED broadcast. The first test checks that an impression and a click are reported, and
 * that only the clicked package's install is converted, once. The second checks that a conversion
 * whose report is refused is still removed from the pending conversions.
 */
package com.melvodor.lobi.sdk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.melvodor.lobi.libnakamap.components.AdComponent;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.utils.AdBridge;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What an ad page reports through its AdComponent, and the conversion of a tapped ad's install.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {
	/**
	 * Its server collects each report as a map of parameters, which the tests read in arrival
	 * order.
	 */
	@Rule
	public final Screens screens = new Screens();

	private final Context context = RuntimeEnvironment.getApplication();

	private static AdBridge bridge() {
		// The page id "menu" and autoLoad "false" are passed as attributes, the way a layout would
		// pass them.
		final AdComponent component = new AdComponent(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
				Robolectric.buildAttributeSet().addAttribute(R.attr.lobi_adPageId, "menu")
						.addAttribute(R.attr.lobi_autoLoad, "false").build());
		// Depends on the component putting its WebView at child index 0 and registering the bridge
		// under AdBridge.NAME.
		return (AdBridge) shadowOf((WebView) component.getChildAt(0)).getJavascriptInterface(AdBridge.NAME);
	}

	private void installed(final String packageName) {
		// The package name travels as the intent's data URI, e.g. "package:com.example.game",
		// which is how a PACKAGE_ADDED broadcast carries it.
		new AppInstallReceiver().onReceive(context, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
	}

	@Test
	public void impressionAndClickAreReportedAndTheTappedAdsInstallIsConvertedOnce() throws Exception {
		Screens.signIn("Aoi");
		final AdBridge bridge = bridge();
		bridge.impression("a1");
		bridge.click("a1", "com.example.game");
		// Reports arrive asynchronously, so the test polls until both are in; their order is not
		// assumed, which is why they are gathered into a set.
		Screens.waitFor(() -> screens.server.reports.size() == 2);
		final Set<String> reported = new HashSet<String>();
		for (final Map<String, String> report : screens.server.reports) {
			assertEquals("a1", report.get("ad_id"));
			reported.add(report.get("report"));
		}
		assertEquals(Set.of("imp", "click"), reported);

		// No ad was clicked for this package, so its install must add no report; only
		// com.example.game matches the click on a1.
		installed("com.example.other");
		installed("com.example.game");
		// The pending conversion for a1 disappears once it has been handled, which is the signal
		// that the third report can be checked.
		Screens.waitFor(() -> AppInstallReceiver.conversions().isEmpty());
		assertEquals(3, screens.server.reports.size());
		assertEquals("conversion", screens.server.reports.get(2).get("report"));
		assertEquals("com.example.game", screens.server.reports.get(2).get("install_id"));
		// A second install of the same package finds no pending conversion, so the count stays at
		// 3.
		installed("com.example.game");
		assertEquals(3, screens.server.reports.size());
	}

	@Test
	public void aRefusedConversionIsFinishedToo() throws Exception {
		// Signs in a user whose token the server refuses, so none of this user's reports are
		// recorded.
		AccountDatastore.setCurrentUser(new UserValue(new JSONObject().put("uid", "u1").put("token", "no such token")));
		bridge().click("a1", "com.example.game");
		// The click alone registers a pending conversion keyed by the ad id, before any install
		// happens.
		assertTrue(AppInstallReceiver.conversions().containsKey("a1"));
		installed("com.example.game");
		// Even though the server refuses the report, the pending entry is removed, so a refused
		// conversion is not retried.
		Screens.waitFor(() -> AppInstallReceiver.conversions().isEmpty());
		assertTrue(screens.server.reports.isEmpty());
	}
}
