/*
 * Scroll listener that loads the next page of members for the leader change list whenever the list
 * is scrolled to its last row and more members remain, first showing that last visible row at full
 * height.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final ChatGroupInfoLeaderChange activity;
    LoadMoreScrollListener(ChatGroupInfoLeaderChange activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        // The end is reached when the first visible index plus the visible count equals the total,
        // e.g. 10 + 5 == 15.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Stop once the loaded rows reach the known total; a total of 0 means no total yet,
            // so loading goes on.
            if ((activity.mAdapter.getCount() >= activity.mAdapter.getMembersCount())
                    && (activity.mAdapter.getMembersCount() != 0)) {
                return;
            }
            final AbsListView.LayoutParams lp = (AbsListView.LayoutParams) view
                    .getChildAt(visibleItemCount - 1).getLayoutParams();
            // A height of 1 marks a collapsed row, which gets back the height saved in
            // mFooterHeight; any other height is saved there for later passes.
            if (lp.height == 1) {
                lp.height = activity.mFooterHeight;
                view.getChildAt(visibleItemCount - 1).setLayoutParams(lp);
            } else {
                activity.mFooterHeight = lp.height;
            }
            view.getChildAt(visibleItemCount - 1).setVisibility(View.VISIBLE);
            activity.mPagerLoader.loadNextPage();
        }
    }

    @Override public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
