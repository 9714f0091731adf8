/*
 * Posts one chunk of a recording file once an earlier API call reports success. It holds the
 * chunk's position (total length, chunk length, offset), the file and the upload URL.
 * ChunkParamsMap and ChunkFileMap read these fields to build the request, and a
 * ChunkUploadResponseHandler built around this object handles the reply.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

final class ChunkUploadCallback implements LobiCoreAPI.APICallback {
    final LobiCoreAPI.APICallback callback;
    final File file;
    final String uploadUrl;
    final long totalLength;
    final long byteLength;
    final long byteOffset;

    ChunkUploadCallback(final LobiCoreAPI.APICallback inCallback, final long inTotalLength,
            final long inByteLength, final long inByteOffset, final File inFile,
            final String inUploadUrl) {
        callback = inCallback;
        totalLength = inTotalLength;
        byteLength = inByteLength;
        byteOffset = inByteOffset;
        file = inFile;
        uploadUrl = inUploadUrl;
    }

    @Override
    public void onResult(final int status, final JSONObject result) {

        // A non-zero status is passed to the wrapped callback unchanged, and no chunk is sent.
        if (status != 0) {
            callback.onResult(status, result);
        } else {
            final UserValue user = AccountDatastore.getCurrentUser();
            // The chunk fields are added on top of the shared base parameters from
            // RecClient.newParams().
            final Map<String, String> params = RecClient.newParams();
            params.putAll(new ChunkParamsMap(this, user));
            final Map<String, File> fileMap = new ChunkFileMap(this);


            // The position values go both into the form fields and as direct arguments.
            RecClient.postChunk(1, uploadUrl, params, fileMap, totalLength,
                    byteLength, byteOffset, new ChunkUploadResponseHandler(this));
        }
    }
}
