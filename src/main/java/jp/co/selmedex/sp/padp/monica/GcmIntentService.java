/*
 * Turns a GCM intent into a status-bar notification. Send-error and deleted-message events post a
 * plain text notice through showNotification, while a regular message posts a notification that
 * opens monica with the message attached. Each path ends by releasing the wake lock held by
 * GcmBroadcastReceiver.
 */
package jp.co.selmedex.sp.padp.monica;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@code completeWakefulIntent()} to release the
 * wake lock.
 */
public class GcmIntentService extends IntentService {
	

/**
 * The system creates the service through this no-argument constructor, which names the worker
 * thread.
 */
public GcmIntentService( ) {
    super("GcmIntentService");
}

public GcmIntentService(String name) {
    super(name);
	}

    private NotificationManager notificationManager;

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // An intent with no extras posts nothing and only releases the wake lock.
        if (!extras.isEmpty()) {

            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                showNotification("Send error: " + extras.toString());

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                showNotification("Deleted messages on server: " + extras.toString());

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                String msg = extras.getString("message");

                Intent launchIntent = new Intent(getApplicationContext(), monica.class);
                // A tap opens the game (monica) in a new task, clearing activities above it. The
                // message travels as the "text" extra.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent.setType("notification");
                launchIntent.putExtra("text", msg);

                // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and replaces
                // its extras, so a tap delivers the latest message.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // The content text is the "message" extra; auto-cancel removes the notification on
                // tap, and it plays the default sound and vibration.
                Notification notification = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.icon)
                        .setTicker("\u30b9\u30af\u30d1\u30a4\u3000\u30e2\u30cb\u30ab\u304b\u3089\u306e\u30e1\u30c3\u30bb\u30fc\u30b8")
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle("\u30b9\u30af\u30d1\u30a4")
                        .setContentText(extras.getString("message"))
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .getNotification();

                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // R.string.app_name serves as the notification id, so each new message replaces
                // the previous one instead of stacking.
                notificationManager.notify(R.string.app_name, notification);
                GcmBroadcastReceiver.completeWakefulIntent(intent);

            }
        }
        GcmBroadcastReceiver.completeWakefulIntent(intent);

    }


    // Put the message into a notification and post it.
    private void showNotification(String msg) {

        notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);

		// Flags 0 here, and the tap opens monica with no extras.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, monica.class), 0);

        Notification.Builder mBuilder =
                new Notification.Builder(this)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle("GCM Notification")
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(msg))
                        .setContentText(msg);

        mBuilder.setContentIntent(contentIntent);
        // Notices use the fixed id 1, so a later send-error or deleted notice replaces the earlier
        // one.
        notificationManager.notify(1, mBuilder.build());
    }

 
}
