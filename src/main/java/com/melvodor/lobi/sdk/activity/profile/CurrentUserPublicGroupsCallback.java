package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback2;
import com.melvodor.lobi.libnakamap.parser.GroupListResult;

final class CurrentUserPublicGroupsCallback extends ApiCallback2<GroupListResult> {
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
