/*
 * Tests the contact deletion screen, opened through PathRouter, with Aoi's contacts Ren and Sora
 * set up before each test. Ticking rows turns the action bar title into a count. The delete button
 * asks for confirmation in a dialog, then removes the ticked contacts on the server and from the
 * list. Contacts fetched less than ten minutes ago come from the device store, keyed by an
 * UPDATE_AT time stamp, while older ones are fetched anew. Pressing delete with nothing ticked
 * shows a toast asking to choose, and no dialog.
 */
package com.melvodor.lobi.sdk.activity.group;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.UserContactListResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactDeleteListActivityTest {
	@Rule
	public final Screens screens = new Screens();
	private UserValue aoi;

	@Before
	public void start() throws Exception {
		aoi = Screens.signIn("Aoi");
		UserValue ren = Screens.signup("Ren");
		UserValue sora = Screens.signup("Sora");
		// One request adds both contacts, their uids joined by a comma.
		Screens.call(ApiRequests::addContacts, "token", aoi.getToken(), "users", sora.getUid() + "," + ren.getUid());
	}

	private static ContactDeleteListActivity open() throws Exception {
		PathRouter.startPath(ContactDeleteListActivity.PATH_CONTACTS_DELETE);
		return Screens.openStarted();
	}

	private static String name(ContactDeleteListActivity activity, int position) {
		// Adapter items are nested pairs, and the user sits at first.second.
		return activity.mAdapter.getItem(position).first.second.getName();
	}

	private static void tick(ContactDeleteListActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.lobi_group_contacts_list);
		// Passing the row view runs the list's item click listener as a tap on that row would.
		list.performItemClick(activity.mAdapter.getView(position, null, list), position, position);
	}

	private static void pressDelete(ContactDeleteListActivity activity) {
		((ActionBar) activity.findViewById(R.id.lobi_action_bar)).getChildAt(1).performClick();
	}

	private static String title(ContactDeleteListActivity activity) {
		return ((TextView) activity.findViewById(R.id.lobi_action_bar_title)).getText().toString();
	}

	@Test
	public void tickedContactsAreDeleted() throws Exception {
		ContactDeleteListActivity activity = open();
		Screens.waitFor(() -> activity.mAdapter.getCount() == 2);
		// Ren is listed first even though Sora's uid was sent first.
		assertEquals("Ren", name(activity, 0));

		tick(activity, 0);
		// With one row ticked, the title shows the count.
		assertEquals("1 selected", title(activity));
		pressDelete(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Confirming the dialog sends the deletion.
		dialog.findViewById(R.id.lobi_custom_dialog_footer_positive_button).performClick();

		Screens.waitFor(() -> activity.mAdapter.getCount() == 1);
		assertEquals("Sora", name(activity, 0));
		// With nothing ticked after the deletion, the title returns to "Delete contacts".
		assertEquals("Delete contacts", title(activity));
		UserContactListResult left = Screens.call(ApiRequests::fetchContacts, "token", aoi.getToken());
		assertEquals("Sora", left.contacts.get(0).getName());
		// The server keeps only Sora, so the screen and the server agree.
		assertEquals(1, left.contacts.size());
	}

	@Test
	public void contactsFetchedInTheLastTenMinutesComeFromTheDevice() throws Exception {
		ContactDeleteListActivity first = open();
		Screens.waitFor(() -> first.mAdapter.getCount() == 2);
		// With the server stopped, any contacts the next screen shows must come from the device.
		screens.server.stop();

		ContactDeleteListActivity again = open();
		// No wait is needed: a fetch made less than ten minutes ago fills the list synchronously
		// from the store.
		assertEquals(2, again.mAdapter.getCount());

		// ten minutes on, the server is asked again, and its answer (here: none) is awaited
		AccountDatastore.setKKValue("UPDATE_AT", "GET_ME_CONTACTS", System.currentTimeMillis() - 600001L);
		// 600001 ms is one millisecond past ten minutes (600000 ms), so the screen asks the
		// stopped server instead.
		ContactDeleteListActivity later = open();
		Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
		// The failed fetch shows a toast, and the stored contacts are not shown in its place.
		assertEquals(0, later.mAdapter.getCount());
	}

	@Test
	public void deleteWithNothingTickedOnlyAsksToChoose() throws Exception {
		ContactDeleteListActivity activity = open();
		Screens.waitFor(() -> activity.mAdapter.getCount() == 2);
		tick(activity, 1);
		// Ticking the same row twice unticks it, so the title goes back and nothing is selected.
		tick(activity, 1);
		assertEquals("Delete contacts", title(activity));

		// The last dialog so far is kept so the test can check that pressing delete opens no new
		// one.
		Dialog loading = ShadowDialog.getLatestDialog();
		pressDelete(activity);
		assertEquals(loading, ShadowDialog.getLatestDialog());
		// Instead of a dialog, the toast asks the user to choose friends.
		assertEquals(activity.getString(R.string.lobi_select_friends), ShadowToast.getTextOfLatestToast());
	}
}
