/*
 * Handles taps on a chat message. It looks up the group detail for the tapped row's group and
 * user. If ChatViewHelper.isJoined accepts that detail, it opens the group. Otherwise it starts a
 * public-group join, and the JoinGroupCallback may open the group once the join finishes.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.view.View;

import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.sdk.chat.activity.ChatActivity;

import java.util.List;

final class ChatItemClickListener implements View.OnClickListener {
    final ChatMessageHolder owner;
    final ChatValue chatValue;
    final List<JoinCondition> joinConditions;

    ChatItemClickListener(ChatMessageHolder owner, ChatValue value,
            List<JoinCondition> joinConditions) {
        super();
        this.owner = owner;
        this.chatValue = value;
        this.joinConditions = joinConditions;
        }

    @Override
    public void onClick(View view) {
        // The tapped view's tag must be a ChatRowItem, or this cast throws.
        final ChatRowItem tag = (ChatRowItem) view.getTag();
        final GroupDetailValue detail = TransactionDatastore.getGroupDetail(
                tag.getGroupId(), tag.getUserId());
        if (ChatViewHelper.isJoined(detail)) {
            // Without a chat value there is no group id to open, so a joined user's tap does
            // nothing.
            if (chatValue != null) {
                ChatViewHelper.openGroup(chatValue.getGroupId(), detail);
            }
        } else {
            ChatActivity.joinPublicGroup(view.getContext(), tag.getGroup(), joinConditions,
                    true, new JoinGroupCallback(this, tag));
        }
    }
}
