/*
 * List adapter for the leader change member list. addUsers appends pages of users and notifies the
 * list. LoadMoreScrollListener compares the count set through setMembersCount with getCount to
 * decide when paging stops. getView fills each row from the user at its position through a cached
 * UserRowHolder.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List of users for the leader change screen; membersCount holds the expected total, apart from
 * how many users are loaded.
 */
public final class UserListAdapter extends BaseAdapter implements AbsListView.RecyclerListener {
    private final LayoutInflater inflater;
    /**
     * Only addUsers changes this list, and nothing here removes entries, so getCount never falls.
     */
    private List<UserValue> users;
    private int membersCount;
    final ChatGroupInfoLeaderChange activity;

    public UserListAdapter(ChatGroupInfoLeaderChange activity, final Context context) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        users = new ArrayList<UserValue>();
    }

    /**
     * Total member count as last set; 0 until setMembersCount is first called.
     */
    public final int getMembersCount() {
        return membersCount;
    }

    public final void setMembersCount(final int membersCount) {
        this.membersCount = membersCount;
    }

    /**
     * Duplicates are not filtered, so a page that is added twice shows its users twice.
     */
    public final void addUsers(final Collection<UserValue> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Counts only the loaded users, not the total returned by getMembersCount.
     */
    @Override public final int getCount() { return users.size(); }

    /**
     * Returns the position boxed as an Integer, not the user at that position.
     */
    @Override public final Object getItem(final int position) { return Integer.valueOf(position); }

    @Override public final long getItemId(final int position) { return position; }

    @Override public final void onMovedToScrapHeap(View view) {
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        ListRow listRow;

        // A null convertView means there is no row to reuse, so a new row is inflated and its
        // child views are looked up once and cached in the tag.
        if (convertView == null) {
            listRow = (ListRow) inflater.inflate(R.layout.lobi_chat_group_info_leader_change_item, null);

            UserRowViews v = new UserRowViews();

            // Component 0 must be a FrameLayout holding the image view, and component 1 must be a
            // TwoLine holding the name and detail text views.
            ImageLoaderView iconView = (ImageLoaderView) ((FrameLayout) listRow.getComponent(0)).findViewById(R.id.lobi_list_row_content_image_loader_big_image_view);
            v.iconView = iconView;

            ListRow.TwoLine twoLine = ((ListRow.TwoLine) listRow.getComponent(1));
            v.nameView = twoLine.getTextView(0);
            v.detailView = twoLine.getTextView(1);

            listRow.setTag(new UserRowHolder(v.iconView, v.nameView, v.detailView));
        } else {
            listRow = (ListRow) convertView;
        }

        // A reused row must still carry the UserRowHolder tag that was set when it was inflated.
        final UserRowHolder viewHolder = (UserRowHolder) listRow.getTag();

        final UserValue user = users.get(position);
        viewHolder.iconView.loadImage(user.getIcon());
        viewHolder.nameView.setText(user.getName());
        viewHolder.detailView.setText(user.getDescription());

        return listRow;
    }
}
