/*
 * Hands a page of public groups to the profile screen: onSuccess posts a PublicGroupsPageRunnable
 * with the page's groups and the next cursor, which shows the groups, keeps the cursor and hides
 * the footer.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.PublicGroupsResult;

final class PublicGroupsCallback extends ApiCallback<PublicGroupsResult> {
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
