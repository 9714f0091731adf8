/*
 * Text-change listener that calls disableSendButton on the ChatReplyActivity every time the
 * UIEditText changes; the new content itself is not read.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.components.OnTextChangedListener;
import com.melvodor.lobi.libnakamap.components.UIEditText;

final class EditTextChangeListener implements OnTextChangedListener
{
	final ChatReplyActivity chatActivity;
	
	EditTextChangeListener(ChatReplyActivity chat)
	{
		chatActivity = chat;
	}
	
	@Override
	public final void onTextChanged(UIEditText text,CharSequence content)
	{
		chatActivity.disableSendButton();
	}
}
