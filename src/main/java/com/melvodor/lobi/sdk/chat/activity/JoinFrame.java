package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.utils.ChatViewHelper;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.R;

/**
 * The frame a group's chat shows to a user who is not in the group: a public group offers to join
 * it, a private one says it is closed.
 */
final class JoinFrame implements View.OnClickListener {
    private final ChatActivity activity;
    private final View frame;
    private final TextView message;
    private final View button;

    /**
     * The views must already be in the activity's layout. They are looked up once, and the
     * button's listener is set here.
     */
    JoinFrame(ChatActivity activity) {
        this.activity = activity;
        frame = activity.findViewById(R.id.lobi_chat_public_join_frame);
        message = (TextView) activity.findViewById(R.id.lobi_chat_public_join_message);
        button = activity.findViewById(R.id.lobi_chat_public_join_button);
        button.setOnClickListener(this);
    }

    /**
     * Shows the frame for the group's details the chat has now.
     */
    void refresh() {
        final GroupDetailValue detail = activity.mGroupDetail;
        // With no details yet, or when the user already belongs to the group, the frame hides.
        if (detail == null || ChatViewHelper.isJoined(detail)) {
            frame.setVisibility(View.GONE);
            return;
        }
        frame.setVisibility(View.VISIBLE);
        message.setText(detail.isPublic() ? R.string.lobi_join_this : R.string.lobi_you_havent_join_into_private_group);
        // the group itself is needed to join: it has come when the chats have
        button.setVisibility(detail.isPublic() && activity.mGroup != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The button is shown only when refresh saw mGroup set, so a click joins with the group
        // the chat has now.
        ChatActivity.joinPublicGroup(activity, activity.mGroup, null, true, null);
    }
}
