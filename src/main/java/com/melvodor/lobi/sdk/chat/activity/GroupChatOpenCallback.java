/*
 * API callback that, once the group payload arrives, opens the group chat screen through
 * PathRouter with a bundle holding the path, group detail, group id and stream host.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;

final class GroupChatOpenCallback extends ApiCallback
{
	final ChatReplyHelper owner;
	final String groupId;
	
	GroupChatOpenCallback(ChatReplyHelper originator, Context c, String gid)
	{
		super(c);
		owner = originator;
		groupId= gid;
	}

	@Override
	public final void onSuccess(Object result)
	{
		final GroupPayload gr = (GroupPayload) result;

		Bundle b = new Bundle();
		b.putString("path", "/grouplist/chat");
		b.putParcelable("GroupDetailValue",GroupValueUtils.toGroupDetailValue(gr.group));
		b.putString("gid",groupId);
		b.putString("streamHost",gr.group.getStreamHost());
		// Paths greater than "/" are removed before the new path starts, so the chat path is
		// started from the root.
		PathRouter.removePathsGreaterThan("/");
		PathRouter.startPath(b);
	}
}
