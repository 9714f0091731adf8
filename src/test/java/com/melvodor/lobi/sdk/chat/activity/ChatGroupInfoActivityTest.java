/*
 * Tests the group info screen against the test server that the Screens rule holds. Before each
 * test the leader signs in, a member signs up, and group() creates a public group "Tea" that holds
 * both. open() then starts the screen by path and waits for its group to load. Results are checked
 * at the server through fetch, which reads the group as a given user, and in TransactionDatastore,
 * the on-device store. Tests that store the group first exercise the stored copy; the others make
 * the screen load the group from the server.
 */
package com.melvodor.lobi.sdk.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.parser.ProfileNameUid;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupInfoActivityTest {
	@Rule
	public final Screens screens = new Screens();
	private UserValue aoi;
	private UserValue ren;
	private String gid;

	@Before
	public void start() throws Exception {
		aoi = Screens.signIn("Aoi");
		// The member tests below switch the current user to this account before opening the
		// screen, which turns the bottom row from delete into leave.
		ren = Screens.signup("Ren");
		gid = group(aoi, "green and black", ren);
	}

	/** A public group "Tea" that leader leads, with members. */
	public static String group(UserValue leader, String description, UserValue... members) throws Exception {
		// The name is always "Tea", which the title assertions rely on; only the description
		// varies between callers.
		String gid = ((ProfileNameUid) Screens.call(ApiRequests::createPublicGroup, "token", leader.getToken(), "name", "Tea",
				"description", description)).uid;
		// Member uids are joined with commas, so two members "u1" and "u2" travel as "u1,u2".
		String[] uids = new String[members.length];
		for (int i = 0; i < members.length; i++) {
			uids[i] = members[i].getUid();
		}
		// This request is what puts the members in the group: afterwards the group holds the
		// leader plus each member, which is why 35 members give 36 in the leader change test.
		Screens.call(ApiRequests::getGroupMembers, "token", leader.getToken(), "uid", gid, "users", String.join(",", uids));
		return gid;
	}

	static GroupValue fetch(UserValue user, String gid) throws Exception {
		// Reads the group as the given user, so a user who is no longer in the group or a removed
		// group makes the call throw.
		return ((GroupPayload) Screens.call(ApiRequests::getGroup, "token", user.getToken(), "uid", gid)).group;
	}

	private ChatGroupInfoActivity open() throws Exception {
		Bundle bundle = new Bundle();
		// The gid extra names the group that the screen loads, from the store if it is kept there
		// and otherwise from the server.
		bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat/info");
		bundle.putString(ChatGroupInfoActivity.EXTRA_GID, gid);
		PathRouter.startPath(bundle);
		ChatGroupInfoActivity activity = Screens.openStarted();
		// The group arrives after the screen opens, so the line and row assertions would race
		// without this wait.
		Screens.waitFor(() -> activity.mGroup != null);
		return activity;
	}

	private static String line(ChatGroupInfoActivity activity, int line) {
		return ((TextView) activity.findViewById(line == 0 ? R.id.lobi_line_0 : R.id.lobi_line_1)).getText().toString();
	}

	private static Dialog confirm() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Presses the positive button of the newest dialog, which is the confirmation the last tap
		// opened.
		dialog.findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();
		return dialog;
	}

	@Test
	public void aGroupKeptOnTheDeviceIsShownWithoutTheServer() throws Exception {
		TransactionDatastore.setGroup(fetch(aoi, gid), aoi.getUid());
		// With the server stopped, the title and description can only come from the copy stored
		// just above.
		screens.server.stop();
		ChatGroupInfoActivity activity = open();
		assertEquals("Tea", line(activity, 0));
		assertEquals("green and black", line(activity, 1));
	}

	@Test
	public void aGroupNotKeptComesFromTheServerAndOpensItsMembersAndSettings() throws Exception {
		ChatGroupInfoActivity activity = open();
		assertEquals("Tea", line(activity, 0));

		activity.findViewById(R.id.lobi_chat_group_info_members).performClick();
		Intent members = Screens.started();
		assertEquals("/grouplist/chat/info/members", members.getStringExtra(PathRouter.EXTRA_PATH));
		// The members screen receives the group id under the plain "gid" key.
		assertEquals(gid, members.getStringExtra("gid"));

		activity.findViewById(R.id.lobi_chat_group_info_description).performClick();
		Intent settings = Screens.started();
		assertEquals("/grouplist/chat/settings", settings.getStringExtra(PathRouter.EXTRA_PATH));
		assertEquals("Tea", ((GroupValue) settings.getParcelableExtra("EXTRAS_GROUP_VALUE")).getName());
		((ActionBar) activity.findViewById(R.id.lobi_action_bar)).getChildAt(1).performClick();
		assertEquals("/grouplist/chat/info/settings", Screens.started().getStringExtra(PathRouter.EXTRA_PATH));
	}

	private static String rowText(ChatGroupInfoActivity activity, int row) {
		// The row's first component is its label, which shows either delete or leave depending on
		// who views the group.
		return ((TextView) ((ListRow) activity.findViewById(row)).getComponent(0)).getText().toString();
	}

	@Test
	public void theLeaderRemovesTheGroup() throws Exception {
		TransactionDatastore.setGroup(fetch(aoi, gid), aoi.getUid());
		ChatGroupInfoActivity activity = open();
		assertEquals(activity.getString(R.string.lobi_delete_this_group), rowText(activity, R.id.lobi_chat_group_info_delete_group));
		activity.findViewById(R.id.lobi_chat_group_info_delete_group).performClick();
		assertEquals(activity.getString(R.string.lobi_delete_group_make_sure), message());
		confirm();

		// The stored copy disappears only after the server accepts the removal, and afterwards the
		// member's read is refused with 404.
		Screens.waitFor(() -> TransactionDatastore.getGroup(gid, aoi.getUid()) == null);
		assertEquals(404, status(() -> fetch(ren, gid)));
	}

	@Test
	public void aMemberLeavesTheGroup() throws Exception {
		AccountDatastore.setCurrentUser(ren);
		ChatGroupInfoActivity activity = open();
		assertEquals(activity.getString(R.string.lobi_leave_group), rowText(activity, R.id.lobi_chat_group_info_delete_group));
		activity.findViewById(R.id.lobi_chat_group_info_delete_group).performClick();
		assertEquals(activity.getString(R.string.lobi_leave_group_make_sure), message());
		confirm();

		// Only the leader is left once the member's leave goes through.
		Screens.waitFor(() -> memberCount() == 1);
		assertEquals("Aoi", fetch(aoi, gid).getMembers().get(0).getName());
	}

	@Test
	public void aRefusedLeaveDropsTheGroupKeptOnTheDevice() throws Exception {
		AccountDatastore.setCurrentUser(ren);
		TransactionDatastore.setGroup(fetch(ren, gid), ren.getUid());
		ChatGroupInfoActivity activity = open();
		// the leader removes the group meanwhile
		Screens.call(ApiRequests::removeGroup, "token", aoi.getToken(), "uid", gid);
		activity.findViewById(R.id.lobi_chat_group_info_delete_group).performClick();
		confirm();

		Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
		// The toast shows the server's refusal text, the stored group is dropped, and the
		// confirmation dialog is closed.
		assertEquals("group not found", ShadowToast.getTextOfLatestToast());
		assertNull(TransactionDatastore.getGroup(gid, ren.getUid()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aReportCarriesTheReasonTyped() throws Exception {
		ChatGroupInfoActivity activity = open();
		activity.findViewById(R.id.lobi_chat_group_info_accuse_abuse).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The reason field is the first child of the dialog's content view.
		EditText reason = (EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.lobi_custom_dialog_content_view)).getChildAt(0);
		reason.setText("spam");
		confirm();

		Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.lobi_reported), ShadowToast.getTextOfLatestToast());
		// The server records each report, with the reporting user under "by".
		Map<String, String> report = screens.server.reports.get(0);
		assertEquals(gid, report.get("group"));
		assertEquals("spam", report.get("reason"));
		assertEquals(aoi.getUid(), report.get("by"));
	}

	/**
	 * Rethrows failures as unchecked so that the count can be read inside a waitFor lambda.
	 */
	private int memberCount() {
		try {
			return fetch(aoi, gid).getMembers().size();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String message() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lobi_custom_dialog_msg)).getText().toString();
	}

	/**
	 * Lets status take a lambda that throws checked exceptions.
	 */
	interface Request {
		Object send() throws Exception;
	}

	/** The status the server refused a request with, or 200. */
	static int status(Request request) {
		try {
			request.send();
			return 200;
		} catch (Exception e) {
			// The first word of the cause's message is the status, so a cause message "404 ..."
			// gives 404; this relies on the thrown exception carrying a cause.
			return Integer.parseInt(e.getCause().getMessage().split(" ")[0]);
		}
	}
}
