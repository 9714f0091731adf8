/*
 * Redraws the settings screen's icon and wallpaper on the UI thread after a wallpaper upload,
 * using the updated group value, its permission and the callback's user.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.value.GroupPermissionValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class GroupWallpaperRefreshRunnable implements Runnable {
    @Override
    public final void run() {
        GroupPermissionValue permissionValue = this.group
                .getPermission();
        parent.activity.setGroupIconWallpaper(group, parent.user,
                permissionValue);
    }

    GroupWallpaperRefreshRunnable(GroupWallpaperUpdateCallback parent,
            GroupValue group) {
        this.parent = parent;
        this.group = group;
    }

    final GroupValue group;
    /**
     * Gives access to the activity and to the user set on the callback.
     */
    final GroupWallpaperUpdateCallback parent;
}
