package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;
import java.util.Map;

/**
 * What the chat screens fetch before they go on: a group's details to keep, a group to open the
 * chat of, a user to open the profile of. Requests go as the current user.
 */
public final class ChatReplyHelper {
    private final Context context;

    public ChatReplyHelper(Context context) {
        this.context = context;
    }

    /**
     * Every request carries the current user's token, so a current user must be signed in.
     */
    private static Map<String, String> params(String uid) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", AccountDatastore.getCurrentUser().getToken());
        params.put("uid", uid);
        return params;
    }

    /**
     * Fetches the group and keeps its details for the current user.
     */
    public void updateGroupDetail(String gid) {
        // The current uid is taken when the request starts, so the details are kept for the user
        // who asked.
        ApiRequests.getGroupV2(params(gid),
                new GroupDetailUpdateCallback(this, context, gid, AccountDatastore.getCurrentUser().getUid()));
    }

    /**
     * Keeps detail, the group gid's details, for the user key.
     */
    static void storeGroupDetail(String gid, String key, GroupDetailValue detail) {
        TransactionDatastore.setGroupDetail(detail, key);
    }

    /**
     * Fetches the group and opens its chat in place of the screens above the root.
     */
    public void openGroupChat(String gid) {
        ApiRequests.getGroup(params(gid), new GroupChatOpenCallback(this, context, gid));
    }

    /**
     * Fetches the user and opens the profile.
     */
    public void openProfile(UserValue user) {
        // The current user is captured at request time and handed to the callback with the fetched
        // profile.
        ApiRequests.getUser(params(user.getUid()), new ProfileOpenCallback(this, context, AccountDatastore.getCurrentUser()));
    }
}
