/*
 * Converts the recommended-ads response object into an AdHolder wrapping a RecommendAdValue built
 * from the whole body, through the one shared instance that getInstance returns.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.RecommendAdValue;

import org.json.JSONObject;

/**
 * Singleton turning the recommended ads into an AdHolder; an error body gives null.
 */
public final class RecommendedAdsParser implements Converter {
    private static final RecommendedAdsParser INSTANCE = new RecommendedAdsParser();

    private RecommendedAdsParser() {
    }

    public static RecommendedAdsParser getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(final Object o) {
        final JSONObject response = (JSONObject) o;
        // The response must not be null, because has is called on it directly; any "error" key
        // gives null, whatever else the body holds.
        if (response.has("error")) {
            return null;
        }
        return new AdHolder(new RecommendAdValue(response));
    }
}
