/*
 * Broadcast receiver for picture menu selections on the group settings screen. When a
 * selected-action intent carries the detach-photo type, it shows a loading dialog and sends a
 * request to remove the group wallpaper, using the group uid stored under CHAT_GROUP_INFO and the
 * current user's token. Any other selected type goes to the activity's image intent manager, and
 * intents with other actions are ignored.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

final class PictureBroadcastReceiver extends BroadcastReceiver {
    final ChatGroupInfoSettingsActivity activity;

    PictureBroadcastReceiver(ChatGroupInfoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        final Bundle extras = intent.getExtras();

        if (SelectPictureMenuDialog.ACTION_SELECTED.equals(action)) {
            // The -1 default keeps a missing type from matching the detach item; the extras
            // themselves must be present, since getExtras() returns null when there are none.
            if (extras.getInt("EXTRA_TYPE", -1) == R.id.lobi_select_picture_menu_detach_photo) {
                // remove the image
                final LoadingDialog ldFinish = new LoadingDialog(activity);
                ldFinish.setMessage(activity.getString(R.string.lobi_loading_loading));
                ldFinish.show();

                final GroupWallpaperClearCallback callback = new GroupWallpaperClearCallback(activity);
                callback.setDialog(ldFinish);

                // The uid comes from the store that WallpaperSaveTask writes, not from the intent;
                // a missing entry yields null here.
                final String groupUid = TransactionDatastore.getKKValue(
                        "CHAT_GROUP_INFO",
                        "GROUP_UID", null);
                callback.setGroupUid(groupUid);

                final UserValue user = AccountDatastore.getCurrentUser();
                callback.setUser(user);

                final Map<String, String> params = new HashMap<String, String>();
                params.put("token", user.getToken());
                params.put("uid", groupUid);

                ApiRequests.removeGroupWallpaper(params, callback);
            } else {
                activity.mImageIntentManager.onReceive(context, intent);
            }
        }
    }
}
