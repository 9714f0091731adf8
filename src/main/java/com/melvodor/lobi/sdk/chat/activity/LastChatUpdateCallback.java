/*
 * Datastore callback that wraps each result in a LastChatTextUpdater and runs it through
 * runOnUiThread, so the text view is only changed on the UI thread.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.app.Activity;

import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;

final class LastChatUpdateCallback implements DatastoreCallback<Object>
{
	final ChatReplyActivity chatActivity;
	final Activity activity;
	
	LastChatUpdateCallback(ChatReplyActivity chat,final Activity _activity)
	{
		chatActivity= chat;
		activity = _activity;
	}

	@Override
	public final void onResult(Object op)
	{
		activity.runOnUiThread(new LastChatTextUpdater(this, op));
	}
}
