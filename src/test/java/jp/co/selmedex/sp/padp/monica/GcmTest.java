package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GcmTest {

	@Test
	public void monicaRegistersWithThePushServiceAndStoresTheId() throws Exception {
		final monica activity = Robolectric.buildActivity(monica.class).setup().get();

		// Registration finishes off the main thread, so the test polls the preferences; the idle
		// after it lets the task's main-thread completion run before registtask is checked.
		waitFor(() -> !activity.getSharedPreferences("monica", Context.MODE_PRIVATE)
				.getString("registration_id", "").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();

		String stored = activity.getSharedPreferences("monica", Context.MODE_PRIVATE).getString("registration_id", "");
		assertEquals(monica.m_RegisterId, stored);
		assertTrue(stored.startsWith(activity.getPackageName() + ":"));
		assertNull(activity.registtask);
	}

	@Test
	public void pushMessageIsReceivedAndShownAsANotificationThatOpensTheGame() throws Exception {
		Application context = RuntimeEnvironment.getApplication();
		// Sent as an ordered broadcast with the app's package as its category, the way a push
		// arrives; the "message" extra is the text that gets shown.
		context.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.addCategory(context.getPackageName()).putExtra("message", "Event starts"), null);
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(context).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		// The receiver holds a wake lock when it hands the work to the service.
		final PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());

		// Robolectric only records the started service, so it is created and started here; its
		// work finishes asynchronously, and the release of the lock marks the end.
		Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
		waitFor(() -> !wakeLock.isHeld());

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is posted under the id of the R.string.app_name resource.
		Notification notification = shadowOf(manager).getNotification(R.string.app_name);
		assertEquals("Event starts", shadowOf(notification).getContentText());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(monica.class.getName(), tap.getComponent().getClassName());
		assertEquals("Event starts", tap.getStringExtra("text"));
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			// The deadline is checked before each sleep, so a condition that never holds fails
			// after about 10 s instead of hanging.
			assertFalse("timed out", System.currentTimeMillis() > end);
			Thread.sleep(20);
		}
	}
}
