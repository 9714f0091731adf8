/*
 * Result of GroupInfoParser, holding the parsed group as given.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

public final class GroupInfoResult {
    public final GroupValue group;

    public GroupInfoResult(final GroupValue group) {
        this.group = group;
    }
}
