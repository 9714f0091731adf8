/*
 * Singleton converter that turns a parsed JSON object into an AppValueHolder around an AppValue,
 * or into null when the object reports an error.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.AppValue;

import org.json.JSONObject;

public final class AppParser implements Converter {

    private static final AppParser INSTANCE = new AppParser();

    private AppParser() {
        super();
    }

    public static AppParser getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(final Object value) {
        // Any argument that is not a JSONObject throws ClassCastException here.
        final JSONObject json = (JSONObject) value;
        if (json.has("error")) {
            return null;
        } else {
            return new AppValueHolder(new AppValue(json));
        }
    }

}
