/*
 * Passes each page of the current user's groups, with the cursor for the next page, to a
 * PublicGroupsPageRunnable for the profile groups activity, run through post.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupListResult;

final class CurrentUserPublicGroupsCallback extends ApiCallback<GroupListResult> {
    final ProfilePublicGroupsActivity activity;

    CurrentUserPublicGroupsCallback(ProfilePublicGroupsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(GroupListResult result) {
        post(new PublicGroupsPageRunnable(activity, result.groups, result.cursor));
    }
}
