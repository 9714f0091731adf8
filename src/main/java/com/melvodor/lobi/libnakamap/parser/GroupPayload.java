package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * Holds the group parsed by GroupPayloadParser.
 */
public final class GroupPayload {
    /**
     * When GroupPayloadParser builds this, it comes from the whole response body.
     */
    public final GroupValue group;

    public GroupPayload(final GroupValue group) {
        this.group = group;
    }
}
