/*
 * API callback for the initial reply fetch. On success it starts group streaming and posts
 * FetchRepliesRunnable with the ChatsResult; on error or failure it runs the base handling and
 * then finishes the activity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ChatsResult;

final class StreamingStartCallback extends ApiCallback
{
	final ChatReplyActivity chatActivity;
	
	StreamingStartCallback(ChatReplyActivity chat,Context c)
	{
		super(c);
		chatActivity= chat;
	}
	
	@Override
	public final void onError(final int code, final String message)
	{
		super.onError(code, message);
		chatActivity.finish();
	}
	
	@Override
	public final void onSuccess(final Object result)
	{
		final ChatsResult cr = (ChatsResult) result;
		chatActivity.startGroupStreaming();
		post(new FetchRepliesRunnable(this,cr));
	}
			
	@Override
	public final void onFailure(final Throwable t)
	{
		super.onFailure(t);
		chatActivity.finish();
	}
}
