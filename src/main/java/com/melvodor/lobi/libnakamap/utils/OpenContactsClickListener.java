/*
 * When a group member taps the invite button on a group-created system message, opens the contact
 * list for the row's user and group.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.view.View;

import com.melvodor.lobi.sdk.activity.group.ContactListActivity;

final class OpenContactsClickListener implements View.OnClickListener {
    final SystemMessageHolder owner;
    final ChatRowItem tag;

    OpenContactsClickListener(SystemMessageHolder owner, ChatRowItem tag) {
        super();
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        ContactListActivity.startContactsListFromChatGroupInfo(tag.getUserId(), tag.getGroupId());
    }
}
