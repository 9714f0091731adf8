package com.melvodor.lobi.sdk.navigation;

import android.app.Activity;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;

/**
 * Where the chat screens lead.
 */
public final class ChatNavigator {
    /**
     * Opens the details of the group whose chat activity shows (its "gid" extra).
     */
    public static void openGroupInfo(Activity activity) {
        final Bundle bundle = new Bundle();
        bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/info");
        // Null when the activity was started without a gid extra.
        bundle.putString("gid", activity.getIntent().getStringExtra("gid"));
        PathRouter.startPath(bundle);
    }
}
