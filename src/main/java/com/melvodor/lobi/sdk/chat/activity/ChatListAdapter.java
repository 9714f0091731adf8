package com.melvodor.lobi.sdk.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.LightBox;
import com.melvodor.lobi.libnakamap.components.OnImageLoadedListener;
import com.melvodor.lobi.libnakamap.components.OnImageSaveListener;
import com.melvodor.lobi.libnakamap.utils.ChatItemHolder;
import com.melvodor.lobi.libnakamap.utils.ChatLayoutHelper;
import com.melvodor.lobi.libnakamap.utils.ChatMessageHolder;
import com.melvodor.lobi.libnakamap.utils.ChatRowBinder;
import com.melvodor.lobi.libnakamap.utils.ChatRowItem;
import com.melvodor.lobi.libnakamap.utils.ItemTypeUtils;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.utils.SystemMessageHolder;
import com.melvodor.lobi.libnakamap.value.AdValue;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a chat list: a group's chats, newest first, with ads among them (sortOrder -1), or
 * a chat and its replies, oldest first (sortOrder 1). Rows are told apart by ChatItemType and
 * bound by the row binders; a chat's picture zooms when tapped and is saved when pressed long.
 */
public class ChatListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    final Context context;
    final int sortOrder;
    final LightBox imageZoomer;
    private final ChatLayoutHelper layoutHelper;
    private final ItemOrderComparator order = new ItemOrderComparator(this);
    private final OnImageClickListener imageClickListener = new ImageZoomListener(this);
    private final OnImageLoadedListener imageLoadedListener = new ImageLoadedListener(this);
    private final OnImageSaveListener imageSaveListener = new SaveImageToastListener(this);
    /**
     * Indexed by view type ordinal: CHAT_LEFT, CHAT_RIGHT, CHAT_REPLY, SYSTEM. AD has no entry, so
     * getView binds ads itself and must never reach binders with the AD ordinal.
     */
    private final ChatRowBinder[] binders = { new ChatMessageHolder(), new ChatMessageHolder(), new ChatItemHolder(),
            new SystemMessageHolder() };
    /**
     * One layout per ChatItemType, in ordinal order. A new type needs its layout added here at its
     * ordinal.
     */
    private static final int[] layouts = { R.layout.lobi_chat_list_left_item, R.layout.lobi_chat_list_right_item,
            R.layout.lobi_chat_reply_list_left_item, R.layout.lobi_chat_list_system_message, R.layout.lobi_chat_list_ad_item };
    private final List<ChatRowItem> items = new ArrayList<ChatRowItem>();
    private final String userId;
    private final String groupId;
    private GroupValue group;
    private boolean member;
    private String readMarkChatId;
    /**
     * Stays idle unless the list reports scroll changes to this adapter through
     * onScrollStateChanged.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    /**
     * The list that userId sees of the group groupId.
     */
    public ChatListAdapter(Context context, String userId, String groupId, int sortOrder) {
        this.context = context;
        this.userId = userId;
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.imageZoomer = new LightBox(context);
        this.layoutHelper = new ChatLayoutHelper(context);
    }

    /**
     * The group the chats are in, and whether the user is a member: rows made from now on carry
     * them (refresh remakes the rows there are).
     */
    public void setGroup(GroupValue group, boolean member) {
        this.group = group;
        this.member = member;
    }

    /**
     * Group and membership are captured now, so rows made before a later setGroup keep the old
     * ones until refresh. The read state is 1 only for the chat set by setReadMark. The chat's id
     * must not be null.
     */
    private ChatRowItem row(ChatValue chat) {
        return new ChatRowItem("", chat.getId(), chat.getType(), layoutHelper, chat, group, userId, groupId, member,
                false, chat.getId().equals(readMarkChatId) ? 1 : 0);
    }

    /**
     * Puts row in rows at its place among the chats (ads stay where they are), in place of a row
     * of the same chat.
     */
    private void put(List<ChatRowItem> rows, ChatRowItem row) {
        // Removing first keeps at most one row per chat. The new row then goes before the first
        // chat row that orders after it, so equal rows keep their earlier order. Ads are skipped
        // in the comparison and stay where they are. With no later chat, the row goes at the end.
        remove(rows, row.getId());
        int at = rows.size();
        for (int i = 0; i < rows.size(); i++) {
            if (ItemTypeUtils.isChatType(rows.get(i).getType()) && order.compare(row, rows.get(i)) < 0) {
                at = i;
                break;
            }
        }
        rows.add(at, row);
    }

    /**
     * Only chat rows match. Returns the index the row had before removal, or -1.
     */
    private static int remove(List<ChatRowItem> rows, String chatId) {
        for (int i = 0; i < rows.size(); i++) {
            if (ItemTypeUtils.isChatType(rows.get(i).getType()) && rows.get(i).getId().equals(chatId)) {
                rows.remove(i);
                return i;
            }
        }
        return -1;
    }

    public void addChat(ChatValue chat) {
        put(items, row(chat));
        notifyDataSetChanged();
    }

    /**
     * A single notify follows all the puts. Each put scans the rows, so n chats cost n passes.
     */
    public void addChats(List<ChatValue> chats) {
        for (ChatValue chat : chats) {
            put(items, row(chat));
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the row of the chat; its position, or -1 when there was none.
     */
    public int removeChat(String chatId) {
        // The list is notified even when no row was removed.
        final int position = remove(items, chatId);
        notifyDataSetChanged();
        return position;
    }

    /**
     * The rows there are with chats put in, or null when there are no chats to put.
     */
    public List<ChatRowItem> buildItems(List<ChatValue> chats) {
        // An empty list gives null, not an empty list, so callers must check. The copy leaves
        // items untouched until setItems swaps the rows in.
        if (chats.isEmpty()) {
            return null;
        }
        final List<ChatRowItem> rows = new ArrayList<ChatRowItem>(items);
        for (ChatValue chat : chats) {
            put(rows, row(chat));
        }
        return rows;
    }

    public void setItems(List<ChatRowItem> rows) {
        items.clear();
        // The rows are copied, so later changes to the caller's list do not show here.
        items.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Puts chats in among the rows.
     */
    public void setChats(List<ChatValue> chats) {
        final List<ChatRowItem> rows = buildItems(chats);
        if (rows != null) {
            setItems(rows);
        }
    }

    /**
     * The rows themselves, to put ads in.
     */
    public List<ChatRowItem> getItems() {
        // The live list: a change made through it shows only after notifyDataSetChanged.
        return items;
    }

    public ChatRowItem getChatItem(int position) {
        return items.get(position);
    }

    public int getPosition(ChatRowItem item) {
        return items.indexOf(item);
    }

    /**
     * Ads and other non-chat rows are not counted.
     */
    public int getChatCount() {
        int count = 0;
        for (ChatRowItem item : items) {
            count += ItemTypeUtils.isChatType(item.getType()) ? 1 : 0;
        }
        return count;
    }

    /**
     * Remakes the rows with the group and membership set now.
     */
    public void refresh() {
        for (int i = 0; i < items.size(); i++) {
            if (ItemTypeUtils.isChatType(items.get(i).getType())) {
                // Only chat rows are remade, and ads stay. The read mark carries over through
                // row().
                items.set(i, row((ChatValue) items.get(i).getValue()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Puts the read mark on the row of the chat chatId (none for null).
     */
    public void setReadMark(String chatId) {
        readMarkChatId = chatId;
        for (ChatRowItem item : items) {
            // Every row, ads included, is set. TextUtils.equals accepts null, so a null chatId
            // clears every mark.
            item.setReadState(TextUtils.equals(item.getId(), chatId) ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    public int getScrollState() {
        return scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows are inserted and are not stable.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, and that is every ChatItemType ordinal.
        return ChatItemType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        final ChatRowItem item = items.get(position);
        // Any non-chat row is shown as an ad.
        if (!ItemTypeUtils.isChatType(item.getType())) {
            return ChatItemType.AD.ordinal();
        }
        // System messages are chat rows whose type starts with "system.".
        if (item.getType().startsWith("system.")) {
            return ChatItemType.SYSTEM.ordinal();
        }
        final ChatValue chat = (ChatValue) item.getValue();
        // 0 for newest-first lists, 1 otherwise. The last argument is true when someone other than
        // the user wrote the chat. The result indexes layouts and binders, so it must be a
        // ChatItemType ordinal other than AD.
        return layoutHelper.getChatItemType(sortOrder < 0 ? 0 : 1, userId,
                !TextUtils.equals(chat.getUser().getUid(), userId));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        final ChatRowItem item = items.get(position);
        View row = convertView;
        if (row == null) {
            // ListView recycles a view only for rows of the same view type, so the holder and
            // listeners set here stay valid when the view is reused. Ad rows get no holder.
            row = LayoutInflater.from(context).inflate(layouts[type], parent, false);
            if (type < binders.length) {
                row.setTag(binders[type].createHolder(row));
            }
            // Listeners are set once per view. They act on the view they are handed, so a recycled
            // row works for whichever chat it now shows.
            listenToPicture((ImageLoaderView) row.findViewById(R.id.lobi_chat_list_item_picture));
        }
        if (type == ChatItemType.AD.ordinal()) {
            bindAd(row, (AdValue) item.getValue());
            return row;
        }
        binders[type].bindView(context, this, row, item, null);
        return row;
    }

    /**
     * A row's picture (none in some rows) zooms when tapped and is saved when pressed long,
     * whichever chat the row shows.
     */
    private void listenToPicture(ImageLoaderView picture) {
        // Ad and system layouts may have no picture view.
        if (picture == null) {
            return;
        }
        picture.setOnImageLoadedListener(imageLoadedListener);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.onImageClick((ImageView) v);
            }
        });
        picture.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is consumed only when a picture was saved.
                return saveImage((ImageView) v);
            }
        });
    }

    /**
     * An ad shows its picture; a tap opens its app in the store.
     */
    private void bindAd(View row, final AdValue ad) {
        ((ImageLoaderView) row.findViewById(R.id.lobi_chat_list_ad_item_image)).loadImage(ad.getCreative());
        ((TextView) row.findViewById(R.id.lobi_chat_list_ad_item_title)).setText(ad.getTarget());
        // The click listener is replaced on every bind, so a recycled ad row opens the ad it now
        // shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Starting from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.getTarget()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    // With no app for market: links, the tap is only logged.
                    Log.w("lobi-sdk", "[inline] no store app");
                }
            }
        });
    }

    private boolean saveImage(ImageView image) {
        // Only bitmap drawables can be saved. For anything else the method returns false, so the
        // long press is not consumed.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                ((BitmapDrawable) image.getDrawable()).getBitmap(), "lobi", null);
        imageSaveListener.onImageSave(image);
        return true;
    }
}
