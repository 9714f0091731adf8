/*
 * Loads the next notification page when the list is scrolled to its last row and shows or
 * collapses the loading footer to match. It works through the popup's weakly held adapter and
 * footer, its pager and its saved footerHeight.
 */
package com.melvodor.lobi.libnakamap.group;

import android.view.View;
import android.widget.AbsListView;

import com.melvodor.lobi.libnakamap.utils.Log;

final class NotificationScrollListener implements AbsListView.OnScrollListener {

	final NotificationPopup popup;

	NotificationScrollListener(final NotificationPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
		final NotificationAdapter adapter = popup.adapterRef.get();
		final View footer = popup.footerRef.get();
		// Either reference may already be cleared, and then nothing is done.
		if (adapter == null || footer == null) {
			return;
		}

		final int position = firstVisibleItem + visibleItemCount;
		Log.v("lobi-sdk", "[pagerLoader] position: " + position);
		Log.v("lobi-sdk", "[pagerLoader] firstVisibleItem: " + firstVisibleItem);
		Log.v("lobi-sdk", "[pagerLoader] visibleItemCount: " + visibleItemCount);

		// Example: 20 as first visible row plus 11 visible rows gives 31, which equals 30
		// notifications plus the footer.
		if (position == totalItemCount) { //end of list
			final AbsListView.LayoutParams lp = (AbsListView.LayoutParams) footer.getLayoutParams();
			// A height of 1 marks a footer collapsed below, so the saved height is put back;
			// otherwise the current height is saved for later restores.
			if (lp.height == 1) {
				lp.height = popup.footerHeight;
				footer.setLayoutParams(lp);
			} else {
				popup.footerHeight = lp.height; // save height.
			}
			final int len = adapter.getCount();
			final boolean loading = popup.pager.isLoading();
			Log.v("lobi-sdk", "[pagerLoader] isLoading: " + loading);
			// An empty adapter or a request already in progress skips loading, so repeated scroll
			// events do not start duplicate requests.
			if (len > 0 && !loading) {
				if (popup.pager.loadNext()) {
					footer.setVisibility(View.VISIBLE);
				} else {
					Log.v("lobi-sdk", "[pagerLoader] didn't load!");
					footer.setVisibility(View.GONE);
					lp.height = 1;
					footer.setLayoutParams(lp);
				}
			}
		}
	}

	@Override
	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
		// NOP
	}

}
