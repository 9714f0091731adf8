/*
 * Receives the measured duration of the recording file and, if it is valid, queues the create
 * request. It takes the metadata from the owning UserCheckCallback's task, the token from the user
 * captured there, and the file length from the file.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.io.File;

/**
 * Built by UserCheckCallback only after the file was found to exist. The user, file and owner it
 * holds come from that check.
 */
final class FileReadyCallback implements DurationCallback {
    final UserCheckCallback owner;
    final UserValue user;
    final File file;

    FileReadyCallback(final UserCheckCallback inOwner, final UserValue inUser,
            final File inFile) {
        this.owner = inOwner;
        this.user = inUser;
        this.file = inFile;
    }

    @Override
    public void onDuration(final int inDurationMillis) {

        // A negative duration stops the chain and tells the caller of the failure.
        if (inDurationMillis < 0) {
            owner.task.callback.onResult(-1, null);
        } else {
            // Runs on RecClient.executor. The duration is cut to whole seconds by integer
            // division, so 65432 ms gives 65 and 999 ms gives 0. The file length is read here, at
            // the time the duration arrives. Arguments follow the constructor's order, with
            // allowComment before allowShare.
            RecClient.executor.execute(new CreateRecRequest(
                    user.getToken(),
                    owner.task.title,
                    owner.task.description,
                    owner.task.startTime,
                    owner.task.tag,
                    owner.task.category,
                    file.length(),
                    inDurationMillis / 1000,
                    owner.task.saveToLocal,
                    owner.task.notifyFollowers,
                    owner.task.isPublic,
                    owner.task.allowComment,
                    owner.task.allowShare,
                    owner.task.isLive,
                    owner.task.callback,
                    owner.task.filePath)
                    );
        }
    }
}
