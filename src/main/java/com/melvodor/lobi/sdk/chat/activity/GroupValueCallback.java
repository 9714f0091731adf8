/*
 * Datastore callback that casts its result to GroupValue and hands it to displayUIWithGroupValue;
 * a result of any other type throws on the cast.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.DatastoreCallback;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class GroupValueCallback implements DatastoreCallback
{
	final ChatReplyActivity chatActivity;

	GroupValueCallback(ChatReplyActivity chat)
	{
		super();
		chatActivity = chat;
	}
	
	@Override
	public final void onResult(Object groupValue)
	{
		GroupValue t = (GroupValue) groupValue;
		chatActivity.displayUIWithGroupValue(t);
	}
}
