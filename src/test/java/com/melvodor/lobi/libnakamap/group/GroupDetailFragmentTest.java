/*
 * Tests the group members screen reached through PathRouter. Before each test, one user signs in,
 * a second signs up, and a group is created with the first user as leader. openMembers makes the
 * chosen user current, opens the members path with the group id and waits until rows appear. The
 * tests cover row marking and the profile link, chatting as a member, joining as the other user,
 * and a join that fails because the group was removed.
 */
package com.melvodor.lobi.libnakamap.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatGroupInfoActivityTest;
import com.melvodor.lobi.sdk.chat.activity.ChatMemberActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailFragmentTest {
	@Rule
	public final Screens screens = new Screens();
	private UserValue aoi;
	private UserValue ren;
	private String gid;

	@Before
	public void start() throws Exception {
		aoi = Screens.signIn("Aoi");
		ren = Screens.signup("Ren");
		// The group is created for the first user; the tests below expect its name to be Tea.
		gid = ChatGroupInfoActivityTest.group(aoi, "");
	}

	/** The members screen of the group, as user sees it once the group is in. */
	private ViewGroup openMembers(UserValue user) throws Exception {
		// The current user decides what the screen offers: the chat button reads as chat for the
		// leader and Join for the other user.
		AccountDatastore.setCurrentUser(user);
		Bundle bundle = new Bundle();
		bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/info/members");
		bundle.putString("gid", gid);
		// The bundle carries both the path and the group id the screen loads.
		PathRouter.startPath(bundle);
		ChatMemberActivity activity = Screens.openStarted();
		ViewGroup rows = (ViewGroup) activity.findViewById(R.id.lobi_chat_group_info_members_layout_container);
		// Rows are filled in after the activity opens, so this waits for at least one.
		Screens.waitFor(() -> rows.getChildCount() > 0);
		return rows;
	}

	private TextView chatButton(ViewGroup rows) {
		return (TextView) rows.getRootView().findViewById(R.id.lobi_group_detail_chat_button);
	}

	private static Intent chatStarted() throws Exception {
		// Opening the chat completes in the background, so this waits until a started activity is
		// queued before taking it.
		Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return Screens.started();
	}

	@Test
	public void aMembersIconOpensTheirProfileAndATapMarksOneRow() throws Exception {
		// Adds the second user to the group first, so the list shows two members.
		Screens.call(ApiRequests::getGroupMembers, "token", aoi.getToken(), "uid", gid, "users", ren.getUid());
		ViewGroup rows = openMembers(aoi);
		assertEquals("2 members", ((TextView) rows.getRootView()
				.findViewById(R.id.lobi_chat_group_info_members_layout_num_members)).getText().toString());

		ListRow first = (ListRow) rows.getChildAt(0);
		ListRow second = (ListRow) rows.getChildAt(1);
		// Tapping a row marks it with a background, and tapping another row clears that mark, so
		// only one row is marked at a time.
		second.performClick();
		Drawable marked = second.getBackground();
		assertNotNull(marked);
		first.performClick();
		assertNull(second.getBackground());

		// Component 0 of the row opens the profile, with the viewed user and the current user as
		// extras.
		second.getComponent(0).performClick();
		Intent profile = Screens.started();
		assertEquals(ProfileActivity.PATH_PROFILE, profile.getStringExtra(PathRouter.EXTRA_PATH));
		assertEquals("Ren", ((UserValue) profile.getSerializableExtra(ProfileActivity.EXTRA_USER)).getName());
		assertEquals(aoi.getUid(), ((UserValue) profile.getSerializableExtra(ProfileActivity.EXTRA_CURRENT_USER)).getUid());
	}

	@Test
	public void aMemberOpensTheGroupsChat() throws Exception {
		TextView button = chatButton(openMembers(aoi));
		assertEquals(button.getContext().getString(R.string.lobi_chat_do_chat), button.getText().toString());
		button.performClick();

		Intent chat = chatStarted();
		assertEquals("/grouplist/chat", chat.getStringExtra(PathRouter.EXTRA_PATH));
		assertEquals(gid, chat.getStringExtra("gid"));
		assertEquals("Tea", ((GroupDetailValue) chat.getParcelableExtra("GroupDetailValue")).getName());
		// Opening the chat also leaves the group in the local store under the current user.
		assertEquals("Tea", TransactionDatastore.getGroup(gid, aoi.getUid()).getName());
	}

	@Test
	public void anotherUserJoinsTheGroupAndOpensItsChat() throws Exception {
		TextView button = chatButton(openMembers(ren));
		assertEquals("Join", button.getText().toString());
		button.performClick();
		// Join asks for confirmation first; the dialog's positive button confirms it.
		ShadowDialog.getLatestDialog().findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();

		Intent chat = chatStarted();
		assertEquals("/grouplist/chat", chat.getStringExtra(PathRouter.EXTRA_PATH));
		assertEquals(gid, chat.getStringExtra("gid"));
		assertEquals("Tea", TransactionDatastore.getGroupDetail(gid, ren.getUid()).getName());
		// The leader checks through the API that the join reached the server, which should now
		// show two members.
		GroupPayload group = Screens.call(ApiRequests::getGroup, "token", aoi.getToken(), "uid", gid);
		assertEquals(2, group.group.getMembers().size());
	}

	@Test
	public void aFailedJoinClosesItsLoadingDialog() throws Exception {
		TextView button = chatButton(openMembers(ren));
		// the leader removes the group before the other user joins
		Screens.call(ApiRequests::removeGroup, "token", aoi.getToken(), "uid", gid);
		button.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();
		// After confirming, the latest dialog is the loading dialog; the failed join must close
		// it.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		Screens.waitFor(() -> !loading.isShowing());
	}
}
