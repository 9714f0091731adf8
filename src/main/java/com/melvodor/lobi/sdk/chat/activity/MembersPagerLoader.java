package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the members of a group for the leader change screen a page at a time, from the first
 * member its list does not hold yet; a page is asked for once.
 */
final class MembersPagerLoader {
    static final int PAGE_SIZE = 30;
    final ChatGroupInfoLeaderChange activity;
    final String gid;
    final Callback callback;
    /**
     * -1 is never an adapter count, so the first call, at count 0, always sends.
     */
    private int requestedCursor = -1;

    MembersPagerLoader(ChatGroupInfoLeaderChange activity, String gid, Callback callback) {
        this.activity = activity;
        this.gid = gid;
        this.callback = callback;
    }

    void loadNextPage() {
        final int cursor = activity.mAdapter.getCount();
        // With the same count as the last request, that page is still pending or came back empty,
        // so it is not asked for again.
        if (cursor == requestedCursor) {
            return;
        }
        requestedCursor = cursor;
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", AccountDatastore.getCurrentUser().getToken());
        params.put("uid", gid);
        params.put("count", "0");
        params.put("members_count", String.valueOf(PAGE_SIZE));
        // Example: with 30 members listed, the next request starts at cursor 30 and asks for up to
        // 30 more.
        params.put("members_cursor", String.valueOf(cursor));
        ApiRequests.getGroup(params, callback);
    }
}
