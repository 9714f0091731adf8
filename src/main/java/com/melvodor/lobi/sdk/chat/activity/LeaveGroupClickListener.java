/*
 * Built for each leave popup with the activity, the group, the popup and the row that opened it.
 * One LeaveGroupCallback is created with the listener and reused on every click. The request goes
 * out through ApiRequests.addPart with the user's token and the group's uid, and its SuccessStatus
 * reply is handled by that callback.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.SuccessStatus;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirm button of the leave dialog: closes it, shows a loading dialog and sends the request
 * for this group's uid.
 */
final class LeaveGroupClickListener implements View.OnClickListener {
    final ChatGroupInfoActivity activity;
    final ApiCallback<SuccessStatus> callback;
    final GroupValue group;
    final PopupDialog dialog;
    final ListRow row;

    LeaveGroupClickListener(ChatGroupInfoActivity activity, GroupValue group, PopupDialog dialog, ListRow row) {
        this.activity = activity;
        this.group = group;
        this.dialog = dialog;
        this.row = row;

        callback = new LeaveGroupCallback(this, activity);
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

        final LoadingDialog ldFinish = new LoadingDialog(activity);
        ldFinish.setMessage(activity.getString(R.string.lobi_loading_loading));
        ldFinish.show();
        // The callback keeps the loading dialog so the reply handling can reach it.
        callback.setDialog(ldFinish);
        // The row becomes tappable again right away, while the request may still be in flight.
        row.setEnabled(true);

        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", activity.mUserValue.getToken());
        params.put("uid", group.getUid());
        ApiRequests.addPart(params, callback);
    }
}
