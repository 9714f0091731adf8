package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ChatPopupMenu;
import com.melvodor.lobi.libnakamap.components.CustomTextView;
import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.chat.activity.ChatListAdapter;
import com.melvodor.lobi.sdk.chat.activity.ChatReplyHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the chat row binders share: the row's menu, its header, message, picture and read mark.
 */
public final class ChatViewHelper {
    /**
     * Copies the message of the ChatRowItem in the long-pressed view's tag.
     */
    static final View.OnLongClickListener copyTextListener = new CopyTextLongClickListener();

    /**
     * The menu of a chat's row: reply to it, and delete it when it is the user's own or accuse its
     * author when it is another's.
     */
    public static ChatPopupMenu createPopupMenu(final Context context, final ChatRowItem item) {
        // Cast without a check, so this menu may only be built for chat rows, never for rows of
        // type ItemTypeUtils.TYPE_AD.
        final ChatValue chat = (ChatValue) item.getValue();
        final ChatPopupMenu menu = new ChatPopupMenu(context);
        menu.addItem(R.string.lobi_chat_reply, new Runnable() {
            @Override
            public void run() {
                final Bundle bundle = new Bundle();
                bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/reply");
                // A reply to a reply goes to the root chat, so threads stay one level deep:
                // replying to B, which replies to A, opens A's thread.
                bundle.putString("chat_reply_to", chat.getReplyTo() == null ? chat.getId() : chat.getReplyTo());
                // The reply screen gets the group detail kept on the device for this group and
                // user.
                bundle.putParcelable("GroupDetailValue", TransactionDatastore.getGroupDetail(item.getGroupId(),
                        item.getUserId()));
                PathRouter.startPath(bundle);
            }
        });
        // Only the author gets delete; everyone else gets accuse instead, never both.
        if (TextUtils.equals(chat.getUser().getUid(), item.getUserId())) {
            menu.addItem(R.string.lobi_delete, new Runnable() {
                @Override
                public void run() {
                    final Map<String, String> params = new HashMap<String, String>();
                    // The request carries the current account's token; the group's id is sent as
                    // uid.
                    params.put("token", AccountDatastore.getCurrentUser().getToken());
                    params.put("uid", item.getGroupId());
                    params.put("id", chat.getId());
                    // the row goes when the chat stream tells of the deletion
                    ApiRequests.removeChat(params, new ApiCallback<Object>(context) {
                    });
                }
            });
        } else {
            menu.addItem(R.string.lobi_accuse, new Runnable() {
                @Override
                public void run() {
                    // The accuse listener is driven directly, with no view behind the tap.
                    new AccuseClickListener(context, menu, chat.getUser().getUid()).onClick(null);
                }
            });
        }
        return menu;
    }

    /**
     * The author's icon (a tap opens the profile), name and how long ago the chat was posted.
     */
    public static void bindHeader(final Context context, ChatListAdapter adapter, ChatRowItem item,
            ImageLoaderView icon, TextView userName, TextView time) {
        final ChatValue chat = (ChatValue) item.getValue();
        final UserValue user = chat.getUser();
        icon.loadImage(user.getIcon());
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChatReplyHelper(context).openProfile(user);
            }
        });
        userName.setText(user.getName());
        // The created time is in seconds and formatRelativeTime takes milliseconds: 1700000000 s
        // becomes 1700000000000 ms, computed as a long.
        time.setText(TimeFormat.formatRelativeTime(context, chat.getCreatedTime() * 1000));
    }

    /**
     * The message (hidden when empty) and the chat's picture, if it has one.
     */
    public static void bindMessage(Context context, View parent, ChatRowItem item, CustomTextView message,
            ImageLoaderView picture, FrameLayout pictureContainer, LinearLayout pictureDescription, TextView pictureCount,
            List<JoinCondition> joinConditions) {
        final ChatValue chat = (ChatValue) item.getValue();
        // formatMessage turns a null message into "", so a chat of only a picture hides the text
        // view.
        final CharSequence text = formatMessage(context, item, chat.getMessage());
        message.setText(text);
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Always hidden here; this binder never shows a picture description.
        pictureDescription.setVisibility(View.GONE);
        if (chat.getImage() != null) {
            pictureContainer.setVisibility(View.VISIBLE);
            // The picture's tag holds the row's item, the form copyTextListener expects of a
            // long-pressed view.
            picture.setTag(item);
            picture.loadImage(chat.getImage());
        } else {
            pictureContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A stamp shows as the line that one was sent; this server has no stamp art.
     */
    public static void bindStampMessage(Context context, ChatRowItem item, CustomTextView message,
            ImageLoaderView picture, FrameLayout pictureContainer, LinearLayout pictureDescription) {
        message.setVisibility(View.VISIBLE);
        message.setText(context.getString(R.string.lobi_sent_stamp));
        // The picture stays hidden for stamps, since getImage holds the stamp's uid there, not a
        // picture URL.
        pictureContainer.setVisibility(View.GONE);
    }

    /**
     * The mark shows on the row up to which the user had read (readState 1).
     */
    public static void bindReadMark(View readMark, int readState, ChatItemListener listener) {
        // Any readState other than 1, such as 0, hides the mark.
        readMark.setVisibility(readState == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the user of detail may post in the group: it is theirs or they were invited.
     */
    public static boolean isJoined(GroupDetailValue detail) {
        // A null detail, a null type or any type other than mine or invited gives false.
        return detail != null && ("mine".equals(detail.getType()) || "invited".equals(detail.getType()));
    }

    /**
     * Opens the group's chat with the group fetched afresh, so detail (the one kept) is not
     * needed.
     */
    public static void openGroup(String groupId, GroupDetailValue detail) {
        // The SDK's own context is used, so callers need not hold one.
        new ChatReplyHelper(LobiCore.sharedInstance().getContext()).openGroupChat(groupId);
    }

    /**
     * The text a row shows for message.
     */
    public static CharSequence formatMessage(Context context, ChatRowItem item, String message) {
        // Never returns null, so bindMessage always has text to set and test.
        return message == null ? "" : message;
    }
}
