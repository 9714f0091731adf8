/*
 * Logging and check helpers that stay silent unless the global `enabled` flag is set. The checks
 * still return their result when logging is off.
 */
package io.ralnetro.android.internal;

import android.os.Looper;
import android.util.Log;

public final class DebugLog {
    /**
     * Public mutable switch read on every call; while false, nothing is logged and `checkState`
     * never throws.
     */
    public static boolean enabled = false;

    public static void logInfo(String info) {
        if (enabled) {
            Logger.log(Log.INFO, "5Rocks", info, (Throwable) null);
        }
    }

    public static void logDebug(String caller, String paramName, String message) {
        if (enabled) {
            Logger.log("5Rocks", "{}: {} {}", new Object[]{caller, paramName, message});
        }
    }

    public static void logInfoFormat(String format, Object... args) {
        if (enabled) {
            Logger.log(Log.INFO, "5Rocks", format, args);
        }
    }

    /**
     * Returns false for null whatever the flag says; only the error log depends on `enabled`.
     */
    public static boolean checkNotNull(Object reference, String message) {
        if (reference != null) {
            return true;
        }
        if (enabled) {
            logError(message);
        }
        return false;
    }

    /**
     * Throws only when `enabled` is true and the requirement fails; with logging off, a failed
     * requirement just returns false.
     */
    public static boolean checkState(boolean requirement, String message) {
        if (enabled && !requirement) {
            logError(message);
            throw new IllegalStateException(message);
        }
        return requirement;
    }

    public static void logError(String message) {
        if (enabled) {
            Logger.log(Log.ERROR, "5Rocks", message, (Throwable) null);
        }
    }

    public static void logFormat(String logFormat, Object... params) {
        if (enabled) {
            Logger.log("5Rocks", logFormat, params);
        }
    }

    /**
     * Passes only on the thread whose looper is the main looper.
     */
    static boolean checkMainThread(String message) {
        return checkState(Looper.myLooper() == Looper.getMainLooper(), message + ": Must be called on the main/ui thread");
    }
}
