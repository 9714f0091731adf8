/*
 * Checks that the leader change screen loads the members page by page. A group of 35 signed-up
 * members plus the leader holds 36 people. The screen is reached the way a leader reaches it, from
 * the settings row, and the test waits for one page of MembersPagerLoader.PAGE_SIZE rows. It then
 * scrolls to the last row and waits for the remaining members to arrive.
 */
package com.melvodor.lobi.sdk.chat.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupInfoLeaderChangeTest {
	@Rule
	public final Screens screens = new Screens();

	@Test
	public void theMembersComePageByPageAsTheListIsScrolled() throws Exception {
		UserValue aoi = Screens.signIn("Aoi");
		UserValue[] members = new UserValue[35];
		for (int i = 0; i < members.length; i++) {
			members[i] = Screens.signup("Member " + (i + 1));
		}
		String gid = ChatGroupInfoActivityTest.group(aoi, "", members);

		// opened from the settings, as the leader does
		Bundle bundle = new Bundle();
		bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/info/settings");
		// The settings screen takes the group itself as a parcel, read back from the server.
		bundle.putParcelable(ChatGroupInfoSettingsActivity.EXTRAS_GROUP_VALUE, ChatGroupInfoActivityTest.fetch(aoi, gid));
		PathRouter.startPath(bundle);
		ChatGroupInfoSettingsActivity settings = Screens.openStarted();
		settings.findViewById(R.id.lobi_chat_group_info_settings_group_change_leader).performClick();
		ChatGroupInfoLeaderChange activity = Screens.openStarted();

		Screens.waitFor(() -> activity.mAdapter.getCount() == MembersPagerLoader.PAGE_SIZE);
		// The total is known after the first page, even while the adapter holds fewer rows than
		// that.
		assertEquals(36, activity.mAdapter.getMembersCount());
		ListView list = (ListView) activity.findViewById(R.id.lobi_chat_group_info_change_leader);
		list.setSelection(list.getCount() - 1);
		// Running the main looper after selecting the last row lets the list react to the scroll
		// and ask for the next page.
		ShadowLooper.idleMainLooper();
		Screens.waitFor(() -> activity.mAdapter.getCount() == 36);
		// Index 35 is the last of 36 rows and holds the last member signed up, so the loaded pages
		// keep that order.
		assertEquals("Member 35", ((TextView) activity.mAdapter.getView(35, null, list)
				.findViewById(R.id.lobi_line_0)).getText().toString());
	}
}
