/*
 * Click listener that opens the reply picture menu, passing true only when the image intent
 * manager already holds a selected image.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.sdk.helper.NakamapActions;

final class PictureButtonClickListener implements View.OnClickListener
{
	final ChatReplyActivity chatActivity;
	
	PictureButtonClickListener(ChatReplyActivity chat)
	{
		chatActivity = chat;
	}
	
	@Override
	public final void onClick(View v) 
	{
		NakamapActions.showReplyPictureMenu(chatActivity, chatActivity.mImageIntentManager.getSelectedImage() != null);
	}
}
