/*
 * Tests the ad view as a layout would create it: an AdComponent built from an attribute set with a
 * page id and auto-load, placed full width in a frame inside a fresh activity. A local ad server
 * is started before each test and its URL is put in the ad server system property; both are undone
 * after each test. The tests check the URL the WebView loads, the size changes the page asks for
 * through the JavaScript bridge, links opening in another activity, and loading on demand.
 */
package com.melvodor.lobi.libnakamap.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.melvodor.lobi.libnakamap.utils.AdBridge;
import com.melvodor.lobi.libnakamap.utils.AdUtils;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;
import com.melvodor.lobi.server.AdServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad view as a layout places it, against the ad server and the chat API's stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdComponentTest {
	@Rule
	public final Screens screens = new Screens();

	private AdServer ads;

	@Before
	public void startAdServer() throws Exception {
		// The server is started for each test and its property is cleared in stopAdServer, so no
		// test sees another test's server URL.
		ads = AdServer.start();
		System.setProperty(AdUtils.AD_SERVER_SETTING, ads.url());
	}

	@After
	public void stopAdServer() {
		ads.stop();
		System.clearProperty(AdUtils.AD_SERVER_SETTING);
	}

	/** An AdComponent placed as a layout places it, with these attributes. */
	static AdComponent place(final String page, final boolean autoLoad) {
		// A plain Activity serves as the host; the attributes go in as strings, so autoLoad
		// arrives as "true" or "false".
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final AdComponent component = new AdComponent(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.lobi_adPageId, page).addAttribute(R.attr.lobi_autoLoad, String.valueOf(autoLoad)).build());
		final FrameLayout parent = new FrameLayout(activity);
		parent.addView(component, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		activity.setContentView(parent);
		return component;
	}

	static WebView webView(final AdComponent component) {
		// The component's first child is taken as its WebView.
		return (WebView) component.getChildAt(0);
	}

	@Test
	public void loadsItsPageFromTheAdServerThenExpandsAndCollapsesAsThePageAsks() throws Exception {
		final AdComponent component = place("menu", true);
		final String page = shadowOf(webView(component)).getLastLoadedUrl();
		assertEquals(ads.url() + "/ad/other/sdk?page=menu&platform=android-sdk", page);
		// The page URL is also fetched for real, so the expected URL must be one the server
		// answers with 200.
		assertEquals(200, ((HttpURLConnection) new URL(page).openConnection()).getResponseCode());

		final AdBridge bridge = (AdBridge) shadowOf(webView(component)).getJavascriptInterface(AdBridge.NAME);
		bridge.expand("banner", 100, 50);
		ShadowLooper.idleMainLooper();
		// The page's 50 is in dp: at density 1.0 it is 50 px, and at 1.5 it is 75.5, truncated to
		// 75. The component must be taller than the WebView by lobi_margin_middle.
		final int height = (int) (50 * component.getResources().getDisplayMetrics().density + 0.5f);
		assertEquals(View.VISIBLE, component.getVisibility());
		assertEquals(height, webView(component).getLayoutParams().height);
		assertEquals(height + component.getResources().getDimensionPixelSize(R.dimen.lobi_margin_middle),
				component.getLayoutParams().height);

		// Calls the WebView's client directly, as the WebView would for a link; the link must
		// leave as an ACTION_VIEW activity carrying the same URL.
		shadowOf(webView(component)).getWebViewClient().shouldOverrideUrlLoading(webView(component), "https://game.example/");
		final Intent opened = shadowOf((Activity) component.getContext()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://game.example/", opened.getDataString());

		// Collapsing must set GONE, which takes the component out of the layout rather than
		// leaving empty space.
		bridge.collapse();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, component.getVisibility());
	}

	@Test
	public void withoutAutoLoadItLoadsOnlyWhenAsked() {
		final AdComponent component = place("menu", false);
		assertNull(shadowOf(webView(component)).getLastLoadedUrl());
		component.loadPage();
		assertEquals(ads.url() + "/ad/other/sdk?page=menu&platform=android-sdk", shadowOf(webView(component)).getLastLoadedUrl());
	}
}
