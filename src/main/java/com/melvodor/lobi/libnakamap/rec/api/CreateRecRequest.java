/*
 * Runnable that sends the recording create request, carrying the metadata gathered by
 * FileReadyCallback. When run, it combines the shared base parameters with the fields rendered by
 * CreateRecParams. It posts them to the create endpoint and hands the reply to CreateRecHandler.
 * That handler reads this object's callback and filePath.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.util.Map;

final class CreateRecRequest implements Runnable {
    final String filePath;
    final String token;
    final String title;
    final String description;
    final long startTime;
    final String tag;
    final String category;
    final long fileLength;
    final int durationSec;
    final boolean saveToLocal;
    final boolean notifyFollowers;
    final boolean isPublic;
    final boolean allowShare;
    final boolean allowComment;
    final boolean isLive;
    final LobiCoreAPI.APICallback callback;

    /**
     * The constructor takes allowComment before allowShare, while the fields are declared the
     * other way round. Callers must pass arguments in parameter order, or the two flags swap
     * silently.
     */
    CreateRecRequest(final String inToken, final String inTitle,
            final String inDescription, final long inStartTime, final String inTag,
            final String inCategory, final long inFileLength, final int inDurationSec,
            final boolean inSaveToLocal, final boolean inNotifyFollowers,
            final boolean inIsPublic, final boolean inAllowComment,
            final boolean inAllowShare, final boolean inIsLive,
            final LobiCoreAPI.APICallback inCallback, final String inFilePath) {
        super();
        this.token = inToken;
        this.title = inTitle;
        this.description = inDescription;
        this.startTime = inStartTime;
        this.tag = inTag;
        this.category = inCategory;
        this.fileLength = inFileLength;
        this.durationSec = inDurationSec;
        this.saveToLocal = inSaveToLocal;
        this.notifyFollowers = inNotifyFollowers;
        this.isPublic = inIsPublic;
        this.allowShare = inAllowShare;
        this.allowComment = inAllowComment;
        this.isLive = inIsLive;
        this.callback = inCallback;
        this.filePath = inFilePath;
    }

    @Override
    public void run() {
        final Map<String, String> params = RecClient.newParams();
        // CreateRecParams reads this request's fields, so each value must be set before run is
        // called.
        params.putAll(new CreateRecParams(this));
        RecClient.request(1, String.format("https://%s/%s", "video.service.example", "1/rec/create"),
                params, new CreateRecHandler(this));
    }
}
