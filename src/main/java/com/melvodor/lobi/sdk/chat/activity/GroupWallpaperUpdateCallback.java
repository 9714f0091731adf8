/*
 * On a successful wallpaper upload, stores the returned text as the wallpaper of the cached group
 * for the current user. It then calls the base success handler and queues a
 * GroupWallpaperRefreshRunnable with the updated group on the UI thread. setUser and setGroupUid
 * must be called first.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.TextResult;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.GroupValueBuilder;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class GroupWallpaperUpdateCallback extends ApiCallback {

    @Override
    public final void onSuccess(Object response) {
        // The response must be a TextResult, and its text becomes the new wallpaper value.
        TextResult result = (TextResult) response;
        GroupValue groupValue = TransactionDatastore
                .getGroup(this.groupUid,
                        this.user.getUid());
        GroupValueBuilder builder = new GroupValueBuilder(groupValue);
        builder.setWallpaper(result.text);
        groupValue = builder.build();
        TransactionDatastore.setGroup(groupValue, this.user.getUid());
        // The base handler runs only after the datastore write, so the cache already holds the new
        // wallpaper by then.
        super.onSuccess(result);
        this.activity.runOnUiThread(new GroupWallpaperRefreshRunnable(this,
                groupValue));
    }

    public final void setUser(UserValue value) {
        this.user = value;
    }

    public final void setGroupUid(String value) {
        this.groupUid = value;
    }

    public GroupWallpaperUpdateCallback(ChatGroupInfoSettingsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    UserValue user;
    private String groupUid;
    final ChatGroupInfoSettingsActivity activity;
}
