package com.melvodor.lobi.sdk.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.UserContactListResult;
import com.melvodor.lobi.libnakamap.value.UserContactValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's contacts ("/contacts"): fetched from the server and listed with their names and icons,
 * in the rows of the contact-delete screen without their boxes.
 */
public class ContactListActivity extends PathRoutedActivity {
	public static final String PATH_CONTACTS = "/contacts";
	public static final String EXTRA_USER_UID = "uid";
	public static final String EXTRA_GID = "gid";

	protected ContactListAdapter mAdapter;

	/**
	 * Opens the contacts of the user userId from the details of the group groupId.
	 */
	public static void startContactsListFromChatGroupInfo(String userId, String groupId) {
		Bundle bundle = new Bundle();
		bundle.putString(PathRouter.EXTRA_PATH, PATH_CONTACTS);
		bundle.putString(EXTRA_USER_UID, userId);
		bundle.putString(EXTRA_GID, groupId);
		PathRouter.startPath(bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lobi_group_contact_list_activity);
		// Must be false: true would cast this activity to ContactDeleteListActivity and throw.
		mAdapter = new ContactListAdapter(this, false);
		((ListView) findViewById(R.id.lobi_group_contacts_list)).setAdapter(mAdapter);

		// the contacts call answers for the user of the token, the one the screen was opened for
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", AccountDatastore.getCurrentUser().getToken());
		ApiRequests.fetchContacts(params, new ApiCallback<UserContactListResult>(this) {
			@Override
			public void onSuccess(UserContactListResult result) {
				super.onSuccess(result);
				// Uses the delete screen's index target, so both screens label contacts the same
				// way.
				final List<Pair<Pair<String, UserContactValue>, Boolean>> items =
						ListRow.indexItems(result.contacts, ContactDeleteListActivity.mIndexTarget);
				// setItems and notifyDataSetChanged go together in one run, so the list never
				// draws items it was not told of.
				post(new Runnable() {
					@Override
					public void run() {
						mAdapter.setItems(items);
						mAdapter.notifyDataSetChanged();
					}
				});
			}
		});
	}
}
