/*
 * Backs the visibility screen's list with pairs of a group and its visibility code, and maps each
 * code to a label and an icon. Rows come from the activity's listRowBuilder and are filled through
 * the GroupVisibilityViewHolder in their tag. setVisibility swaps one pair and redraws once the
 * item click listener has seen the server accept a change.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's groups, each with its visibility (GROUP_VISIBILIY_*).
 */
final class GroupVisibilityAdapter extends BaseAdapter {
    private final ProfilePublicGroupsVisibilityActivity activity;
    private List<Pair<GroupDetailValue, Integer>> items = new ArrayList<Pair<GroupDetailValue, Integer>>();

    GroupVisibilityAdapter(ProfilePublicGroupsVisibilityActivity activity) {
        this.activity = activity;
    }

    /**
     * Package-visible so the choice dialog and the public-groups list label codes the same way;
     * any code other than private or friends, including an unknown one, reads as public.
     */
    static int visibilityText(int visibility) {
        switch (visibility) {
        case ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_PRIVATE:
            return R.string.lobi_visibility_private;
        case ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_FRIENDS:
            return R.string.lobi_visibility_friends;
        default:
            return R.string.lobi_visibility_public;
        }
    }

    /**
     * Falls back to the public icon for any code but private or friends, in step with
     * visibilityText.
     */
    private static int visibilityImage(int visibility) {
        switch (visibility) {
        case ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_PRIVATE:
            return R.drawable.lobi_icn_view_private;
        case ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_FRIENDS:
            return R.drawable.lobi_icn_view_firend;
        default:
            return R.drawable.lobi_icn_view_public;
        }
    }

    void setItems(List<Pair<GroupDetailValue, Integer>> items) {
        this.items = items;
    }

    void setVisibility(int position, int visibility) {
        // The pair is replaced rather than changed: it keeps the group, takes the new code, and
        // notifyDataSetChanged then redraws the row.
        items.set(position, new Pair<GroupDetailValue, Integer>(items.get(position).first, Integer.valueOf(visibility)));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Pair<GroupDetailValue, Integer> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder, and a new one from listRowBuilder must carry a
        // GroupVisibilityViewHolder as its tag, or the cast and field reads below fail.
        View row = convertView != null ? convertView : ProfilePublicGroupsVisibilityActivity.listRowBuilder(activity);
        GroupVisibilityViewHolder holder = (GroupVisibilityViewHolder) row.getTag();
        Pair<GroupDetailValue, Integer> item = getItem(position);
        ((ImageLoaderView) holder.frame.getChildAt(0)).loadImage(item.first.getIcon());
        holder.name.setText(item.first.getName());
        holder.visibilityImage.setImageResource(visibilityImage(item.second.intValue()));
        holder.visibilityText.setText(visibilityText(item.second.intValue()));
        return row;
    }
}
