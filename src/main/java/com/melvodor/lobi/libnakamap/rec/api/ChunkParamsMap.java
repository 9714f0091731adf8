/*
 * Builds the form fields for one chunk post: the current user's token, a fixed app value, and the
 * owner's total length, chunk length and byte offset as decimal strings.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;

final class ChunkParamsMap extends HashMap<String, String> {
    final ChunkUploadCallback owner;
    final UserValue user;

    ChunkParamsMap(final ChunkUploadCallback inOwner, final UserValue inUser) {
        super();
        this.owner = inOwner;
        this.user = inUser;

        this.put("token", user.getToken());
        this.put("app", "0");
        // The three numbers are read from the owner when the map is built, so later changes cannot
        // reach an already built map.
        this.put("total_length", String.valueOf(owner.totalLength));
        this.put("byte_length", String.valueOf(owner.byteLength));
        this.put("byte_offset", String.valueOf(owner.byteOffset));
    }
}
