package com.melvodor.lobi.sdk.activity.profile;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupListResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a page of the current user's own public groups (GET /1/me/profile/visible_groups),
 * which include those the user hides from others.
 */
final class CurrentUserPublicGroupLoader {
    private final String token;
    private final ApiCallback<GroupListResult> callback;

    CurrentUserPublicGroupLoader(String token, ApiCallback<GroupListResult> callback) {
        this.token = token;
        this.callback = callback;
    }

    /**
     * uid is the current user's, whom the token names.
     */
    void load(String uid, String cursor) {
        // The uid is not sent: the token alone tells the server whose groups these are. This is
        // the one difference from PublicGroupLoader.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("cursor", cursor);
        ApiRequests.getMyVisibleGroups(params, callback);
    }
}
