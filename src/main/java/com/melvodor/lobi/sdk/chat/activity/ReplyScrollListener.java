/*
 * Scroll listener that finds the third-smallest top among the list's visible children, shows the
 * indicator and passes that top to syncPosition. When the adapter holds one item, it uses the
 * second-smallest top instead.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.AbsListView;

final class ReplyScrollListener implements AbsListView.OnScrollListener
{
	final ChatReplyActivity chatActivity;
	final View indicatorView;
	
	ReplyScrollListener(ChatReplyActivity chat,View view)
	{
		chatActivity= chat;
		indicatorView= view;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		final int count = view.getChildCount();
		// c, m, n: smallest, second and third smallest child tops
		int c, m, n;
		c = m = n = Integer.MAX_VALUE ;

		for(int i = 0; i < count; i++)
		{
			int v = view.getChildAt(i).getTop();

			// A new minimum pushes the old smallest and second down one rank; ties fall to the
			// next test. Tops 40, 0, 80 give c=0, m=40, n=80.
			if(c > v)
			{
				n = m;
				m = c;
				c = v;
			}
			else if(m > v)
			{
				n = m;
				m = v;
			}
			else if(n > v)
			{
				n = v;
			}
		}

		// With fewer than three children, n stays at MAX_VALUE, so nothing is synced unless the
		// adapter has exactly one item.
		if(n != Integer.MAX_VALUE)
		{	
			indicatorView.setVisibility(View.VISIBLE);
			chatActivity.syncPosition(n);
		}
		else if(chatActivity.mAdapter.getCount() == 1)
		{
			indicatorView.setVisibility(View.VISIBLE);
			chatActivity.syncPosition(m);
		}
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState)
	{
		
	}
}
