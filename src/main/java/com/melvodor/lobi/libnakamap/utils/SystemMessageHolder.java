/*
 * Binds a system message row: the read mark, formatted text and time, and, for the kind
 * "system.created", a created-group panel. In that panel the copy button asks the server for an
 * invitation, whose result is handled later on the same context. The invite button appears only
 * for members and opens the contact list. The no-argument instance only holds nulls, and bindView
 * takes the real holder from the row's tag.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.CustomTextView;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.chat.activity.ChatListAdapter;

import java.util.List;

public final class SystemMessageHolder implements ChatRowBinder {

    /**
     * Only this exact kind shows the created-group panel; any other kind, including null, hides
     * it.
     */
    private final String systemType = "system.created";

    public final View rootView, readMark;
    public final TextView time;
    public final CustomTextView message;
    public final LinearLayout createdGroup;
    public final Button copyButton, inviteButton;

    /**
     * Binder-only instance with every view field null. bindView works on it because it reads views
     * from the row's tag, not from this.
     */
    public SystemMessageHolder() {
        rootView = null;
        readMark = null;
        time = null;
        message = null;
        createdGroup = null;
        copyButton = null;
        inviteButton = null;
    }

    /**
     * Caches the row's views by id. A missing id leaves its field null, and bindView would then
     * throw when it uses that field.
     */
    private SystemMessageHolder(View rootView) {
        super();
        this.rootView = rootView;
        time = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_system_message_time);
        message = (CustomTextView) rootView
                .findViewById(R.id.lobi_chat_list_system_message_message);
        createdGroup = (LinearLayout) rootView
                .findViewById(R.id.lobi_chat_list_system_message_creted_group);
        inviteButton = (Button) rootView
                .findViewById(R.id.lobi_chat_list_system_message_invitation_button);
        copyButton = (Button) rootView
                .findViewById(R.id.lobi_chat_list_system_message_copy_button);

        readMark = rootView
                .findViewById(R.id.lobi_chat_list_item_read_mark);
    }

    @Override
    public Object createHolder(View rootView) {
        return new SystemMessageHolder(rootView);
    }

    @Override
    public void bindView(Context context, ChatListAdapter adapter, View parent, ChatRowItem item, List<JoinCondition> joinConditions) {
        // The holder must have been stored as the row's tag by the caller of createHolder.
        SystemMessageHolder systemMessageHolder = (SystemMessageHolder) parent.getTag();
        ChatValue chatValue = (ChatValue) item.getValue();
        ChatViewHelper.bindReadMark(systemMessageHolder.readMark, item.getReadState(), item.getListener());

        systemMessageHolder.message.setText(ChatViewHelper.formatMessage(context, item, chatValue.getMessage()));
        systemMessageHolder.time.setText(TimeFormat.formatDateTime(chatValue.getCreatedTime()));
        // equals is called on the constant, so a null kind goes to the else branch instead of
        // throwing.
        if (systemType.equals(chatValue.getKind())) {
            systemMessageHolder.createdGroup.setVisibility(View.VISIBLE);
            // The same context is passed twice: once to the ApiCallback superclass and once for
            // handling the result.
            InvitationCallback listener = new InvitationCallback(this, context, context);

            // A new callback and listener are built on each bind, so the request always targets
            // the group of the item currently bound.
            systemMessageHolder.copyButton
                    .setOnClickListener(new InvitationClickListener(this, item, listener));

            // The invite button is hidden from those outside the group. Members get a listener that
            // opens the contact list.
            if (!item.isMember()) {
                systemMessageHolder.inviteButton.setVisibility(View.GONE);
            } else {
                systemMessageHolder.inviteButton.setVisibility(View.VISIBLE);
                systemMessageHolder.inviteButton
                        .setOnClickListener(new OpenContactsClickListener(this, item));
            }
        } else {
            // The panel is hidden on every bind of another kind, so a reused row cannot show a
            // panel left from an earlier created message.
            systemMessageHolder.createdGroup.setVisibility(View.GONE);
        }
    }
}
