/*
 * Receives the result of a group join request and completes or abandons the join in the chat
 * screen. On onGroupCleared it reports false to the session callback and hides the loading dialog.
 * On onGroupLoaded it hides the dialog, may post a joined_group event, merges the loaded group
 * into the session's group, starts streaming, and posts JoinSuccessRunnable to the UI thread for
 * the remaining steps. The session context is cast to ChatActivity, so it must be one.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.HashMap;
import java.util.Map;

final class GroupJoinHandler implements GroupListener {
    final JoinSession session;
    final boolean shouldSendJoinEvent;
    final UserValue user;

    GroupJoinHandler(JoinSession session, boolean shouldSendJoinEvent, UserValue user) {
        this.session = session;
        this.shouldSendJoinEvent = shouldSendJoinEvent;
        this.user = user;
    }

    @Override
    public final void onGroupCleared() {
        if (session.callback != null) {
            session.callback.onFinished(false);
        }
        ChatActivity.dismissLoadingDialog(session.context);
    }

    @Override
    public final void onGroupLoaded(GroupValue groupValue) {
        ChatActivity.dismissLoadingDialog(session.context);
        // The event is posted without waiting for its reply, and the join goes on at once;
        // JoinEventCallback adds no handling of its own.
        if (shouldSendJoinEvent) {
            Map<String, String> params = new HashMap<>();
            params.put("token", user.getToken());
            params.put("event", "joined_group");
            params.put("group", session.group.getUid());
            ApiRequests.postEvent(params, new JoinEventCallback(this, session.context));
        }

        // Streaming starts only after the session's group has been updated for the current user's
        // uid. The stream id is read from the freshly loaded value.
        GroupValueUtils.update(groupValue, session.group, user.getUid(), true);
        ((ChatActivity) session.context).startGroupStreaming(groupValue.getStreamId());
        ((ChatActivity) session.context).runOnUiThread(new JoinSuccessRunnable(this));
    }
}
