package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

import org.json.JSONObject;

public final class GroupParser2 implements Converter {
    private static final GroupParser2 instance = new GroupParser2();

    private GroupParser2() {
    }

    public static GroupParser2 getInstance() {
        return GroupParser2.instance;
    }

    @Override
    public final Object convert(final Object content) {
        final JSONObject json = (JSONObject) content;

        // A response with an "error" key yields null instead of a GroupResult2, so callers must
        // handle null.
        if (json.has("error")) {
            return null;
        }

        final GroupValue group = new GroupValue(json);

        return new GroupResult2(group);
    }
}
