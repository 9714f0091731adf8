/*
 * Binds a full chat message row: the read mark, a balloon styled by sender and shout kind, the
 * header, taps that open or join the group, text and pictures, references and a reply button. The
 * public no-argument instance is an all-null binder. createHolder makes a holder from an inflated
 * row, and bindView reads that holder back from the row's tag, so the caller must store it there.
 * Stamp messages skip options and replies and get a transparent balloon. The item's listener is
 * told when the row is bound and again when the chat value is bound alongside the reference
 * container.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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

public final class ChatMessageHolder implements ChatRowBinder {

    public final ImageLoaderView icon, picture, replyPicture;
    /**
     * Each one wraps a single reply slot container and caches that slot's views.
     */
    public final ReplyViewHolder replyOneHolder, replyTwoHolder;
    public final TextView userName, time, likeText, dislikeText, replyText, pictureCount;
    public final CustomTextView message;
    public final FrameLayout pictureContainer, messageBalloon, replyOneContainer, replyTwoContainer, replyPictureContainer;
    public final LinearLayout pictureDescription, likeContainer, dislikeContainer, repliesContainer, optionsContainer, referContainer;
    public final ImageView shoutIcon, likeButton, dislikeButton, moreButton, replyButtonImage;
    public final LinearLayout replyButton;
    public final View readMark, pictureDescriptionView;

    /**
     * Binder-only instance with every field null. It is safe to call createHolder and bindView on
     * it, because neither reads its own fields.
     */
    public ChatMessageHolder() {
        super();
        icon = null;
        userName = null;
        time = null;
        message = null;
        picture = null;
        pictureContainer = null;
        pictureDescription = null;
        pictureCount = null;
        messageBalloon = null;
        shoutIcon = null;
        likeText = null;
        dislikeText = null;
        likeButton = null;
        dislikeButton = null;
        likeContainer = null;
        dislikeContainer = null;
        moreButton = null;
        repliesContainer = null;
        replyOneContainer = null;
        replyTwoContainer = null;
        replyOneHolder = null;
        replyTwoHolder = null;
        replyText = null;
        replyButton = null;
        replyButtonImage = null;
        readMark = null;
        optionsContainer = null;
        replyPictureContainer = null;
        replyPicture = null;
        pictureDescriptionView = null;
        referContainer = null;
    }

    /**
     * Caches views by id. The two ReplyViewHolders search inside the reply slot containers, so
     * both slots must exist in the layout, or the ReplyViewHolder constructor calls findViewById
     * on null and throws.
     */
    private ChatMessageHolder(View rootView) {
        super();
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
        messageBalloon = (FrameLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_message_balloon);
        shoutIcon = (ImageView) rootView
                .findViewById(R.id.lobi_chat_list_stamp_shout_ico);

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

        repliesContainer = (LinearLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_replies_container);
        replyOneContainer = (FrameLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_replies_reply_one);
        replyTwoContainer = (FrameLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_replies_reply_two);

        replyOneHolder = new ReplyViewHolder(replyOneContainer);
        replyTwoHolder = new ReplyViewHolder(replyTwoContainer);

        replyText = (TextView) rootView
                .findViewById(R.id.lobi_chat_list_item_reply_text);
        replyButton = (LinearLayout) rootView
                .findViewById(R.id.lobi_chat_list_item_reply_button);
        replyButtonImage = (ImageView)rootView
                .findViewById(R.id.lobi_chat_list_item_reply_button_image);

        readMark = rootView
                .findViewById(R.id.lobi_chat_list_item_read_mark);

        optionsContainer = (LinearLayout)rootView
                .findViewById(R.id.lobi_chat_list_item_options_container);

        replyPictureContainer = (FrameLayout)rootView
                .findViewById(R.id.lobi_chat_reply_picture_container);
        replyPicture = (ImageLoaderView) rootView
                .findViewById(R.id.lobi_chat_reply_picture);

        // This uses the same id as pictureDescription, kept here as a plain View.
        pictureDescriptionView = rootView
                .findViewById(R.id.lobi_chat_list_item_picture_description);

        referContainer = (LinearLayout)rootView
                .findViewById(R.id.lobi_chat_list_item_refers_container);
    }

    @Override
    public Object createHolder(View rootView) {
        return new ChatMessageHolder(rootView);
    }

    @Override
    public void bindView(Context context, ChatListAdapter adapter, View parent, ChatRowItem item, List<JoinCondition> joinConditions) {
        // The holder comes from the row's tag, so this binder never touches its own null fields.
        final ChatMessageHolder holder = (ChatMessageHolder) parent.getTag();
        final ChatValue chatValue = (ChatValue) item.getValue();
        ChatDateLabeler.label(item.getGroupId(), chatValue.getCreatedTime());
        ChatViewHelper.bindReadMark(holder.readMark, item.getReadState(), item.getListener());

        // A new menu and listener are built on each bind, so the more button acts on the item
        // currently bound.
        final ChatPopupMenu menu = ChatViewHelper.createPopupMenu(context, item);
        holder.moreButton.setOnClickListener(new ChatMenuClickListener(this, menu));

        // The message is drawn on the left when its author's uid differs from the row's user id.
        // For example, author "a" and row user "b" give isLeft true. TextUtils.equals treats two
        // nulls as equal, which gives right.
        final boolean isLeft = !TextUtils.equals(chatValue.getUser().getUid(), item.getUserId());
        final boolean isShout = "shout".equals(chatValue.getKind());
        final FrameLayout messageBalloon = holder.messageBalloon;
        final ImageView shoutIcon = holder.shoutIcon;

        messageBalloon.setVisibility(View.VISIBLE);
        shoutIcon.setVisibility(isShout ? View.VISIBLE : View.GONE);
        // Two flags choose one of four drawables. Another user's shout picks
        // lobi_balloon_left_shout, and the user's own plain message picks lobi_balloon_right.
        messageBalloon.setBackgroundResource(isLeft ? isShout ? R.drawable.lobi_balloon_left_shout
                : R.drawable.lobi_balloon_left : isShout ? R.drawable.lobi_balloon_right_shout
                : R.drawable.lobi_balloon_right);
        messageBalloon.setTag(item);
        // Text messages replace this listener with ChatViewHelper.copyTextListener below, so only
        // stamps keep this one.
        messageBalloon.setOnLongClickListener(new CopyTextLongClickListener());

        // bind icon, user name and time
        ChatViewHelper.bindHeader(context, adapter, item, holder.icon, holder.userName, holder.time);
        // The listener receives the row view and the item's adapter position before the message
        // body is bound.
        item.getListener().onItemBound(parent, adapter.getPosition(item));

        // A null type counts as not a stamp, because equals is called on the literal.
        final boolean isStamp = "stamp".equals(chatValue.getType());
        if (isStamp == false) {
            // One listener serves taps on both the balloon and the message text, so either tap
            // opens or joins the group.
            ChatItemClickListener clickListener = new ChatItemClickListener(this,
                    chatValue, joinConditions);
            holder.messageBalloon.setOnLongClickListener(ChatViewHelper.copyTextListener);
            holder.messageBalloon.setOnClickListener(clickListener);
            holder.message.setOnClickListener(clickListener);
            holder.message
                    .setOnTextLinkClickedListener(LinkSpanFactory.create(
                            "/invitation", " "));
            holder.optionsContainer.setVisibility(View.VISIBLE);
            holder.repliesContainer.setVisibility(View.VISIBLE);

            ChatViewHelper.bindMessage(context, parent, item, holder.message,
                    holder.picture, holder.pictureContainer, holder.pictureDescription,
                    holder.pictureCount, joinConditions);
            final ChatItemListener listener = item.getListener();
            item.getRefers();
            // What appears in referContainer is left to the item's listener, which receives the
            // chat value along with it.
            listener.onChatValueBound(chatValue, holder.referContainer);

            // These ids, including the two separators, are looked up inside optionsContainer. They
            // must be descendants of it, or findViewById returns null and setVisibility throws.
            final int[] targetIDs = { R.id.lobi_chat_list_item_like_container,
                    R.id.lobi_chat_list_item_bottom_options_separator_0,
                    R.id.lobi_chat_list_item_dislike_container,
                    R.id.lobi_chat_list_item_bottom_options_separator_1, };

            for (int target : targetIDs) {
                holder.optionsContainer.findViewById(target).setVisibility(
                        View.INVISIBLE);
            }

            // INVISIBLE hides the reaction areas but keeps their space, so the options row keeps
            // its layout.
            holder.likeContainer.setVisibility(View.INVISIBLE);
            holder.dislikeContainer.setVisibility(View.INVISIBLE);

            // getReplies and getItems must not return null, or the size check throws.
            final ChatValue.Replies replies = chatValue.getReplies();
            final List<ChatValue> items = replies.getItems();
            boolean replied = false;
            // The label shows getCount, not the number of loaded items. With 2 loaded replies and
            // a count of 5 it reads "5". With no loaded items it shows the plain reply string,
            // whatever the count.
            if (items.size() > 0) {
                int numberOfReplies = replies.getCount();
                String replyString = String.valueOf(numberOfReplies);
                holder.replyText.setText(replyString);

                // Only loaded replies are checked. replied turns true if any of them was written
                // by the row's user, and a reply by that user outside the loaded items does not
                // count.
                for (ChatValue reply : replies.getItems()) {
                    if (TextUtils.equals(reply.getUser().getUid(),
                            item.getUserId())) {
                        replied = true;
                    }
                }
            } else {
                holder.replyText.setText(R.string.lobi_chat_reply);
            }

            // The highlighted icon marks a message the row's user has already replied to.
            holder.replyButtonImage.setImageResource(replied ? R.drawable.lobi_icn_chat_reply_on
                    : R.drawable.lobi_icn_chat_reply);
        } else {
            // This overrides the balloon drawable set above, so stamps show without a bubble.
            holder.messageBalloon.setBackgroundColor(Color.TRANSPARENT);
            holder.optionsContainer.setVisibility(View.GONE);

            // The replies area is emptied and hidden for stamps.
            holder.repliesContainer.removeAllViews();
            holder.repliesContainer.setVisibility(View.GONE);

            ChatViewHelper.bindStampMessage(context, item, holder.message,
                    holder.picture, holder.pictureContainer,
                    holder.pictureDescription);
        }
    }
}
