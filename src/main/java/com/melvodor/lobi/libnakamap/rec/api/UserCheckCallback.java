/*
 * Second step of the upload chain, run after authorization completes. On success it checks that
 * the task's file exists and asks RecRequests to prepare the audio. It passes a FileReadyCallback
 * that carries the current user and the file on to the create request.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.io.File;

import org.json.JSONObject;

final class UserCheckCallback implements LobiCoreAPI.APICallback {
    final RecUploadTask task;

    UserCheckCallback(final RecUploadTask inTask) {
        this.task = inTask;
    }

    @Override
    public void onResult(final int status, final JSONObject result) {

        // Failure statuses reach the task's caller with the original result, and the chain stops
        // here.
        if (status != 0) {
            task.callback.onResult(status, result);
            return;
        }

        // The user is captured now and later supplies the token for the create request.
        final UserValue user = AccountDatastore.getCurrentUser();
        final File file = new File(task.filePath);

        // A missing file ends the chain and tells the caller of the failure.
        if (file.exists()) {
            RecRequests.prepareAudio(task.filePath, new FileReadyCallback(this, user, file));
        } else {
            task.callback.onResult(-1, null);
        }
    }
}
