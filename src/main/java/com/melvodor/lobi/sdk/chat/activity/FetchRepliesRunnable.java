/*
 * Applies a fetched replies result to the reply screen, posted by StreamingStartCallback after a
 * successful fetch. If the replied-to chat's type is "user.deleted", it shows a toast and closes
 * the activity. Otherwise it adds the parent chat ahead of its replies, reports the count, and on
 * the first view scrolls once to a chosen row.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.Toast;

import com.melvodor.lobi.libnakamap.parser.ChatsResult;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.ChatValueBuilder;
import com.melvodor.lobi.libnakamap.value.RepliesBuilder;
import com.melvodor.lobi.sdk.R;

final class FetchRepliesRunnable implements Runnable
{
	final StreamingStartCallback parent;
	final ChatsResult result;
	
	FetchRepliesRunnable(StreamingStartCallback o,ChatsResult r)
	{
		parent = o;
		result = r;
	}

	@Override
	public final void run()
	{
		if ("user.deleted".equals(result.to.getType()))
		{
			Toast.makeText(parent.chatActivity, R.string.lobi_the_original, Toast.LENGTH_SHORT).show();
			parent.chatActivity.finish();
		}
		else
		{
			RepliesBuilder repliesBuilder = new RepliesBuilder(result.to.getReplies());
			// The reply count comes from the fetched list, so three fetched chats give a parent
			// that shows 3 replies.
			repliesBuilder.setCount(result.chats.size());
			ChatValue.Replies rs = repliesBuilder.build();
			ChatValueBuilder chatBuilder = new ChatValueBuilder(result.to);
			chatBuilder.setReplies(rs);
			parent.chatActivity.mAdapter.addChat(chatBuilder.build());
			parent.chatActivity.mAdapter.addChats(result.chats);

			parent.chatActivity.onFetchReplies(result.chats.size());

			if (parent.chatActivity.mFirstView)
			{
				final int listCount = parent.chatActivity.mListView.getCount();
				// Defaults to the last row, so 12 rows give position 11; a stored first-view chat
				// id overrides this with that chat's row.
				int selectPosition = listCount - 1;

				if (parent.chatActivity.mFirstViewChatId != null)
				{
					selectPosition = parent.chatActivity.getListPositionFromChatId(parent.chatActivity.mFirstViewChatId);
				}
				parent.chatActivity.mListView.setSelection(selectPosition);
				parent.chatActivity.mFirstView = false;
			}
			
			parent.chatActivity.setActionBarContent();
		}
	}
}
