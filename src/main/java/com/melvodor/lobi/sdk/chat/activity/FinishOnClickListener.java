/*
 * Click listener that closes the ChatReplyActivity by calling finish, whatever view was clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener
{
	final ChatReplyActivity chatActivity;
	
	FinishOnClickListener(ChatReplyActivity chat)
	{
		chatActivity = chat;
	}
	
	@Override
	public final void onClick(View v)
	{
		chatActivity.finish();
	}
}
