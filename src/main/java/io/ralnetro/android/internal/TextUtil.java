/*
 * Null-returning string checks: blank input becomes null and other input comes back trimmed.
 */
package io.ralnetro.android.internal;

final class TextUtil {
    /**
     * For example, `"  a "` gives `"a"`, while `"   "` and `""` both give null.
     */
    static String trimToNull(String s) {
        if (s == null || s.length() == 0) {
            return null;
        }
        String trimmed = s.trim();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /**
     * Same result as `trimToNull`, but it also logs which parameter was null, empty or blank when
     * debug logging is on.
     */
    static String checkNotBlank(String value, String caller, String paramName) {
        if (value == null) {
            DebugLog.logDebug(caller, paramName, "must not be null");
            return null;
        } else if (value.length() == 0) {
            DebugLog.logDebug(caller, paramName, "must not be empty");
            return null;
        } else {
            value = value.trim();
            if (value.length() == 0) {
                DebugLog.logDebug(caller, paramName, "must not be blank");
                return null;
            }
        }
        return value;
    }

    /**
     * Behaves the same as `trimToNull`; the only difference is that it is public.
     */
    public static String nullIfBlank(String s) {
        if (s == null || s.length() == 0) {
            return null;
        }
        s = s.trim();
        if (s.length() == 0) {
            return null;
        }
        return s;
    }
}
