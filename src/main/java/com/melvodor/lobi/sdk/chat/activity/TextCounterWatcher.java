/*
 * Keeps the remaining-character counter and the post button in step with the chat text, out of a
 * limit of 255 characters.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.OnTextChangedListener;
import com.melvodor.lobi.libnakamap.components.UIEditText;

final class TextCounterWatcher implements OnTextChangedListener {
	
	final TextView counterView;
	final ChatEditActivity activity;

	TextCounterWatcher(final ChatEditActivity activity, final TextView textView) {
		counterView = textView;
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(final UIEditText editText, final CharSequence text) {
		// remaining characters out of 255; red when over the limit
		final int length = 255 - text.length();
		counterView.setText("" + length);
		counterView.setTextColor(length < 0 ? Color.RED : Color.DKGRAY);
		activity.mPostChatButton.setEnabled(length >= 0);
		this.activity.updateSendButton();
	}
}
