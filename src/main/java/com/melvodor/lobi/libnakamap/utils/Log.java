/*
 * Static wrappers that pass each tag and message unchanged to android.util.Log at the matching
 * level. Only the error level also takes a Throwable.
 */
package com.melvodor.lobi.libnakamap.utils;

/**
 * The SDK's log: hands each line on to Android's log.
 */
public final class Log {
    public static void v(final String tag, final String message) {
        android.util.Log.v(tag, message);
    }

    public static void d(final String tag, final String message) {
        android.util.Log.d(tag, message);
    }

    public static void i(final String tag, final String message) {
        android.util.Log.i(tag, message);
    }

    public static void w(final String tag, final String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * The Throwable goes on to Android's log, which prints its stack trace after the message.
     */
    public static void e(final String tag, final String message, final Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
