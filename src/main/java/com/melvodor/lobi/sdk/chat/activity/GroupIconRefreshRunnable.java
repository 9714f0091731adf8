/*
 * Runs on the UI thread after a group icon update and redraws the activity's icon and wallpaper
 * from the updated group value and its permission.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.value.GroupPermissionValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class GroupIconRefreshRunnable implements Runnable {
    @Override
    public final void run() {
        GroupPermissionValue permissionValue = this.group.getPermission();
        this.parent.mActivity.setGroupIconWallpaper(
                this.group,
                this.parent.user,
                permissionValue);
    }

    GroupIconRefreshRunnable(GroupIconUpdateCallback parent,
            GroupValue group) {
        this.parent = parent;
        this.group = group;
    }

    final GroupValue group;
    /**
     * Provides both the activity and the user; the user is read when run executes, not when this
     * runnable is built.
     */
    final GroupIconUpdateCallback parent;
}
