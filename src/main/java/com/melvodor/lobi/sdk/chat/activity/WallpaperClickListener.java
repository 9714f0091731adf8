/*
 * Click handler that calls changeWallpaper on the activity for the group and user. The last
 * argument is true only when the group's wallpaper string is neither null nor empty.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.text.TextUtils;
import android.view.View;

import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class WallpaperClickListener implements View.OnClickListener {
    final ChatGroupInfoSettingsActivity activity;
    final GroupValue group;
    final UserValue user;

    WallpaperClickListener(ChatGroupInfoSettingsActivity activity,
            GroupValue group, UserValue user) {
        this.activity = activity;
        this.group = group;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        activity.changeWallpaper(group, user, !TextUtils.isEmpty(group.getWallpaper()));
    }
}
