/*
 * API callback for posting a chat: success posts PostChatSuccessRunnable, while error and failure
 * post PostChatEnableRunnable before the base handling, so each of the three outcomes re-enables
 * the send button.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;

final class PostChatCallback extends ApiCallback
{
	final ChatReplyActivity chatActivity;
	
	PostChatCallback(ChatReplyActivity chat,Context c)
	{
		super(c);
		chatActivity = chat;
	}

	@Override
	public final void onError(int code, String message)
	{
		enablePostButton();
		super.onError(code, message);
	}
	
	@Override
	public final void onSuccess(final Object result)
	{
		post(new PostChatSuccessRunnable(this));
	}
	
	@Override
	public final void onFailure(Throwable t)
	{
		enablePostButton();
		super.onFailure(t);
	}
	
	private void enablePostButton()
	{
		post(new PostChatEnableRunnable(this));
	}
}
