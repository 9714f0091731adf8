package com.melvodor.lobi.sdk.chat.activity;

/**
 * Runnable that re-enables the activity's post button after a chat post ends in error or failure.
 */
final class PostChatEnableRunnable implements Runnable
{
	final PostChatCallback parent;
	
	PostChatEnableRunnable(PostChatCallback p)
	{
		parent = p;
	}
	
	@Override
	public final void run()
	{
		parent.chatActivity.mPostChatButton.setEnabled(true);
	}
}
