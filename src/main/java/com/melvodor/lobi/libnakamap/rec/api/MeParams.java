/*
 * Holds the profile request's own parameter: the given user's token, under the key token.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;

final class MeParams extends HashMap<String, String> {

    final MeCallback parent;
    final UserValue user;

    MeParams(final MeCallback pParent, final UserValue pUser) {
        parent = pParent;
        user = pUser;
        put("token", user.getToken());
    }
}
