/*
 * API callback that turns the received group info into a GroupDetailValue and stores it under the
 * group id and key through ChatReplyHelper.storeGroupDetail.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

final class GroupDetailUpdateCallback extends ApiCallback
{
	final ChatReplyHelper owner;
	final String groupId;
	final String key;
	
	GroupDetailUpdateCallback(ChatReplyHelper originator, Context c, String gid, String k)
	{
		super(c);
		owner = originator;
		groupId = gid;
		key= k;
	}
	
	@Override
	public final void onSuccess(final Object result)
	{
		// The result must be a GroupInfoResult; any other type makes this cast throw.
		final GroupDetailValue g = GroupValueUtils.toGroupDetailValue(((GroupInfoResult) result).group);
		ChatReplyHelper.storeGroupDetail(groupId, key, g);
	}
}
