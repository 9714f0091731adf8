/*
 * Click listener that opens the stamp dialog for the ChatReplyActivity through NakamapActions,
 * whatever view was clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.sdk.helper.NakamapActions;

final class ReplyStampDialogClickListener implements View.OnClickListener
{
	final ChatReplyActivity chatActivity;
	
	ReplyStampDialogClickListener(ChatReplyActivity chat)
	{
		chatActivity= chat;
	}

	@Override
	public final void onClick(View v)
	{
		NakamapActions.showStampDialog(chatActivity);
	}
}
