package jp.co.belvotor.eeafsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.belvotor.eeafsdk.request.QspCpiTracker;
import jp.co.belvotor.eeafsdk.request.QspDauTracker;
import jp.co.belvotor.eeafsdk.request.TrackingUrlBuilder;

/**
 * Entry of the tracking SDK: sends the conversion and daily-active tracking URLs that the request
 * builders make to the tracking server, and keeps the ad-init mark and the day of the last
 * daily-active report in its preferences.
 */
public final class EeafSdk {
    private static final String TAG = "EeafSdk";
    private static final String PREFERENCES = "eeafsdk";
    private static final String KEY_AD_INIT = "ad_init";
    private static final String KEY_DAU_DAY = "dau_day";

    /**
     * Requests are sent off the main thread, one at a time, in the order they were made.
     */
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    private EeafSdk() {
    }

    /**
     * Sends the conversion request for the user. Only status "0" with the ad-init mark set reports
     * result=1.
     */
    public static void startRequest(Context context, String status, String userId) {
        // The mark is read now, so a later markAdInit does not change a request already built.
        boolean adInit = getPreferences(context).getBoolean(KEY_AD_INIT, false);
        send(new QspCpiTracker(context).setStatus(status).setUserId(userId).setAdInit(adInit));
    }

    /**
     * Sends the daily-active report, at most once a day.
     */
    public static void startDau(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Eight digits of year, month and day in the device's time zone. Locale.US keeps the
        // digits ASCII.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // A second call on the same day returns here.
        if (today.equals(preferences.getString(KEY_DAU_DAY, null))) {
            return;
        }
        // The day is stored, synchronously, before the send, so a failed report is not sent again
        // that day.
        preferences.edit().putString(KEY_DAU_DAY, today).commit();
        send(new QspDauTracker(context));
    }

    /**
     * Marks that the ads were initialised: later requests carry ad_init=1.
     */
    public static void markAdInit(Context context) {
        getPreferences(context).edit().putBoolean(KEY_AD_INIT, true).commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void send(final TrackingUrlBuilder tracker) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Only the response code is read, which completes the request. The body is
                    // ignored.
                    connection = (HttpURLConnection) new URL(tracker.buildUrl()).openConnection();
                    connection.getResponseCode();
                } catch (IOException e) {
                    // A failure is only logged, and the request is not queued again.
                    Log.w(TAG, "tracking request failed", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
