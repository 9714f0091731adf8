package com.melvodor.lobi.sdk.activity.group;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.sdk.R;

/**
 * A user's contacts ("/contacts"). In its plainest form: its layout with the action bar.
 */
public class ContactListActivity extends PathRoutedActivity {
	public static final String PATH_CONTACTS = "/contacts";
	public static final String EXTRA_USER_UID = "uid";
	public static final String EXTRA_GID = "gid";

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
	}
}
