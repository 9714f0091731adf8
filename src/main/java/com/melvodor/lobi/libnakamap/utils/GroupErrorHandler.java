package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;

/**
 * What the screens do when the server refuses a request about a group: when the group is gone
 * (404) or the user is no longer in it (403), the copy kept for the user is dropped, so that no
 * screen shows it again.
 */
public final class GroupErrorHandler {

    private GroupErrorHandler() {
    }

    public static void handle(final Context context, final int code, final String userUid, final String gid) {
        // Any other code, such as 401 or 500, leaves the copy kept on the device untouched.
        if (code == 403 || code == 404) {
            TransactionDatastore.deleteGroup(gid, userUid);
        }
    }
}
