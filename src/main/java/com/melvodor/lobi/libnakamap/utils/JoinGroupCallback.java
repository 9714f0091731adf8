/*
 * Completes a public-group join that started from a tap on a chat message. When the join reports
 * back, it looks up the group detail for the current user. It opens the group only if the join
 * succeeded, the detail exists and the tapped message had a chat value.
 */
package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.chat.activity.BooleanCallback;

final class JoinGroupCallback implements BooleanCallback {
    final ChatItemClickListener owner;

    final ChatRowItem tag;

    JoinGroupCallback(ChatItemClickListener owner, ChatRowItem tag) {
        super();
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onFinished(boolean joined) {
        final UserValue user = AccountDatastore.getCurrentUser();
        // The lookup keys on the group's uid and the current account's uid, not on the row's group
        // id and user id that ChatItemClickListener uses.
        final GroupDetailValue detail = TransactionDatastore
                .getGroupDetail(tag.getGroup().getUid(),
                        user.getUid());
        if (joined && detail != null && owner.chatValue != null) {
            ChatViewHelper.openGroup(owner.chatValue.getGroupId(), detail);
        }
    }
}
