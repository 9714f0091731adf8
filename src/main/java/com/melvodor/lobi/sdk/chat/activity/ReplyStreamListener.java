/*
 * Chat stream listener for the reply screen. A "chat" event stores the last-chat time for this
 * user and group, and appends the chat if it belongs to the open thread. A "chat_deleted" event
 * removes that chat id from the adapter, and other events are only logged.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.KeyValueDatastore;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.ChatEventValue;

final class ReplyStreamListener implements com.melvodor.lobi.sdk.service.chat.ChatStreamListener
{
	final ChatReplyActivity chatActivity;
	
	ReplyStreamListener(ChatReplyActivity chat)
	{
		chatActivity = chat;
	}
	
	@Override
	public final void onEvent(ChatEventValue event) 
	{
		String streamType = event.getEvent();
		Log.v("group.stream", "STREAMING onMessage: " + streamType);

		if("chat".equals(streamType))
		{
			// Note: 最終発言日時の更新
			KeyValueDatastore.setValue("LAST_CHAT_AT", AccountDatastore.getCurrentUser().getUid() + ":" + chatActivity.mGroupDetail.getUid(), System.currentTimeMillis());

			final ChatValue chat = event.getChat();
			
			// Only chats whose reply target matches the chat_reply_to extra are added; other chats
			// still update the timestamp above.
			if (chatActivity.getIntent().getExtras().getString("chat_reply_to").equals(chat.getReplyTo()))
			{
				chatActivity.mAdapter.addChat(chat);
				chatActivity.onFetchReplies(chat.getReplies().getCount());
				// Selecting at the list count scrolls to the bottom, so the new reply comes into
				// view.
				chatActivity.mListView.setSelectionFromTop(chatActivity.mListView.getCount(), 0);
				
			}
			Log.v("group.stream", "STREAMING REPLy");
		}
		else if("chat_deleted".equals(streamType))
		{
			chatActivity.mAdapter.removeChat(event.getChatId());
		}
	}
}
