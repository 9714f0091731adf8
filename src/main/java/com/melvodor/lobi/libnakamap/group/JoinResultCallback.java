/*
 * Handles the response to the join request. It closes the loading dialog and, when the response
 * names a group, fetches that group by its gid with the same user token, then hands the result to
 * GroupJoinCallback.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;

import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupResponse;

import java.util.HashMap;
import java.util.Map;

final class JoinResultCallback extends ApiCallback
{
    final JoinConfirmClickListener listener;
    final LoadingDialog loadingDialog;

    JoinResultCallback(JoinConfirmClickListener listener, Context context, LoadingDialog loadingDialog)
    {
        super(context);
        this.listener = listener;
        this.loadingDialog = loadingDialog;
        // an error or a failure closes it through the base callback
        setDialog(loadingDialog);
    }

    @Override
    public void onSuccess(Object param)
    {
        GroupResponse response = ((GroupResponse) param);
        super.onSuccess(response);
        loadingDialog.dismiss();
        // A response without a group ends the flow here: the loading dialog is closed and no
        // navigation follows.
        if (null != response.group)
        {
            Map<String, String> requestMap = new HashMap<String, String>();
            requestMap.put("token", listener.user.getToken());
            requestMap.put("uid", response.group.getGid());
            // The activity used as context comes from the originating listener's fragment, not
            // from the context passed to this callback.
            ApiRequests.getGroup(requestMap,
                    new GroupJoinCallback(this, listener.fragment.activity));
        }
    }
}
