/*
 * Runs after a chat post succeeds: it re-enables the post button, hides the keyboard for the edit
 * field, empties the field, clears the attached picture, and empties the shared PendingQueue.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvodor.lobi.libnakamap.utils.PendingQueue;
import com.melvodor.lobi.sdk.R;

final class PostChatSuccessRunnable implements Runnable
{
	final PostChatCallback parent;
	
	PostChatSuccessRunnable(final PostChatCallback p)
	{
		parent = p;
	}
	
	@Override
	public final void run()
	{
		parent.chatActivity.mPostChatButton.setEnabled(true);
		final EditText editText = (EditText) parent.chatActivity.findViewById(R.id.lobi_chat_edit);
		final InputMethodManager imm = (InputMethodManager) parent.chatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		editText.setText("");
		final ChatEditPictureButton pictureButton = (ChatEditPictureButton) parent.chatActivity.findViewById(R.id.lobi_chat_edit_picture);
		pictureButton.clearPicture();
		// After this the queue is empty, so the size > 1 test in SendChatOnClickListener takes the
		// posting branch on the next send.
		PendingQueue.getInstance().clear();
	}
}
