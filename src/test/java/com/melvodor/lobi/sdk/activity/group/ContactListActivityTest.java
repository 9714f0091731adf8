/*
 * Tests the contact list that the chat's invite button opens, against the test server held by the
 * Screens rule. openListed starts the screen while it holds the server's lock, so the adapter's
 * observer is attached before any answer can arrive. It then waits for the first data change.
 * shownName reads the name from a freshly built row.
 */
package com.melvodor.lobi.sdk.activity.group;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.widget.ListView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.Screens;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {
	@Rule
	public final Screens screens = new Screens();

	/** Opens the contacts as the chat's invite button does and waits until they are listed. */
	private ContactListActivity openListed(UserValue user) throws Exception {
		// Set by the observer on the adapter's first data change and polled by waitFor after the
		// lock is released.
		AtomicBoolean listed = new AtomicBoolean();
		ContactListActivity activity;
		// the server answers only once the test lets go of it, so the list is watched before it fills
		synchronized (screens.server) {
			ContactListActivity.startContactsListFromChatGroupInfo(user.getUid(), "g1");
			activity = Screens.openStarted();
			activity.mAdapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					listed.set(true);
				}
			});
		}
		// Waits outside the synchronized block, since waiting inside it would keep the server from
		// answering and the flag would never be set.
		Screens.waitFor(listed::get);
		return activity;
	}

	private static String shownName(ContactListActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.lobi_group_contacts_list);
		// Builds a new row for the position with no view to reuse, then takes out its list-row
		// area.
		ListRow row = (ListRow) list.getAdapter().getView(position, null, list).findViewById(R.id.lobi_list_row_area);
		// Component 1 of the row is read as the TextView that holds the name.
		return ((TextView) row.getComponent(1)).getText().toString();
	}

	@Test
	public void theUsersContactsAreListedAndNoneGiveAnEmptyList() throws Exception {
		UserValue ren = Screens.signIn("Ren");
		// With no contacts the list still gets a data change, which lets openListed return, and a
		// count of 0.
		assertEquals(0, openListed(ren).mAdapter.getCount());

		UserValue aoi = Screens.signIn("Aoi");
		// One call adds two contacts, their uids joined by a comma: Ren, signed in above, and
		// Sora, who is only signed up.
		Screens.call(ApiRequests::addContacts, "token", aoi.getToken(), "users", ren.getUid() + "," + Screens.signup("Sora").getUid());
		ContactListActivity activity = openListed(aoi);
		assertEquals(2, activity.mAdapter.getCount());
		assertEquals("Ren", shownName(activity, 0));
		assertEquals("Sora", shownName(activity, 1));
	}
}
