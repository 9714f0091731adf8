/*
 * Click handler that either removes the group or parts from it, chosen by the remove flag fixed at
 * construction. The row and group given here are passed on unchanged to the activity method that
 * handles the chosen action.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class LeaveOrDeleteClickListener implements View.OnClickListener {
    final ChatGroupInfoActivity activity;
    final GroupValue group;
    final ListRow row;
    final boolean remove;

    LeaveOrDeleteClickListener(ChatGroupInfoActivity activity,
            boolean remove, ListRow row, GroupValue group) {
        this.activity = activity;
        this.remove = remove;
        this.row = row;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        if (remove) {
            activity.removeGroup(row, group);
        } else {
            activity.partFromGroup(row, group);
        }
    }
}
