/*
 * Builds the report request's parameters: the given user's token, plus the video and reason stored
 * on the AccusationTask behind the callback.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;

final class AccusationParams extends HashMap<String, String> {

    final AccusationCallback parent;
    final UserValue user;

    AccusationParams(final AccusationCallback pParent, final UserValue pUser) {
        parent = pParent;
        user = pUser;
        put("token", user.getToken());
        put("video", parent.parent.video);
        put("reason", parent.parent.reason);
    }

}
