/*
 * Routes a click to the "/rec_playlist" path keyed by video: onClick puts the stored video uid
 * under "extra_video_uid" in a fresh Bundle and passes it to PathRouter.startPath, ignoring the
 * clicked view.
 */
package com.melvodor.lobi.sdk.rec.playlist;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PathRouter;

final class VideoPlaylistClickListener implements View.OnClickListener {
    final RecPlaylistHost owner;
    final String videoUid;

    VideoPlaylistClickListener(RecPlaylistHost owner,
            String videoUid) {
        this.owner = owner;
        this.videoUid = videoUid;
    }

    @Override
    public final void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("path", "/rec_playlist");
        params.putString("extra_video_uid", videoUid);
        PathRouter.startPath(params);
    }

}
