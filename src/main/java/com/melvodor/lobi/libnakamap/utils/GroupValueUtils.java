package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * Conversions of groups and the copies of them kept on the device.
 */
public final class GroupValueUtils {

    private GroupValueUtils() {
    }

    /**
     * The details of group, without its chats and members.
     */
    public static GroupDetailValue toGroupDetailValue(final GroupValue group) {
        // GroupDetailValue parses only its own fields from this JSON and keeps the object whole
        // for parcelling.
        return new GroupDetailValue(group.toJson());
    }

    /**
     * Keeps group, as fetched after the user joined or left it, in place of the copies of the
     * group known before (previous) in the user's store.
     */
    public static void update(GroupValue group, GroupValue previous, String userUid, boolean joined) {
        // previous is read only for this log line; joined only picks the word logged.
        Log.v("nakamap-sdk", (joined ? "joined " : "left ") + previous.getUid());
        // Both the group and its detail are written, so screens reading either one see the new
        // state.
        TransactionDatastore.setGroup(group, userUid);
        TransactionDatastore.setGroupDetail(toGroupDetailValue(group), userUid);
    }
}
