/*
 * API callback that turns a fetched group info result into a detail view. It applies the group to
 * the user and converts the group to a GroupDetailValue. It then passes that value, the id and
 * name given at construction, and the group's member list to the fragment's static
 * showGroupDetail.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.ArrayList;

final class GroupDetailCallback extends ApiCallback
{
    final GroupDetailFragment fragment;
    final UserValue user;
    final String groupId;
    final String groupName;

    GroupDetailCallback(GroupDetailFragment fragment, Context context, UserValue user,
            String groupId, String groupName)
    {
        super(context);
        this.fragment = fragment;
        this.user = user;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(Object param)
    {
        GroupInfoResult result = ((GroupInfoResult) param);
        super.onSuccess(result);
        GroupDetailFragment.applyUserGroup(this.user, result.group);
        GroupDetailValue gdv = GroupValueUtils.toGroupDetailValue(result.group);
        // The member list is cast to a raw ArrayList, so getMembers must return an ArrayList at
        // run time or this line throws ClassCastException.
        GroupDetailFragment.showGroupDetail(groupId,
                groupName,
                gdv,
                (ArrayList) result.group.getMembers()
                );
    }
}
