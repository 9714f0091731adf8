/*
 * Sends an explicit broadcast to LocalNotificationReceiver with an id, a message and an info
 * extra. It checks that a notification appears under that id, with the app name as its title, the
 * message as its text, and a tap intent that opens monica.
 */
package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationReceiverTest {

	@Test
	public void localNotificationIsShownUnderItsIdAndOpensTheGame() {
		Application context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent(context, LocalNotificationReceiver.class)
				.putExtra("notification_id", 7).putExtra("message", "Stamina is full").putExtra("info", "stamina"));
		// The broadcast is delivered through the main looper, so idling the looper runs the
		// receiver before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification_id extra, 7, becomes the NotificationManager id, so looking up any
		// other id would find nothing.
		Notification notification = shadowOf(manager).getNotification(7);
		assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
		assertEquals("Stamina is full", shadowOf(notification).getContentText());
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(monica.class.getName(), tap.getComponent().getClassName());
	}
}
