package com.melvodor.lobi.sdk.activity.group;

import android.content.Context;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.ContactSort;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.UserContactListResult;
import com.melvodor.lobi.libnakamap.value.UserContactValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.List;

/**
 * Keeps the contacts the server sent for owner on the device, with the time (UPDATE_AT /
 * GET_ME_CONTACTS) that makes the screen use them for the next ten minutes, and lists them in
 * name order.
 */
final class LoadContactsCallback extends ApiCallback<UserContactListResult> {

	LoadContactsCallback(ContactDeleteListActivity activity, Context context, UserValue owner) {
		super(context);
		this.activity = activity;
		this.owner = owner;
	}

	@Override
	public final void onSuccess(UserContactListResult result) {
		super.onSuccess(result);
		// Stored before reading back, so the list below comes from the datastore sorted by name,
		// not in the server's order.
		TransactionDatastore.setUserContacts(owner.getUid(), result.contacts);
		// Stamped only after the contacts are stored, so the ten minutes never count for contacts
		// not yet kept.
		AccountDatastore.setKKValue("UPDATE_AT", "GET_ME_CONTACTS", Long.valueOf(System.currentTimeMillis()));
		final List<Pair<Pair<String, UserContactValue>, Boolean>> items = ListRow.indexItems(
				TransactionDatastore.getUserContacts(owner.getUid(), ContactSort.NAME),
				ContactDeleteListActivity.mIndexTarget);
		// The items are built here and handed to the activity only in the posted run.
		post(new Runnable() {
			@Override
			public void run() {
				activity.onContactsLoaded(items);
			}
		});
	}

	final ContactDeleteListActivity activity;

	final UserValue owner;

}
