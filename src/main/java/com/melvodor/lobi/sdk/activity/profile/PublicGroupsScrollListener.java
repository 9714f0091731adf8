package com.melvodor.lobi.sdk.activity.profile;

import android.view.View;
import android.widget.AbsListView;

/**
 * Asks for the next page of groups, showing the loading footer, once the list is scrolled to its
 * end; once for each cursor, and no more after the last page (cursor "0").
 */
final class PublicGroupsScrollListener implements AbsListView.OnScrollListener {
    final ProfilePublicGroupsActivity activity;

    /**
     * The cursor last asked for; the screen asks for the first page ("") itself.
     */
    private String requested = "";

    PublicGroupsScrollListener(ProfilePublicGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        String cursor = activity.getCursor();
        // Goes on only when the last row is in view, more pages remain, and this cursor has not
        // been asked for yet. Repeated scroll events therefore send one request. The cursor must
        // not be null.
        if (firstVisibleItem + visibleItemCount < totalItemCount || "0".equals(cursor) || cursor.equals(requested)) {
            return;
        }
        // Marked before the request goes out, so scrolls that come before the answer ask for
        // nothing.
        requested = cursor;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        activity.mLoadingFooterView.setLayoutParams(params);
        activity.mLoadingFooterView.setVisibility(View.VISIBLE);
        activity.getPublicGroups();
    }
}
