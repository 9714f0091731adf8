/*
 * Form fields for the OAuth token refresh: the user's token sent as refresh_token, with grant_type
 * set to refresh_token.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;

final class RefreshTokenParams extends HashMap<String, String> {

    final UserValue user;

    RefreshTokenParams(final UserValue pUser) {
        user = pUser;
        put("refresh_token", user.getToken());
        put("grant_type", "refresh_token");
    }

}
