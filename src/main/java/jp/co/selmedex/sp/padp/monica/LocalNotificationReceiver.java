/*
 * Posts a local notification when its broadcast arrives, taking the id and message text from the
 * intent and opening monica on tap.
 */
package jp.co.selmedex.sp.padp.monica;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // ローカル通知のIDを取得
        int localNotificationId = intent.getIntExtra( "notification_id", 0 );
        // インテントに埋め込んだデータを取得
        String message = intent.getStringExtra( "message" );
        String info = intent.getStringExtra( "info" );


     // 通知タップ時に起動するアクティビティを指定
        Intent launchIntent = new Intent(context, monica.class );
        // REORDER_TO_FRONT brings a running monica activity forward instead of starting another
        // copy.
        launchIntent.setFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );


        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every local
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT );

//        LargeIcon
        Bitmap largeicon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.icon);
        builder.setLargeIcon(largeicon);

        builder.setTicker(message);
        builder.setAutoCancel(true);
        // DEFAULT_ALL applies the default sound, vibration and lights.
        builder.setDefaults(Notification.DEFAULT_ALL);


        // 通知タップ時に起動するアクティビティの割り当て
        builder.setContentIntent(pendingIntent);


        // Notificationの作成
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // Notifications with the same id replace each other; a missing notification_id falls back
        // to 0, so all such broadcasts share one slot.
        notificationManager.notify(localNotificationId, builder.getNotification());
        // 通知
        
    }
}
