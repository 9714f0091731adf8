/*
 * Entry point of the recording upload chain, holding the caller's file path, metadata, flags and
 * callback. When run, and if RecClient reports the caller as authorized, it waits for
 * authorization through RecRequests.runWhenAuthorized, passing a UserCheckCallback. That callback
 * checks the file, FileReadyCallback measures its duration, and CreateRecRequest registers the
 * recording. Every later step reads its values from this task.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

final class RecUploadTask implements Runnable {
    final String filePath;
    final String title;
    final String description;
    final long startTime;
    final String tag;
    final String category;
    final boolean isPublic;
    final boolean allowComment;
    final boolean allowShare;
    final boolean isLive;
    final boolean saveToLocal;
    final boolean notifyFollowers;
    final LobiCoreAPI.APICallback callback;

    /**
     * Parameter order (isPublic, allowComment, allowShare, isLive, saveToLocal, notifyFollowers)
     * differs from CreateRecRequest's constructor. Matching by position across the two is an easy
     * way to swap flags.
     */
    RecUploadTask(final LobiCoreAPI.APICallback inCallback, final String inFilePath,
            final String inTitle, final String inDescription, final long inStartTime,
            final String inTag, final String inCategory, final boolean inIsPublic,
            final boolean inAllowComment, final boolean inAllowShare, final boolean inIsLive,
            final boolean inSaveToLocal, final boolean inNotifyFollowers) {
        this.callback = inCallback;
        this.filePath = inFilePath;
        this.title = inTitle;
        this.description = inDescription;
        this.startTime = inStartTime;
        this.tag = inTag;
        this.category = inCategory;
        this.isPublic = inIsPublic;
        this.allowComment = inAllowComment;
        this.allowShare = inAllowShare;
        this.isLive = inIsLive;
        this.saveToLocal = inSaveToLocal;
        this.notifyFollowers = inNotifyFollowers;
    }

    @Override
    public final void run() {
        // When isAuthorized returns false, run returns without building the next step.
        if (RecClient.isAuthorized(callback)) {
            // The chain goes on only when the UserCheckCallback's onResult is invoked.
            RecRequests.runWhenAuthorized(new UserCheckCallback(this));
        }
    }
}
