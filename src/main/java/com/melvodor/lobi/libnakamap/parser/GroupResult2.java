package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * Holds the group parsed by GroupParser2.
 */
public final class GroupResult2 {
    public final GroupValue group;

    public GroupResult2(final GroupValue group) {
        this.group = group;
    }
}
