/*
 * Pull-down listener for the reply list: it tells the activity a refresh began, reconnects the
 * shared chat stream, and then reloads the replies for the held reply id from the server.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.components.OnPullDownListener;
import com.melvodor.lobi.sdk.service.chat.ChatStreamConnection;

final class ReplyRefreshListener implements OnPullDownListener
{
	final ChatReplyActivity chatActivity;
	final String replyId;
	
	ReplyRefreshListener(ChatReplyActivity chat,String id)
	{
		chatActivity= chat;
		replyId = id;
	}

	@Override
	public final void onPullDown()
	{
		chatActivity.onPullDownRefresh(replyId);

		// Note: 再接続する
		ChatStreamConnection.getInstance(chatActivity.getApplicationContext()).reconnect();

		chatActivity.loadRepliesFromServer(replyId);
	}
}
