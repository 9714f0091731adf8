/*
 * Handles the reply to the recording create request. It reports the reply to the request's
 * callback, then starts MovieUploadService with the local file path and the server's upload URL.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.rec.service.MovieUploadService;

import org.json.JSONObject;

final class CreateRecHandler extends SignupHandler {
    final CreateRecRequest request;

    CreateRecHandler(final CreateRecRequest inRequest) {
        this.request = inRequest;
    }

    @Override
    public void onResponse(final int status, final JSONObject response) {
        // The caller is told the result first, whatever the status, before any upload service is
        // started.
        request.callback.onResult(status, response);

        if (status == 0) {
            String uploadUrl = response.optString("upload_url");

            // optString gives an empty string when "upload_url" is absent, so a success reply
            // without a URL starts no upload.
            if (!TextUtils.isEmpty(uploadUrl)) {
                Context context = LobiCore.sharedInstance().getContext();
                Intent intent = new Intent(context, MovieUploadService.class);
                intent.putExtra("EXTRA_FILE_PATH", request.filePath);
                intent.putExtra("EXTRA_UPLOAD_URL", uploadUrl);
                context.startService(intent);
            }
        }
    }
}
