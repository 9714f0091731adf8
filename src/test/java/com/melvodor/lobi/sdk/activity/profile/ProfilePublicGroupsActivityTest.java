/*
 * Tests the screen that lists a user's public groups, loaded in pages from the test server as the
 * list reaches its end. Setup has Ren create 12 groups, "Tea 1" to "Tea 12", and adds Aoi as a
 * contact. open starts the screen through PathRouter with the user's uid and name. scrollToEnd
 * selects the last row and runs the main looper's queued work so the screen can ask for the next
 * page. The screen's cursor reading "0" marks that no page is left.
 */
package com.melvodor.lobi.sdk.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.ProfileNameUid;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfilePublicGroupsActivityTest {
	@Rule
	public final Screens screens = new Screens();
	private UserValue aoi;
	private UserValue ren;
	private String firstGroup;

	@Before
	public void start() throws Exception {
		aoi = Screens.signIn("Aoi");
		ren = Screens.signup("Ren");
		for (int i = 1; i <= 12; i++) {
			ProfileNameUid group = Screens.call(ApiRequests::createPublicGroup, "token", ren.getToken(), "name", "Tea " + i);
			// Keeps the uid of "Tea 1" only; every later turn of the loop leaves it as it is.
			firstGroup = i == 1 ? group.uid : firstGroup;
		}
		// Ren shows the groups to contacts
		Screens.call(ApiRequests::addContacts, "token", ren.getToken(), "users", aoi.getUid());
	}

	private ProfilePublicGroupsActivity open(UserValue user) throws Exception {
		Bundle bundle = new Bundle();
		// The "path" entry is what PathRouter uses to choose the screen; the uid and name go along
		// as extras.
		bundle.putString("path", ProfilePublicGroupsActivity.PATH_PROFILE_PUBLIC_GROUPS);
		bundle.putString(ProfilePublicGroupsActivity.EXTRA_USER_UID, user.getUid());
		bundle.putString(ProfilePublicGroupsActivity.EXTRA_USER_NAME, user.getName());
		PathRouter.startPath(bundle);
		return Screens.openStarted();
	}

	private static void scrollToEnd(ProfilePublicGroupsActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.lobi_profile_public_group_list);
		list.setSelection(list.getCount() - 1);
		// Runs the main looper's pending tasks, so the scroll's reaction, such as a request for
		// the next page, is queued before the test goes on.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void groupsComePageByPageAsTheListIsScrolled() throws Exception {
		ProfilePublicGroupsActivity activity = open(ren);
		assertEquals("Public groups of Ren", ((TextView) activity.findViewById(R.id.lobi_action_bar_title)).getText().toString());
		// the first page; a screen it does not fill asks for the next one at once
		Screens.waitFor(() -> activity.mAdapter.getCount() >= 10);

		scrollToEnd(activity);
		// With 12 groups the cursor becomes "0" once the last page is in.
		Screens.waitFor(() -> "0".equals(activity.getCursor()));
		// A further scroll after the end adds no rows, so the count stays at 12.
		scrollToEnd(activity);
		assertEquals(12, activity.mAdapter.getCount());
		// Each item is a pair whose first is the group; row 11, the last, holds the group created
		// last.
		assertEquals("Tea 12", activity.mAdapter.getItem(11).first.getName());
	}

	@Test
	public void aScreenOfAnotherUserOnTopLeavesThisScreensUser() throws Exception {
		// Ren then has 25 groups, so more than two pages are needed.
		for (int i = 13; i <= 25; i++) {
			Screens.call(ApiRequests::createPublicGroup, "token", ren.getToken(), "name", "Tea " + i);
		}
		ProfilePublicGroupsActivity activity = open(ren);
		Screens.waitFor(() -> activity.mAdapter.getCount() >= 10);
		// the viewer's own groups open on top; Ren's screen goes on with Ren's groups
		open(aoi);
		scrollToEnd(activity);
		// Either the next page arrived or the list had already ended, so waiting on both avoids
		// hanging when the screen fetched the page before the scroll.
		Screens.waitFor(() -> activity.mAdapter.getCount() >= 20 || "0".equals(activity.getCursor()));
		scrollToEnd(activity);
		Screens.waitFor(() -> "0".equals(activity.getCursor()));
		// All 25 of Ren's groups, shown after Aoi's screen was opened, prove the first screen kept
		// loading by Ren's uid.
		assertEquals(25, activity.mAdapter.getCount());
	}

	@Test
	public void aGroupOpensItsChatButTheLoadingFooterNothing() throws Exception {
		ProfilePublicGroupsActivity activity = open(ren);
		Screens.waitFor(() -> activity.mAdapter.getCount() >= 10);
		ListView list = (ListView) activity.findViewById(R.id.lobi_profile_public_group_list);

		// The loading footer comes right after the last group, so its position equals the
		// adapter's count.
		int footer = activity.mAdapter.getCount();
		list.performItemClick(activity.mLoadingFooterView, footer, footer);
		// A footer click must start no screen at all.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// Child 0 is the first row, "Tea 1", whose uid setup kept in firstGroup.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent chat = Screens.started();
		assertEquals("/grouplist/chat", chat.getStringExtra("path"));
		assertEquals(firstGroup, chat.getStringExtra("gid"));
	}
}
