/*
 * When tapped, requests an invitation for the row's group. It sends the current user's token and
 * the group id to ApiRequests.createInvitation and leaves the result to the supplied callback.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;
import java.util.Map;

final class InvitationClickListener implements View.OnClickListener {
    final SystemMessageHolder owner;
    final ChatRowItem tag;
    final ApiCallback callback;

    InvitationClickListener(SystemMessageHolder owner, ChatRowItem tag, ApiCallback callback) {
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // getCurrentUser must not return null here, or reading the token throws.
        UserValue user = AccountDatastore.getCurrentUser();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user.getToken());
        params.put("group", tag.getGroupId());
        ApiRequests.createInvitation(params, callback);
    }
}
