package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback2;
import com.melvodor.lobi.libnakamap.parser.PublicGroupsResult;

final class PublicGroupsCallback extends ApiCallback2<PublicGroupsResult> {
    final ProfilePublicGroupsActivity activity;

    PublicGroupsCallback(ProfilePublicGroupsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(PublicGroupsResult result) {
        post(new PublicGroupsPageRunnable(activity, result.groups, result.nextCursor));
    }
}
