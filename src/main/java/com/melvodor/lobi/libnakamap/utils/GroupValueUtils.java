package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * Conversions of group values.
 */
public final class GroupValueUtils {

    private GroupValueUtils() {
    }

    /**
     * The details of group, without its chats and members.
     */
    public static GroupDetailValue toGroupDetailValue(final GroupValue group) {
        return new GroupDetailValue(group.toJson());
    }
}
