/*
 * Send-button listener for the reply screen. It acts only in a non-public group or one of type
 * "mine" or "invited". If the shared PendingQueue holds more than one entry, it notifies the queue
 * and clears the input and picture without posting. Otherwise it calls postChat and disables the
 * button until PostChatCallback re-enables it.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.utils.PendingQueueNotifier;
import com.melvodor.lobi.libnakamap.utils.PendingQueue;
import com.melvodor.lobi.sdk.R;

final class SendChatOnClickListener implements View.OnClickListener
{
	final ChatReplyActivity chatActivity;
	final String pendingText;
	
	SendChatOnClickListener(ChatReplyActivity chat,String content)
	{
		chatActivity = chat;
		pendingText = content;
	}
	
	@Override
	public final void onClick(View v)
	{
		// In a public group whose type is neither "mine" nor "invited", the click does nothing.
		if(!chatActivity.mGroupDetail.isPublic()
			|| chatActivity.mGroupDetail.getType().equals("mine")
			|| chatActivity.mGroupDetail.getType().equals("invited"))
		{
			// A queue size of 0 or 1 posts the chat; 2 or more takes the queued branch.
			if(PendingQueue.getInstance().size() > 1)
			{
				EditText editText = (EditText) chatActivity.findViewById(R.id.lobi_chat_edit);
				String text = editText.getText().toString();

				Context c = chatActivity.getApplicationContext();

				PendingQueueNotifier.notifyQueued(c);

				InputMethodManager imm = (InputMethodManager) chatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
				editText.setText("");

				ChatEditPictureButton pictureButton = (ChatEditPictureButton) chatActivity.findViewById(R.id.lobi_chat_edit_picture);
				pictureButton.clearPicture();
			}
			else
			{
				chatActivity.postChat(chatActivity.mGroupDetail,AccountDatastore.getCurrentUser());

				// While the button is disabled, further taps cannot post again until a
				// PostChatCallback runnable re-enables it.
				v.setEnabled(false);
			}
		}
	}
}
