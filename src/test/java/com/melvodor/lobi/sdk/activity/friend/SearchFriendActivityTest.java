/*
 * Opens the friend search screen through NakamapActions, types into its search box and waits for
 * the adapter to show the server's matches. "Ren" finds Ren and Rena, and tapping the first row
 * starts the profile screen with the path, the group id and the user. A query that matches nobody
 * empties a list that had results.
 */
package com.melvodor.lobi.sdk.activity.friend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.SearchBox;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;
import com.melvodor.lobi.sdk.helper.NakamapActions;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest {
	@Rule
	public final Screens screens = new Screens();

	/**
	 * Advancing the main looper by SEARCH_INTERVAL lets the search that was held back while typing
	 * run.
	 */
	private static void type(SearchFriendActivity activity, String text) {
		((SearchBox) activity.findViewById(R.id.lobi_search_box)).getEditText().setText(text);
		// the search goes out once typing has paused
		ShadowLooper.idleMainLooper(SearchFriendActivity.SEARCH_INTERVAL, TimeUnit.MILLISECONDS);
	}

	@Test
	public void typedNameFindsUsersAndARowOpensTheProfile() throws Exception {
		Screens.signIn("Aoi");
		UserValue ren = Screens.signup("Ren");
		Screens.signup("Rena");
		Screens.signup("Sora");
		// The group id g1 should come through to the profile intent.
		NakamapActions.openSearchFriendWithGid("g1");
		SearchFriendActivity activity = Screens.openStarted();

		type(activity, "Ren");
		// Ren and Rena match "Ren"; Sora does not.
		Screens.waitFor(() -> activity.mAdapter.getCount() == 2);
		ListView list = (ListView) activity.findViewById(R.id.lobi_search_friend_list);
		// getView builds the first row and clicking it does what a tap on that row does.
		activity.mAdapter.getView(0, null, list).performClick();

		// The intent of the profile screen is read back without that screen being shown yet.
		Intent profile = Screens.started();
		assertEquals("/profile", profile.getStringExtra("path"));
		assertEquals("g1", profile.getStringExtra(ProfileActivity.EXTRA_GID));
		assertEquals(ren.getUid(), ((UserValue) profile.getSerializableExtra(ProfileActivity.EXTRA_USER)).getUid());
		ProfileActivity shown = Screens.open(profile);
		ActionBar bar = (ActionBar) shown.findViewById(R.id.lobi_action_bar);
		// The profile screen's action bar titles it with the user's name.
		assertEquals("Ren", ((TextView) bar.getContent().findViewById(R.id.lobi_action_bar_title)).getText().toString());
	}

	@Test
	public void aNameThatMatchesNobodyClearsTheList() throws Exception {
		Screens.signIn("Aoi");
		Screens.signup("Ren");
		NakamapActions.openSearchFriend();
		SearchFriendActivity activity = Screens.openStarted();
		type(activity, "Re");
		Screens.waitFor(() -> activity.mAdapter.getCount() == 1);

		type(activity, "Rex");
		// Typing "Rex" clears the one earlier match instead of keeping it.
		Screens.waitFor(() -> activity.mAdapter.getCount() == 0);
	}
}
