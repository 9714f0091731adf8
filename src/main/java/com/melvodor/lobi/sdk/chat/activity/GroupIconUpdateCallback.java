/*
 * Handles a successful group detail response after an icon change. It copies the new icon into the
 * cached group and the cached group detail for the current user, then redraws the settings screen
 * on the UI thread. setUser and setGroupUid must be called before onSuccess runs, because it reads
 * both fields to look up and store the records.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupDetailResponse;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupDetailValueBuilder;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.GroupValueBuilder;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class GroupIconUpdateCallback extends ApiCallback {

    @Override
    public final void onSuccess(Object response) {
        // The response must be a GroupDetailResponse; any other type throws ClassCastException
        // before the datastore is touched.
        GroupDetailResponse result = (GroupDetailResponse) response;
        String userUid = this.user.getUid();
        GroupValue groupValue = TransactionDatastore.getGroup(
                this.groupUid, userUid);
        GroupValueBuilder builder = new GroupValueBuilder(groupValue);
        builder.setIcon(result.group
                .getIcon());
        groupValue = builder.build();
        // The group is stored before the refresh is queued, so the runnable draws the same value
        // the cache now holds.
        TransactionDatastore.setGroup(groupValue, userUid);
        super.onSuccess(result);
        mActivity.runOnUiThread(new GroupIconRefreshRunnable(this,
                groupValue));
        // The detail record is updated after the refresh is queued; the refresh uses only the
        // group value, not the detail.
        GroupDetailValue detailValue = TransactionDatastore
                .getGroupDetail(this.groupUid, userUid);
        GroupDetailValueBuilder detailBuilder = new GroupDetailValueBuilder(
                detailValue);
        detailBuilder.setIcon(result.group
                .getIcon());
        detailValue = detailBuilder.build();
        TransactionDatastore.setGroupDetail(detailValue, userUid);
    }

    public final void setUser(UserValue value) {
        this.user = value;
    }

    public final void setGroupUid(String value) {
        this.groupUid = value;
    }

    public GroupIconUpdateCallback(ChatGroupInfoSettingsActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    UserValue user;
    private String groupUid;
    final ChatGroupInfoSettingsActivity mActivity;
}
