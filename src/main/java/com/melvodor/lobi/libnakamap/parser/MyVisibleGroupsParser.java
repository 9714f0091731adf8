package com.melvodor.lobi.libnakamap.parser;

/**
 * The current user's public groups: the same body as another user's, read into a
 * GroupListResult.
 */
public final class MyVisibleGroupsParser implements Converter {
    private static final MyVisibleGroupsParser INSTANCE = new MyVisibleGroupsParser();

    private MyVisibleGroupsParser() {
    }

    public static MyVisibleGroupsParser getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(final Object o) {
        final PublicGroupsResult groups = (PublicGroupsResult) PublicGroupsParser.getInstance().convert(o);
        // Only the groups and the next-page cursor are carried over; nothing else from
        // PublicGroupsResult reaches the GroupListResult.
        return new GroupListResult(groups.groups, groups.nextCursor);
    }
}
