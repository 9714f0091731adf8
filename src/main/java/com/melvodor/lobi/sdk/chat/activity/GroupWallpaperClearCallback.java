/*
 * After a successful wallpaper removal, clears the wallpaper in the cached group for the current
 * user. It then posts a GroupWallpaperClearRunnable to the UI thread to redraw the screen and
 * disable the wallpaper row. user and groupUid come from their setters and must be set before
 * onSuccess runs.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.StrictSuccess;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.GroupValueBuilder;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class GroupWallpaperClearCallback extends ApiCallback {
    @Override
    public final void onSuccess(Object result) {
        // Here the base handler runs before the datastore work, and the result must be a
        // StrictSuccess or the cast throws.
        super.onSuccess((StrictSuccess) result);
        GroupValue groupValue = TransactionDatastore
                .getGroup(this.groupUid,
                        this.user.getUid());
        GroupValueBuilder builder = new GroupValueBuilder(groupValue);
        builder.setWallpaper("");
        groupValue = builder.build();
        // The group is written back under the same user uid it was read with, so the cleared
        // wallpaper replaces the cached entry.
        TransactionDatastore.setGroup(groupValue, user.getUid());
        mActivity.runOnUiThread(new GroupWallpaperClearRunnable(this,
                groupValue));
    }

    public final void setUser(UserValue value) {
        this.user = value;
    }

    public final void setGroupUid(String value) {
        this.groupUid = value;
    }

    public GroupWallpaperClearCallback(ChatGroupInfoSettingsActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    UserValue user;
    private String groupUid;
    final ChatGroupInfoSettingsActivity mActivity;
}
