package com.melvodor.lobi.libnakamap.utils;

import android.os.Parcel;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * Conversions of groups and the copies of them kept on the device.
 */
public final class GroupValueUtils {
    /**
     * The group's details. Both values parcel as the JSON they were built from, so the details
     * are read from the group's parcel.
     */
    public static GroupDetailValue toGroupDetailValue(GroupValue group) {
        final Parcel parcel = Parcel.obtain();
        try {
            group.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return GroupDetailValue.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Keeps group, as fetched after the user joined or left it, in place of the copies of the
     * group known before (previous) in the user's store.
     */
    public static void update(GroupValue group, GroupValue previous, String userUid, boolean joined) {
        Log.v("nakamap-sdk", (joined ? "joined " : "left ") + previous.getUid());
        TransactionDatastore.setGroup(group, userUid);
        TransactionDatastore.setGroupDetail(toGroupDetailValue(group), userUid);
    }
}
