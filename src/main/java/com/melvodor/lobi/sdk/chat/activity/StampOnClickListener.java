/*
 * Click listener that starts the stamp screen with the group detail looked up in
 * TransactionDatastore for the current group and user, the chat_reply_to id from the held bundle,
 * and false as the last flag.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.sdk.activity.stamp.StampActivity;

final class StampOnClickListener implements View.OnClickListener
{
	final ChatReplyActivity chatActivity;
	final Bundle arguments;
	
	StampOnClickListener(ChatReplyActivity chat,Bundle b)
	{
		chatActivity = chat;
		arguments= b;
	}
	
	@Override
	public final void onClick(View v)
	{
		StampActivity.startStamp(TransactionDatastore.getGroupDetail(
				chatActivity.mGroupDetail.getUid(),
				AccountDatastore.getCurrentUser().getUid()
				), arguments.getString("chat_reply_to"), false);
	}
}
