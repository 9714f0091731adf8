/*
 * Maps the multipart part name "data" to the owning callback's file, for one chunk post.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import java.io.File;
import java.util.HashMap;

final class ChunkFileMap extends HashMap<String, File> {
    final ChunkUploadCallback owner;

    ChunkFileMap(final ChunkUploadCallback inOwner) {
        super();
        this.owner = inOwner;

        this.put("data", owner.file);
    }
}
