/*
 * API callback for a group update made from the settings screen. On success it copies the returned
 * name and description into both the stored group detail and the stored group for this user. Each
 * one is rebuilt through its builder from the stored value. It then posts a CloseSettingsRunnable,
 * which dismisses the loading dialog and finishes the host activity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.app.Activity;
import android.content.Context;

import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupDetailResult;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupDetailValueBuilder;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.GroupValueBuilder;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class UpdateGroupCallback extends ApiCallback<GroupDetailResult> {
    final UserValue user;
    final GroupValue group;
    final Activity hostActivity;
    final LoadingDialog loadingDialog;
    final ChatGroupInfoSettingsActivity activity;

    UpdateGroupCallback(ChatGroupInfoSettingsActivity activity, Context context, GroupValue group,
            UserValue user, LoadingDialog loadingDialog, Activity hostActivity) {
        super(context);
        this.activity = activity;
        this.group = group;
        this.user = user;
        this.loadingDialog = loadingDialog;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onSuccess(final GroupDetailResult response) {
        // The stored detail is the starting point, so every field other than name and description
        // keeps its saved value.
        final GroupDetailValue basicDetails = TransactionDatastore
                .getGroupDetail(group.getUid(), user.getUid());
        GroupDetailValueBuilder detail = new GroupDetailValueBuilder(
                basicDetails);
        detail.setName(response.group.getName());
        detail.setDescription(response.group.getDescription());
        TransactionDatastore.setGroupDetail(detail.build(), user.getUid());

        // The group record is stored apart from the detail record, so both must be written or one
        // of them keeps the old name.
        GroupValueBuilder groupValue = new GroupValueBuilder(
                TransactionDatastore.getGroup(group.getUid(), user.getUid()));
        groupValue.setName(response.group.getName());
        groupValue.setDescription(response.group.getDescription());
        TransactionDatastore.setGroup(groupValue.build(), user.getUid());

        post(new CloseSettingsRunnable(this));
    }
}
