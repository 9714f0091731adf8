/*
 * Parameters for the pre-auth address: the given user's token and the service name, read from the
 * PreAuthTask behind the callback.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;

final class PreAuthTokenParams extends HashMap<String, String> {

    final PreAuthCallback parent;
    final UserValue user;

    PreAuthTokenParams(final PreAuthCallback pParent, final UserValue pUser) {
        parent = pParent;
        user = pUser;
        put("token", user.getToken());
        put("service", parent.parent.service);
    }
}
