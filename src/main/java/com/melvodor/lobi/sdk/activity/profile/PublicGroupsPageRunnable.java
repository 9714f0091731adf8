package com.melvodor.lobi.sdk.activity.profile;

import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import java.util.List;

/**
 * Shows a page of public groups that has come in, and keeps the cursor of the next ("0" after
 * the last).
 */
final class PublicGroupsPageRunnable implements Runnable {
    final ProfilePublicGroupsActivity activity;
    final List<Pair<GroupDetailValue, String>> groups;
    final String cursor;

    PublicGroupsPageRunnable(ProfilePublicGroupsActivity activity, List<Pair<GroupDetailValue, String>> groups,
            String cursor) {
        this.activity = activity;
        this.groups = groups;
        this.cursor = cursor;
    }

    @Override
    public final void run() {
        // The groups go in before the cursor moves on, and the footer goes last, so the scroll
        // listener sees the new cursor with its page already in place.
        activity.loadGroups(groups);
        activity.setCursor(cursor);
        activity.hideFooter();
    }
}
