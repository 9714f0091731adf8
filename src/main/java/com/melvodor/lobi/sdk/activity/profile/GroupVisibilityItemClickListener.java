/*
 * Turns a tap on a group row into a dialog of visibility choices and a request to the server. The
 * row position is shifted past the list's headers to index the adapter. Each choice closes the
 * dialog and calls setVisibility, which sends the token, the group's uid and the chosen code. On a
 * successful reply it updates that adapter row from a posted runnable.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.SuccessCheck;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.helper.DismissClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Offers the three visibilities for the tapped group; the chosen one is sent to the server
 * (POST /1/group/{uid}/visibility) and shown once the server has taken it.
 */
final class GroupVisibilityItemClickListener implements AdapterView.OnItemClickListener {
    final ProfilePublicGroupsVisibilityActivity activity;
    final GroupVisibilityAdapter adapter;
    final ListView listView;

    GroupVisibilityItemClickListener(ProfilePublicGroupsVisibilityActivity activity, GroupVisibilityAdapter adapter,
            ListView listView) {
        this.activity = activity;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // positions count the header above the groups
        final int index = position - listView.getHeaderViewsCount();
        // A tap on a header gives a negative index, for example position 0 with one header gives
        // -1, and opens nothing.
        if (index < 0) {
            return;
        }
        final LinearLayout choices = new LinearLayout(activity);
        choices.setOrientation(LinearLayout.VERTICAL);
        final PopupDialog dialog = new PopupDialog(activity, choices);
        dialog.setTitleText(activity.getString(R.string.lobi_change_visibility_title));
        // Adds one entry per code from private up to all inclusive, in that order, each labelled
        // by GroupVisibilityAdapter.visibilityText.
        for (int visibility = ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_PRIVATE;
                visibility <= ProfilePublicGroupsVisibilityActivity.GROUP_VISIBILIY_ALL; visibility++) {
            // The anonymous handler needs an effectively final copy, so chosen keeps each entry's
            // own code instead of the moving loop counter.
            final int chosen = visibility;
            final TextView choice = new TextView(activity);
            choice.setText(GroupVisibilityAdapter.visibilityText(chosen));
            choice.setTextAppearance(android.R.style.TextAppearance_Medium);
            choice.setPadding(24, 24, 24, 24);
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    setVisibility(index, chosen);
                }
            });
            choices.addView(choice);
        }
        // Cancel only closes the dialog and sends nothing.
        dialog.setNegativeButton(activity.getString(R.string.lobi_cancel), new DismissClickListener(dialog));
        dialog.show();
    }

    void setVisibility(final int index, final int visibility) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", activity.mUser.getToken());
        params.put("uid", adapter.getItem(index).first.getUid());
        // The code is sent as its decimal text, for example 2 becomes "2".
        params.put("visibility", String.valueOf(visibility));
        ApiRequests.setGroupVisibility(params, new ApiCallback<SuccessCheck>(activity) {
            @Override
            public void onSuccess(final SuccessCheck result) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The row changes only when the server reports success, so a refused
                        // change leaves the old visibility showing.
                        if (result.success) {
                            adapter.setVisibility(index, visibility);
                        }
                    }
                });
            }
        });
    }
}
