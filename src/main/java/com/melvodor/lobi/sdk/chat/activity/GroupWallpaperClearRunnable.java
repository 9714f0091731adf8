/*
 * Runs on the UI thread once the wallpaper has been cleared and redraws the icon and wallpaper
 * through the activity. It then finds the wallpaper row's image frame, removes the click listeners
 * from the frame and its image view, and hides the zoom icon.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.value.GroupPermissionValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.sdk.R;

/**
 * Refreshes the group view after the wallpaper was removed and detaches the
 * wallpaper row's click handlers.
 */
final class GroupWallpaperClearRunnable implements Runnable {
    @Override
    public final void run() {
        GroupPermissionValue permissionValue = group
                .getPermission();
        parent.mActivity.setGroupIconWallpaper(group, parent.user,
                permissionValue);
        // The row must exist in the current layout; if findViewById returns null, the getComponent
        // call below throws.
        ListRow wallpaperRow = (ListRow) parent.mActivity
                .findViewById(R.id.lobi_chat_group_info_settings_group_wallpaper);
        // Component 0 of the row must be a FrameLayout that holds the big image view and the zoom
        // icon; any other view fails the cast.
        FrameLayout fLayout = (FrameLayout) wallpaperRow.getComponent(0);
        // Listeners are cleared on both the frame and the inner image view, because each one
        // receives its own clicks.
        fLayout.setOnClickListener(null);
        ImageLoaderView imageLoaderView = (ImageLoaderView) fLayout
                .findViewById(R.id.lobi_list_row_content_image_loader_big_image_view);
        imageLoaderView.setOnClickListener(null);
        ((ImageView) fLayout.findViewById(
                R.id.lobi_list_row_content_image_loader_big_zoom_icon))
                .setVisibility(View.GONE);
    }

    GroupWallpaperClearRunnable(GroupWallpaperClearCallback parent,
            GroupValue group) {
        this.parent = parent;
        this.group = group;
    }

    final GroupValue group;
    final GroupWallpaperClearCallback parent;
}
