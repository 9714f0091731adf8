/*
 * Broadcast receiver for picture-menu intents on the reply screen. A detach-photo choice clears
 * the picture button, and then the intent is forwarded to the image intent manager unless the
 * activity is paused.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;

final class PictureSelectReceiver extends BroadcastReceiver
{
	final ChatReplyActivity chatActivity;
	
	PictureSelectReceiver(ChatReplyActivity chat)
	{
		super();
		chatActivity = chat;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Bundle extras = intent.getExtras();
		if (SelectPictureMenuDialog.ACTION_SELECTED.equals(action))
		{
			// A missing EXTRA_TYPE falls back to -1, which skips the detach branch.
			int type = extras.getInt("EXTRA_TYPE", -1);
			if (type == R.id.lobi_select_picture_menu_detach_photo)
			{
				ChatEditPictureButton pictureButton = (ChatEditPictureButton) chatActivity.findViewById(R.id.lobi_chat_edit_picture);
				pictureButton.clearPicture();
			}
		}

		// This check runs after the detach handling, so a detach choice still clears the picture
		// while paused.
		if (!chatActivity.mIsPaused)
		{
			chatActivity.mImageIntentManager.onReceive(context, intent);
		}
	}
}
