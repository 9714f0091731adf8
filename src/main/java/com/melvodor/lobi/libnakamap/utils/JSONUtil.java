package com.melvodor.lobi.libnakamap.utils;

import org.json.JSONObject;

public final class JSONUtil {
    /**
     * The string under key, or defaultValue when json is null or holds no value (or null) there.
     */
    public static String getString(final JSONObject json, final String key, final String defaultValue) {
        // isNull is checked first because optString turns a JSON null into the text "null".
        return json == null || json.isNull(key) ? defaultValue : json.optString(key, defaultValue);
    }
}
