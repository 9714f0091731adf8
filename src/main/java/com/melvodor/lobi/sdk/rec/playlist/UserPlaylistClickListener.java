/*
 * Routes a click to the "/rec_playlist" path: onClick builds a fresh Bundle holding the stored
 * user uid under "extra_user_uid", hands it to PathRouter.startPath, and ignores the clicked view.
 */
package com.melvodor.lobi.sdk.rec.playlist;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PathRouter;

final class UserPlaylistClickListener implements View.OnClickListener {
    final RecPlaylistHost owner;
    final String userUid;

    UserPlaylistClickListener(RecPlaylistHost owner,
			String userUid) {
        this.owner = owner;
        this.userUid = userUid;
    }

    @Override
    public final void onClick(View v) {
        Bundle params = new Bundle();
        params.putString("path", "/rec_playlist");
        params.putString("extra_user_uid", userUid);
        PathRouter.startPath(params);
    }

}
