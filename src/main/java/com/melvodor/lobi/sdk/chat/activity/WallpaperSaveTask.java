/*
 * Task that stores the picture type, user token, group uid and user uid under the CHAT_GROUP_INFO
 * keys. It then shows the wallpaper picture menu on the UI thread through WallpaperDialogRunnable.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class WallpaperSaveTask implements Runnable {
    final GroupValue group;
    final UserValue user;
    final boolean isDefault;
    final ChatGroupInfoSettingsActivity activity;

    WallpaperSaveTask(ChatGroupInfoSettingsActivity activity,
            UserValue user, GroupValue group, boolean isDefault) {
        this.activity = activity;
        this.user = user;
        this.group = group;
        this.isDefault = isDefault;
    }

    @Override
    public final void run() {
        // All four values are written before the dialog is shown, because PictureBroadcastReceiver
        // later reads GROUP_UID from this store rather than from the intent.
        TransactionDatastore.setKKValue(
                "CHAT_GROUP_INFO",
                "PICTURE_TYPE",
                1);
        TransactionDatastore.setKKValue(
                "CHAT_GROUP_INFO",
                "TOKEN", user.getToken());
        TransactionDatastore.setKKValue(
                "CHAT_GROUP_INFO",
                "GROUP_UID", group.getUid());
        TransactionDatastore.setKKValue(
                "CHAT_GROUP_INFO",
                "USER_UID", user.getUid());
        activity.runOnUiThread(new WallpaperDialogRunnable(this));
    }
}
