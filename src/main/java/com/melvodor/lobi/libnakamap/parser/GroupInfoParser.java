/*
 * Singleton Converter that wraps a whole JSON object as a GroupValue inside a GroupInfoResult.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

import org.json.JSONObject;

public final class GroupInfoParser implements Converter {
    private static final GroupInfoParser instance = new GroupInfoParser();

    private GroupInfoParser() {
    }

    /**
     * Returns the shared instance; the class holds no state, so one instance serves all callers.
     */
    public static GroupInfoParser getInstance() {
        return GroupInfoParser.instance;
    }

    @Override
    public final Object convert(final Object content) {
        // Unlike GroupPayloadParser there is no "error" check: any JSON object becomes a GroupValue.
        final JSONObject json = (JSONObject) content;
        final GroupValue group = new GroupValue(json);
        return new GroupInfoResult(group);
    }
}
