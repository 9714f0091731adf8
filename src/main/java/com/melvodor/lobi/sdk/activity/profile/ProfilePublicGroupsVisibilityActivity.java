/*
 * Lets the signed-in user see the groups shown on their profile, together with a visibility level
 * for each. onCreate sets up the layout and action bar, then runs fetchMeProfileVisibleGroups on
 * the shared API executor. That method pages through the visible-groups API until the cursor comes
 * back as "0" and hands the collected list to showGroups on the UI thread. showGroups converts
 * each visibility string to an Integer and binds the list with a header, an adapter and a click
 * listener. listRowBuilder builds the row views and stores their parts in a view holder.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.BackableContent;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.parser.ApiException;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupListResult;
import com.melvodor.lobi.libnakamap.parser.LobiApi;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfilePublicGroupsVisibilityActivity extends PathRoutedActivity {

    public static final String PATH_PROFILE_PUBLIC_GROUPS_VISIBILITY = "/profile/public_groups_visibility";

    /**
     * Integer visibility levels, as held in the adapter items after showGroups parses them; for
     * example "2" becomes GROUP_VISIBILIY_ALL.
     */
    public static final int GROUP_VISIBILIY_PRIVATE = 0;
    public static final int GROUP_VISIBILIY_FRIENDS = 1;
    public static final int GROUP_VISIBILIY_ALL = 2;

    UserValue mUser;

    private static final String TAG = "group-visibility";

    /**
     * Inflates one row and keeps its frame (component 0) and its two-line text and image views in
     * a GroupVisibilityViewHolder set as the row's tag, so they need not be looked up again.
     */
    static final ListRow listRowBuilder(Context context) {
        ListRow row = (ListRow) LayoutInflater.from(context)
                .inflate(R.layout.lobi_profile_public_groups_visibility_item, null);

        ImageView arrow = (ImageView) row.getComponent(2);
        // The arrow is made non-focusable and non-clickable because a focusable child in a list
        // row stops the ListView from receiving item clicks.
        arrow.setFocusable(false);
        arrow.setClickable(false);

        ListRow.TwoLine line = (ListRow.TwoLine) row.getComponent(1);
        row.setTag(new GroupVisibilityViewHolder((FrameLayout) row.getComponent(0),
                (TextView) line.findViewById(R.id.lobi_line_0),
                (ImageView) line.findViewById(R.id.lobi_line_1_image),
                (TextView) line.findViewById(R.id.lobi_line_1_text)));
        return row;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUser = AccountDatastore.getCurrentUser();

        getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(R.layout.lobi_profile_public_groups_visibility);

        setActionBar();


        // The paging loop makes blocking network calls, so it runs off the UI thread.
        ApiRequests.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                fetchMeProfileVisibleGroups();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void fetchMeProfileVisibleGroups() {
        final List<Pair<GroupDetailValue, String>> groups = new ArrayList<Pair<GroupDetailValue, String>>();
        try {
            // "0" marks both the first request, sent with no cursor parameter, and the last page.
            // For example, a first response with cursor "7" leads to a second request with
            // cursor=7, and a response with "0" ends the loop.
            String cursor = "0";
            while (true) {
                Map<String, String> params = new HashMap<String, String>();
                if (!TextUtils.equals("0", cursor)) {
                    params.put("cursor", cursor);
                }
                params.put("token", mUser.getToken());

                GroupListResult result = LobiApi.getVisibleGroups(params);
                groups.addAll(result.groups);
                if (TextUtils.equals("0", result.cursor)) {
                    Log.v(TAG, "load complete!");
                    break;
                }
                cursor = result.cursor;
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
        // showGroups touches views, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showGroups(groups);
            }
        });
    }

    protected void showEmptyView() {
    }
    
    protected void showGroups(List<Pair<GroupDetailValue, String>> groups) {
        // Falls back to the stored current user if mUser was not set.
        mUser = (mUser == null) ? AccountDatastore.getCurrentUser() : mUser;

        ListView listView = (ListView) findViewById(R.id.lobi_profile_public_group_visibility_list);
        
        LayoutInflater inflater = LayoutInflater.from(this);
        
        // view header Item
        View headerView = inflater.inflate(R.layout.lobi_profile_groups_visibility_item_header, null);
        headerView.setOnClickListener(null);
        // The header is added before setAdapter, as older Android versions require.
        listView.addHeaderView(headerView );
        
        final GroupVisibilityAdapter adapter = new GroupVisibilityAdapter(this);
        List group = new ArrayList();
        for (Pair<GroupDetailValue, String> item : groups) {
            // Each visibility string is parsed to an Integer; for example "1" becomes 1
            // (GROUP_VISIBILIY_FRIENDS). A non-numeric value throws NumberFormatException on the
            // UI thread.
            group.add(new Pair(item.first, Integer.valueOf(Integer.parseInt(item.second))));
        }
        adapter.setItems(group);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GroupVisibilityItemClickListener(this, adapter, listView));
    }
    
    @Override
    public void finish() {
        super.finish();
    }

    protected void setActionBar() {
        ActionBar bar = (ActionBar) findViewById(R.id.lobi_action_bar);
        BackableContent content = (BackableContent) bar.getContent();
        content.setText(R.string.lobi_select_show_groups);
        content.setOnBackButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
