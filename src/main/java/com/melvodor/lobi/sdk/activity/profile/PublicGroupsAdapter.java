/*
 * Gathers pages of group and visibility pairs into one list for a profile's public groups screen:
 * init empties it, addGroups appends a page, and each change redraws the list. Rows are inflated
 * once and reused, showing the group's icon and name, plus its visibility label on the user's own
 * list only.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The public groups of a user, page after page, each with its visibility ("0", "1" or "2"), which
 * only the user's own list shows.
 */
final class PublicGroupsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final boolean isMine;
    private final List<Pair<GroupDetailValue, String>> groups = new ArrayList<Pair<GroupDetailValue, String>>();

    PublicGroupsAdapter(ProfilePublicGroupsActivity activity, Context context, boolean isMine) {
        this.inflater = LayoutInflater.from(context);
        this.isMine = isMine;
    }

    /**
     * Starts the list empty.
     */
    void init() {
        // Clearing and redrawing together keep the count the list sees in step with the data.
        groups.clear();
        notifyDataSetChanged();
    }

    /**
     * Pages are appended in the order they arrive and are not deduplicated, so a page delivered
     * twice appears twice.
     */
    void addGroups(List<Pair<GroupDetailValue, String>> page) {
        groups.addAll(page);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Pair<GroupDetailValue, String> getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.lobi_profile_public_groups_item, parent, false);
        }
        Pair<GroupDetailValue, String> item = getItem(position);
        ((ImageLoaderView) view.findViewById(R.id.lobi_profile_public_groups_list_icon)).loadImage(item.first.getIcon());
        ((TextView) view.findViewById(R.id.lobi_profile_public_groups_list_title)).setText(item.first.getName());
        TextView visibility = (TextView) view.findViewById(R.id.lobi_profile_public_groups_list_visibility_text);
        visibility.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // The label text is set even on hidden rows, so every row's code must parse as an integer,
        // for example "1"; a non-numeric string throws NumberFormatException.
        visibility.setText(GroupVisibilityAdapter.visibilityText(Integer.parseInt(item.second)));
        return view;
    }
}
