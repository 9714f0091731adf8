/*
 * Converts a JSON response into a TextResult carrying its "wallpaper" string, through the one
 * shared instance that getInstance returns.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * Singleton reading the uploaded "wallpaper"; an error body gives null.
 */
public final class TextParser implements Converter {
    private static final TextParser INSTANCE = new TextParser();

    private TextParser() {
    }

    public static TextParser getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(final Object o) {
        final JSONObject response = (JSONObject) o;
        // The response must not be null, because has is called on it directly; any "error" key
        // gives null.
        if (response.has("error")) {
            return null;
        }
        // Null is passed as the fallback for a missing "wallpaper" key.
        return new TextResult(JSONUtil.getString(response, "wallpaper", null));
    }
}
