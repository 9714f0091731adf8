/*
 * Click handler for the attach control of the chat edit screen. It opens the picture menu and
 * tells it whether an image is already selected.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.helper.NakamapActions;

final class AttachClickListener implements View.OnClickListener {
	
	final ChatEditActivity activity;
	final GroupDetailValue detail;

	AttachClickListener(final ChatEditActivity activity, final GroupDetailValue detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public final void onClick(final View view) {
		this.detail.getUid();
		// An image counts as selected only when the image manager returns a non-null image.
		final boolean hasImage = this.activity.mImageIntentManager.getSelectedImage() != null;
		NakamapActions.showPictureMenu(this.activity, hasImage);
	}

}
