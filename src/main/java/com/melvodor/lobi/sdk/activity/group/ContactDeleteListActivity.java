/*
 * Lets the user pick several contacts and delete them at once. On create it shows the current
 * user's contacts, taken from the local store when that store was updated within ten minutes and
 * is non-empty, otherwise fetched from the server behind a loading dialog. Contacts are indexed
 * with ContactIndexer into items for ContactListAdapter, and row taps go to
 * ItemCheckedClickListener. The trash button in the action bar has a plain state and an enabled
 * state showing a selected count, each with its own click listener. showDeleteDialog asks for
 * confirmation before ConfirmDeleteClickListener acts.
 */
package com.melvodor.lobi.sdk.activity.group;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.PathRoutedActivity;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarButton;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.Indexer;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.ContactSort;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.UserContactListResult;
import com.melvodor.lobi.libnakamap.value.UserContactValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactDeleteListActivity extends PathRoutedActivity {

	public static final String PATH_CONTACTS_DELETE = "/contacts/delete";

	/* members */

	protected boolean mFromMenu;

	protected ContactListAdapter mAdapter;

	private List<UserContactValue> mUserContacts;
	
	/**
	 * Package visible rather than private, so other classes in this package can read and change
	 * it.
	 */
	List<UserContactValue> mContactsToDelete = new ArrayList<UserContactValue>();

	/**
	 * Shared by every instance; it is passed to ListRow.indexItems in setAdapterItems to build the
	 * indexed rows.
	 */
	static final Indexer<UserContactValue> mIndexTarget =
			new ContactIndexer();

	/**
	 * A single trash button whose icon and listener, together with the bar title, are swapped by
	 * the two setDeleteActionBarButton methods.
	 */
	private ActionBarButton mActionBarButtonDelete;

	/* lifecycle */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lobi_group_contact_delete_list_activity);

		// Built before setupListView, which registers it as both the list's adapter and recycler
		// listener.
		mAdapter = new ContactListAdapter(this, true);

		UserValue user = AccountDatastore.getCurrentUser();

		// Order matters: initActionBar creates the trash button that setDeleteActionBarButtonEdit
		// changes.
		initActionBar();
		setupListView(user);

		// Runs after the views exist; a local hit fills the adapter at once.
		getUserContacts(AccountDatastore.getCurrentUser().getUid());
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

	/* private */

	/**
	 * Initialize ActionBar UI, and its listeners.
	 */
	private void initActionBar() {
		ActionBar actionBar = (ActionBar)findViewById(R.id.lobi_action_bar);
		// A fresh ActionBarContent replaces the bar's content, so the back listener and title are
		// set on it afterwards.
		actionBar.setContent(new ActionBarContent(this));
		ActionBarContent abc = (ActionBarContent)actionBar.getContent();
		abc.setOnBackButtonClickListener(new ActionBarBackListener(this));
		abc.setText(getString(R.string.lobi_delete_multipe_contacts_actionbar));
		mActionBarButtonDelete = new ActionBarButton(this);
		// Puts the button in its plain state before it is added to the bar.
		setDeleteActionBarButtonEdit();
		actionBar.addActionBarButton(mActionBarButtonDelete);
	}

	/**
	 * Setup ListView and its listeners.
	 */
	private void setupListView(UserValue user) {
		ListView contactsList = (ListView) findViewById(R.id.lobi_group_contacts_list);
		contactsList.setOnItemClickListener(getOnItemCheckedClickListener());
		// The adapter also receives callbacks for recycled rows.
		contactsList.setRecyclerListener(mAdapter);
		contactsList.setAdapter(mAdapter);
	}

	private AdapterView.OnItemClickListener getOnItemCheckedClickListener() {
		return new ItemCheckedClickListener(this);
	}

	/* package */

	final synchronized void setAdapterItems(List<UserContactValue> contacts) {
		// A null list leaves the adapter unchanged.
		if(contacts == null) {
			return;
		}
		// ListRow.indexItems builds each item as an index string paired with its contact, wrapped
		// together with a Boolean.
		List<Pair<Pair<String, UserContactValue>, Boolean>> items =
				ListRow.indexItems(contacts, mIndexTarget);
		mAdapter.setItems(items);
		mAdapter.notifyDataSetChanged();
	}

	final synchronized void onContactsLoaded(List<Pair<Pair<String, UserContactValue>, Boolean>> items) {
		// Takes items that are already indexed, unlike setAdapterItems. Both methods are
		// synchronized on the activity, so two fills cannot interleave.
		mAdapter.setItems(items);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Plain state: the trash selector icon, DeleteClickListener, and the title without a count. It
	 * is set at start-up by initActionBar.
	 */
	final void setDeleteActionBarButtonEdit() {
		mActionBarButtonDelete
				.setIconImage(R.drawable.lobi_action_bar_button_trash_selector);
		mActionBarButtonDelete.setOnClickListener(new DeleteClickListener(this));

		ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
		ActionBarContent abc = (ActionBarContent) actionBar.getContent();
		abc.setText(getString(R.string.lobi_delete_multipe_contacts_actionbar));
	}

	/**
	 * Enabled state: the title is the selected string formatted with selectedCount, so 3 puts 3
	 * into it, and taps go to DeleteEnabledClickListener.
	 */
	final void setDeleteActionBarButtonEnableEdit(int selectedCount) {
		mActionBarButtonDelete.setIconImage(R.drawable.lobi_action_bar_button_trash_enabled);
		mActionBarButtonDelete.setOnClickListener(new DeleteEnabledClickListener(this));

		ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
		ActionBarContent abc = (ActionBarContent) actionBar.getContent();
		abc.setText(getString(
				R.string.lobi_delete_multipe_contacts_selected_actionbar,
				selectedCount));
	}

	/* package, delegate */

	/**
	 * Shows the locally stored contacts if they were updated within the last
	 * ten minutes, otherwise loads them from the server.
	 * @param userId the current user's id
	 */
	final void getUserContacts(String userId) {
		// The local copy counts as fresh while now is before the stored update time plus 600000
		// ms, ten minutes. For example, a time stored at T stays fresh until T + 600000. A missing
		// time reads as -1, so the sum is always in the past and the server is used.
		if (600000L + AccountDatastore.getKKValue(
				"UPDATE_AT",
				"GET_ME_CONTACTS",
				Long.valueOf(-1L)) > System.currentTimeMillis()) {
			// Local contacts are read sorted by name.
			ContactSort sort = ContactSort.NAME;
			sort.getOrder();
			sort.getColumn();
			mUserContacts = TransactionDatastore.getUserContacts(userId, sort);
			// An absent or empty local list falls back to the server even when the update time is
			// fresh.
			if (mUserContacts == null || mUserContacts.size() == 0) {
				loadFromServer();
			} else {
				setAdapterItems(mUserContacts);
			}
		} else {
			loadFromServer();
		}
	}

	protected void loadFromServer() {
		// The dialog is shown before the request starts and is handed to the callback through
		// setDialog.
		LoadingDialog dialog = new LoadingDialog(this);
		dialog.setMessage(getString(R.string.lobi_loading_loading));
		dialog.show();
		Map<String, String> params = new HashMap<String, String>();
		UserValue owner = AccountDatastore.getCurrentUser();
		params.put("token", owner.getToken());
		// The callback gets this activity twice, as owner and as context, plus the user whose
		// token was sent.
		ApiCallback<UserContactListResult> callback =
				new LoadContactsCallback(this, this, owner);
		callback.setDialog(dialog);
		ApiRequests.fetchContacts(params, callback);
	}

	/**
	 * Confirmation popup: Cancel goes to CancelClickListener and OK to ConfirmDeleteClickListener,
	 * each given the popup.
	 */
	final void showDeleteDialog() {
		final PopupDialog popup = PopupDialog.create(this
				, getString(R.string.lobi_delete_multiple_contacts_message));
		popup.setTitleText(getString(R.string.lobi_delete_multiple_contacts_title));
		popup.setNegativeButton(getString(android.R.string.cancel), new CancelClickListener(this ,popup));
		popup.setPositiveButton(getString(android.R.string.ok), new ConfirmDeleteClickListener(this, popup));
	    popup.show();
	}
}
