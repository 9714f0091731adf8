/*
 * Click handler for a join prompt's confirm button. It closes the prompt, shows a loading dialog
 * and sends a request with the user's token and the stored group id under the "uid" key. The
 * JoinResultCallback it creates keeps a reference back to this listener, and later steps read the
 * user and the fragment's activity through it.
 */
package com.melvodor.lobi.libnakamap.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

final class JoinConfirmClickListener implements View.OnClickListener
{
    final GroupDetailFragment fragment;
    final PopupDialog dialog;
    final UserValue user;
    final String groupId;

    JoinConfirmClickListener(GroupDetailFragment fragment, PopupDialog dialog, UserValue user, String groupId)
    {
        this.fragment = fragment;
        this.dialog = dialog;
        this.user = user;
        this.groupId = groupId;
    }

    @Override
    public void onClick(View v)
    {
        this.dialog.dismiss();
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("token", this.user.getToken());
        requestMap.put("uid", groupId);
        LoadingDialog loading = new LoadingDialog(fragment.activity);
        loading.setMessage(fragment.activity.getString(R.string.lobi_loading_loading));
        // The callback is built before the dialog is shown, so the callback already holds the
        // dialog when the request starts.
        JoinResultCallback callback = new JoinResultCallback(this, fragment.activity, loading);
        loading.show();
        ApiRequests.requestByUid(requestMap, callback);
    }
}
