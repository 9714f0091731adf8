package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

import org.json.JSONObject;

/**
 * Stateless singleton that reads the whole body as one GroupValue. A null input throws at the
 * has() check.
 */
public final class GroupPayloadParser implements Converter {
    private static final GroupPayloadParser instance = new GroupPayloadParser();

    private GroupPayloadParser() {
    }

    public static GroupPayloadParser getInstance() {
        return GroupPayloadParser.instance;
    }

    @Override
    public final Object convert(final Object content) {
        final JSONObject json = (JSONObject) content;

        // A response with an "error" key yields null instead of a GroupPayload, so callers must
        // handle null.
        if (json.has("error")) {
            return null;
        }

        // The body itself is parsed, not a nested object.
        final GroupValue group = new GroupValue(json);

        return new GroupPayload(group);
    }
}
