/*
 * Formats millisecond timestamps for display in the default locale and time zone. The output is a
 * short time, a short date with a 24-hour clock, or a relative age that falls back to the short
 * date after a week.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.sdk.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日時フォーマッタ
 */
public final class TimeFormat {

    /**
     * 時刻フォーマット
     *
     * @param time ミリ秒
     * @return formatted
     */
    public static final String formatTime(final long time) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time));
    }

    /**
     * 日付と時刻
     *
     * @param time ミリ秒
     * @return formatted
     */
    public static final String formatDateTime(final long time) {
        final String dateString = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(time));
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY gives a 0 to 23 clock in every locale, and %02d pads each field, so 9:05:03
        // becomes 09:05:03.
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        final int second = calendar.get(Calendar.SECOND);
        return dateString + " " + String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 現在時刻との差をわかりやすい文言に変換して返す
     *
     * @param then 変換したい時刻
     * @return formatted
     */
    public static final String formatRelativeTime(final Context context, final long then) {
        final long now = System.currentTimeMillis();
        // Counts whole seconds, truncated. A future time gives a negative delta, which falls into
        // the seconds branch.
        final long delta = (now - then) / 1000;
        String formatted;
        if (delta < 60) {
            formatted = context.getString(R.string.lobi__int__seconds, delta);
        } else {
            // Each step truncates. For example, 5400 s is 90 minutes, which becomes 1 hour, so the
            // label shows 1 hour.
            final long deltaMinutes = delta / 60;
            if (deltaMinutes < 60) {
                formatted = context.getString(R.string.lobi__int__minutes, deltaMinutes);
            } else {
                final long deltaHours = deltaMinutes / 60;
                if (deltaHours < 24) {
                    formatted = context.getString(R.string.lobi__int__hours, deltaHours);
                } else {
                    final long deltaDays = deltaHours / 24;
                    if (deltaDays < 7) {
                        formatted = context.getString(R.string.lobi__int__days, deltaDays);
                    } else {
                        // Seven or more days, such as 604800 s, show the short date of then
                        // instead of a count.
                        formatted = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(then));
                    }
                }
            }
        }
        return formatted;
    }
}
