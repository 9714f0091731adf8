/*
 * Searches users by text as it is typed. Each text change replaces any pending SEARCH_USER message
 * on mHandler with a new one delayed by SEARCH_INTERVAL. When that message fires, SearchHandler
 * calls searchUser, which sends the query with the current user's token. SearchResultCallback then
 * posts the result list into mAdapter, and tapping a row opens that user's profile through
 * UserClickListener.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.SearchBox;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.UserListResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

public class SearchFriendActivity extends PathRoutedActivity {

	/* constants */

	public static final String PATH_ADD_FRIEND_SEARCH = "/add_friend/search";
	public static final String PATH_SEARCH_FRIEND = "/grouplist/search_friend";

	/**
	 * Key of an optional intent extra holding a group id. It is read when a row is tapped and
	 * passed on to the profile screen.
	 */
	public static final String EXTRA_OPT_GID = "gid";

	protected static final String TAG = "[search]";
	protected static final int SEARCH_USER = 2000;
	/**
	 * Milliseconds of quiet typing before a search is sent. Typing one key every 100 ms sends
	 * nothing until 200 ms after the last key.
	 */
	protected static final long SEARCH_INTERVAL = 200L;

	/* package */ SearchUserAdapter mAdapter;

	/**
	 * Read once when the activity is constructed; its token goes into every search request.
	 */
	private final UserValue mUserValue = AccountDatastore.getCurrentUser();

	/**
	 * Bound to the main looper, so delayed searches are handled on the UI thread.
	 */
	final Handler mHandler = new SearchHandler(this, Looper.getMainLooper());

	private final ApiCallback<UserListResult> mOnGetUsersSearch =
			new SearchResultCallback(this, this);

	private final View.OnClickListener mOnUserClickedListener =
			new UserClickListener(this);

	/* lifecycle */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lobi_add_friend_search_friend);
		
		ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
	    ActionBarContent content = (ActionBarContent) actionBar.getContent();
	    content.setOnBackButtonClickListener(new BackClickListener(this));

		SearchBox searchBox = (SearchBox) findViewById(R.id.lobi_search_box);
		searchBox.getEditText().setHint(R.string.lobi_sdk_friend_search_hint);
		searchBox.getEditText().setOnTextChangedListener(
				new SearchTextChangedListener(this));

		mAdapter = new SearchUserAdapter(
				this, mOnUserClickedListener);

		ListView searchFriendList =
				(ListView) findViewById(R.id.lobi_search_friend_list);
		searchFriendList.setAdapter(mAdapter);
	}

	@Override
	protected void onDestroy() {
		// a search still waiting for its quiet time is dropped with the screen
		mHandler.removeMessages(SEARCH_USER);
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Called by SearchHandler when a delayed message fires; the result arrives in
	 * mOnGetUsersSearch.
	 */
	protected void searchUser(String text) {
		Map<String, String> params =
				new HashMap<String, String>();
		params.put("token", mUserValue.getToken());
		params.put("q", text);
		ApiRequests.searchUsers(
				params, mOnGetUsersSearch);
	}

}
