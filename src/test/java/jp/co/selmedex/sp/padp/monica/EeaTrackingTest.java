/*
 * Launches monica under Robolectric with the tracking SDK pointed at a local TrackingServer, and
 * checks the requests it sends in order. Before each test the URL builders' static host and scheme
 * are reset and ANDROID_ID is fixed; next() takes one request, waiting up to 5 s. A launch sends
 * the conversion check and then the daily-active report. Later check runs, notify runs and new
 * intents send further /qsp_cpi_trac requests, whose result and ad_init values the tests compare.
 */
package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import jp.co.belvotor.eeafsdk.TrackingServer;
import jp.co.belvotor.eeafsdk.request.TrackingUrlBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class EeaTrackingTest {

	private TrackingServer server;
	private Context context;

	@Before
	public void pointTrackingAtTheStandIn() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// A fixed ANDROID_ID makes the uid parameter predictable as device-1.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		server = new TrackingServer();
		server.pointAt(context);
		// the URL builders keep the first host and scheme for the life of the process: start afresh
		for (String name : new String[] { "host", "scheme" }) {
			Field field = TrackingUrlBuilder.class.getDeclaredField(name);
			field.setAccessible(true);
			// The receiver is null because the fields are static; left set, they would send this
			// test's requests to the previous test's server.
			field.set(null, null);
		}
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private URI next() throws InterruptedException {
		// takeRequest returns null when no request comes within 5000 ms, and the assertion turns
		// that into a failure.
		URI request = server.takeRequest(5000);
		assertNotNull("no tracking request came", request);
		return request;
	}

	/** Launches monica, which sends the conversion check and the daily-active report. */
	private ActivityController<monica> launch() throws InterruptedException {
		ActivityController<monica> controller = Robolectric.buildActivity(monica.class).setup();
		assertEquals("/qsp_cpi_trac", next().getPath());
		assertEquals("/qsp_dau_trac", next().getPath());
		return controller;
	}

	@Test
	public void launchSendsTheConversionCheckThenDailyActive() throws Exception {
		Robolectric.buildActivity(monica.class).setup();

		URI check = next();
		assertEquals("/qsp_cpi_trac", check.getPath());
		String query = check.getRawQuery();
		// The regex fixes the order of the parameters: im and upid are hex-and-dash ids, carrier
		// may be empty, and model takes the rest of the query.
		assertTrue(query, query.matches("conversion_time=\\d+&ver=7\\.0\\.2&csid=YOUR_SITE_ID&im=[-0-9a-f]+"
				+ "&app_uri=android-app%3A%2F%2Fjp\\.co\\.selmedex\\.sp\\.padp\\.monica&result=0&uid=device-1&ad_init=0"
				+ "&upid=[-0-9a-f]+&carrier=[^&]*&os_type=android&model=.+"));
		URI dau = next();
		assertEquals("/qsp_dau_trac", dau.getPath());
		assertTrue(dau.getRawQuery(), dau.getRawQuery().matches("csid=YOUR_SITE_ID&upid=[-0-9a-f]+&carrier=[^&]*&os_type=android&model=.+"));
	}

	@Test
	public void dailyActiveIsSentOnceADay() throws Exception {
		launch();

		// The runnables are called directly, so their requests go out at once, without whatever
		// normally schedules them.
		new EeaCheckRunnable().run();
		new EeaNotifyRunnable().run();

		// requests go out in order: a second daily-active report would come before the notify request
		assertEquals("/qsp_cpi_trac", next().getPath());
		assertEquals("/qsp_cpi_trac", next().getPath());
	}

	@Test
	public void afterTheAdInitMarkTheCheckReportsTheConversion() throws Exception {
		launch(); // onResume marks the ad init

		new EeaCheckRunnable().run();

		// On the first launch the check had result=0 and ad_init=0; once the ad init is marked,
		// the check reports result=1 with ad_init=1.
		assertTrue(next().getRawQuery().contains("&result=1&uid=device-1&ad_init=1&"));
	}

	@Test
	public void aNewIntentSendsTheNotifyRequest() throws Exception {
		ActivityController<monica> controller = launch();

		// A new intent to the already running activity is what sends the notify request; in it
		// result stays 0 while ad_init is 1.
		controller.newIntent(new Intent(context, monica.class));

		URI notify = next();
		assertEquals("/qsp_cpi_trac", notify.getPath());
		assertTrue(notify.getRawQuery().contains("&result=0&uid=device-1&ad_init=1&"));
	}
}
