/*
 * Lists a group's members for a change of leader, loaded a page at a time. onCreate builds the
 * list with a search box header, whose text changes go to TextChangeWatcher, and a loading footer,
 * then sets the adapter, which also recycles rows, and a scroll listener. MembersPagerLoader holds
 * the gid and a LeaderChangeCallback, and onCreate asks it for the first page.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.SearchBox;
import com.melvodor.lobi.sdk.R;

/**
 * The members of a group ("/grouplist/chat/info/settings/change_leader", the group's uid in
 * "gid"), a page at a time: the next page is fetched when the list is scrolled to its end.
 */
public class ChatGroupInfoLeaderChange extends PathRoutedActivity {
    /**
     * Key of the intent extra with the group's uid, passed straight to the pager loader.
     */
    public static final String EXTRA_GID = "gid";

    /**
     * Also registered as the list's recycler listener, so it is told when rows leave the screen.
     */
    UserListAdapter mAdapter;
    int mFooterHeight;
    MembersPagerLoader mPagerLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_group_info_settings_change_leader_activity);
        final ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
        ((ActionBarContent) actionBar.getContent()).setOnBackButtonClickListener(new CloseLeaderChangeClickListener(this));
        final LayoutInflater inflater = LayoutInflater.from(this);
        final ListView list = (ListView) findViewById(R.id.lobi_chat_group_info_change_leader);
        final View header = inflater.inflate(R.layout.lobi_chat_group_info_leader_change_list_header, list, false);
        ((SearchBox) header.findViewById(R.id.lobi_search_box)).getEditText()
                .addTextChangedListener(new TextChangeWatcher(this));
        // Header and footer are added before setAdapter, which older ListView versions require.
        list.addHeaderView(header);
        list.addFooterView(inflater.inflate(R.layout.lobi_loading_footer, list, false));
        mAdapter = new UserListAdapter(this, this);
        list.setAdapter(mAdapter);
        list.setRecyclerListener(mAdapter);
        // Asks for further pages as the list is scrolled toward its footer.
        list.setOnScrollListener(new LoadMoreScrollListener(this));
        mPagerLoader = new MembersPagerLoader(this, getIntent().getStringExtra(EXTRA_GID),
                new LeaderChangeCallback(this, this));
        // Only the first page is requested here; the ones after it come through the scroll
        // listener.
        mPagerLoader.loadNextPage();
    }
}
