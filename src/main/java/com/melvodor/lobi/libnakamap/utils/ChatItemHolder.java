/*
 * Binds a chat row that shows either a text message or a stamp, without reply threads. The public
 * no-argument instance holds only nulls and serves as the binder. createHolder builds a real
 * holder from an inflated row, and the caller must store it as that row's tag, because bindView
 * reads every view from parent.getTag() rather than from this. For text messages the like and
 * dislike areas are hidden, the balloon copies text on long press, and links go through a
 * LinkSpanFactory listener. For stamps those areas are removed from the layout and long press is
 * cleared.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;
import com.melvodor.lobi.libnakamap.components.CustomTextView;
import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.chat.activity.ChatListAdapter;

import java.util.List;

public final class ChatItemHolder implements ChatRowBinder {

    public final View rootView, readMark;
    public final ImageLoaderView icon, picture;
    public final TextView userName, time, likeText, dislikeText, pictureCount;
    public final CustomTextView message;
    public final FrameLayout pictureContainer, messageBalloon;
    public final LinearLayout pictureDescription, likeContainer, dislikeContainer;
    public final ImageView likeButton, dislikeButton, moreButton;

    /**
     * Binder-only instance with every view field null. createHolder and bindView still work on it
     * because neither reads its own fields, but touching any field throws NullPointerException.
     */
    public ChatItemHolder() {
        super();
        rootView = null;
        icon = null;
        userName = null;
        time = null;
        message = null;
        picture = null;
        pictureContainer = null;
        pictureDescription = null;
        pictureCount = null;
        likeText = null;
        dislikeText = null;
        likeButton = null;
        dislikeButton = null;
        likeContainer = null;
        dislikeContainer = null;
        moreButton = null;
        readMark = null;
        messageBalloon = null;
    }

    /**
     * Looks up each view once by id, so binding this row again needs no further searching. A
     * missing id leaves its field null, and a view of another type fails the cast here.
     */
    private ChatItemHolder(View rootView) {
        super();
        this.rootView = rootView;
        icon = (ImageLoaderView) rootView
                .findViewById(R.id.lobi_chat_list_item_icon);
        userName = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_item_user_name);
        time = (TextView) rootView.findViewById(R.id.lobi_chat_list_item_time);
        message = (CustomTextView) rootView
                .findViewById(R.id.lobi_chat_list_item_message);
        picture = (ImageLoaderView) rootView
                .findViewById(R.id.lobi_chat_list_item_picture);
        pictureContainer = (FrameLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_picture_container);
        pictureDescription = (LinearLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_picture_description);
        pictureCount = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_item_picture_count);

        likeText = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_item_like_text);
        dislikeText = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_item_dislike_text);
        likeButton = (ImageView) rootView
                .findViewById(R.id.lobi_chat_list_item_like_button);
        dislikeButton = (ImageView) rootView
                .findViewById(R.id.lobi_chat_list_item_dislike_button);
        likeContainer = (LinearLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_like_container);
        dislikeContainer = (LinearLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_dislike_container);

        moreButton = (ImageView) rootView
                .findViewById(R.id.lobi_chat_list_more);

        readMark = rootView
                .findViewById(R.id.lobi_chat_list_item_read_mark);

        messageBalloon = (FrameLayout)rootView
                .findViewById(R.id.lobi_chat_list_item_message_balloon);
    }

    /**
     * bindView expects this result to be stored as the row view's tag.
     */
    @Override
    public Object createHolder(View rootView) {
        return new ChatItemHolder(rootView);
    }

    @Override
    public void bindView(Context context, ChatListAdapter adapter, View parent, ChatRowItem item, List<JoinCondition> joinConditions) {
        // The holder comes from the row's tag rather than from this, which lets a single binder
        // instance bind every row.
        final ChatItemHolder holder = (ChatItemHolder) parent.getTag();
        // The item's value must be a ChatValue, or the cast throws.
        final ChatValue chatValue = (ChatValue) item.getValue();

        // A fresh menu and click listener are built on each bind, so the more button always acts
        // on the item currently bound.
        final ChatPopupMenu menu = ChatViewHelper.createPopupMenu(context, item);
        holder.moreButton.setOnClickListener(new ChatItemMenuClickListener(this, menu));

        ChatViewHelper.bindHeader(context, adapter, item, holder.icon, holder.userName, holder.time);

        // Only the exact type "stamp" takes the stamp branch. Because equals is called on the
        // literal, a null type counts as a text message instead of throwing.
        final boolean isStamp = "stamp".equals(chatValue.getType());

        if (isStamp == false) {
            // Passes null join conditions, unlike ChatMessageHolder, which passes joinConditions.
            ChatViewHelper.bindMessage(context, parent, item, holder.message, holder.picture, holder.pictureContainer, holder.pictureDescription, holder.pictureCount, null);

            // Both reaction containers are found from the root view and hidden. INVISIBLE keeps
            // the space they take in the layout, unlike the GONE used for stamps.
            final int[] targetIDs = { R.id.lobi_chat_list_item_like_container, R.id.lobi_chat_list_item_dislike_container, };
            for(int target : targetIDs) {
                holder.rootView.findViewById(target).setVisibility(View.INVISIBLE);
            }

            holder.likeContainer.setVisibility(View.INVISIBLE);
            holder.dislikeContainer.setVisibility(View.INVISIBLE);

            // The balloon's tag carries the item so the shared copyTextListener can read the
            // message text on long press.
            holder.messageBalloon.setTag(item);
            holder.messageBalloon.setOnLongClickListener(ChatViewHelper.copyTextListener);
            holder.message.setOnTextLinkClickedListener(LinkSpanFactory.create("/invitation", " "));
        } else {
            // For stamps, GONE removes the reaction containers from the layout entirely.
            holder.likeContainer.setVisibility(View.GONE);
            holder.dislikeContainer.setVisibility(View.GONE);
            // Clears any long-press listener left from an earlier text-message bind of the same
            // row view, so a stamp cannot be copied.
            holder.messageBalloon.setOnLongClickListener(null);
            ChatViewHelper.bindStampMessage(context, item, holder.message, holder.picture, holder.pictureContainer, holder.pictureDescription);
        }
    }
}
