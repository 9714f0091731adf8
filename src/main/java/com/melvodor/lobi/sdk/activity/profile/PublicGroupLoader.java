/*
 * Holds a token and a callback and sends one page request per load call; the same callback
 * receives every page.
 */
package com.melvodor.lobi.sdk.activity.profile;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.PublicGroupsResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a page of another user's public groups (GET /1/user/{uid}/visible_groups).
 */
final class PublicGroupLoader {
    private final String token;
    private final ApiCallback<PublicGroupsResult> callback;

    PublicGroupLoader(String token, ApiCallback<PublicGroupsResult> callback) {
        this.token = token;
        this.callback = callback;
    }

    /**
     * uid names the user whose groups are fetched, unlike the current user's loader, where the
     * token alone decides. cursor picks the page and goes into the parameters as given.
     */
    void load(String uid, String cursor) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("cursor", cursor);
        ApiRequests.getPublicGroups(params, callback);
    }
}
