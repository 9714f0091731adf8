/*
 * Broadcast receiver for the chat edit screen. When the picture menu reports that its detach entry
 * was chosen, the attached picture is cleared. Then, only while the activity is not paused, the
 * intent is forwarded to the image intent manager.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.sdk.R;

final class ChatEditReceiver extends BroadcastReceiver {
	
	final ChatEditActivity activity;

	ChatEditReceiver(final ChatEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		final String action = intent.getAction();
		final Bundle bundle = intent.getExtras();

		if (SelectPictureMenuDialog.ACTION_SELECTED.equals(action)) {
			// A missing EXTRA_TYPE reads as -1, which matches no menu id, so nothing is cleared.
			final int type = bundle.getInt("EXTRA_TYPE", -1);
			if (type == R.id.lobi_select_picture_menu_detach_photo) {
				activity.mPictButton.clearPicture();
			}
		}
		if (!activity.mIsPaused) {
			activity.mImageIntentManager.onReceive(context, intent);
		}
	}

}
