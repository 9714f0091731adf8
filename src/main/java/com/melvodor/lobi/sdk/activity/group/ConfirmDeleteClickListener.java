/*
 * Joins the uids of the ticked contacts into one comma-separated list and sends it with the
 * current user's token in a remove request while a loading dialog shows. On success it clears the
 * ticks, resets the delete button and reloads the list from a posted runnable.
 */
package com.melvodor.lobi.sdk.activity.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.SuccessOk;
import com.melvodor.lobi.libnakamap.value.UserContactValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * OK in the delete dialog: removes the ticked contacts at the server, then lists the contacts
 * anew from the server.
 */
final class ConfirmDeleteClickListener implements View.OnClickListener {

	ConfirmDeleteClickListener(ContactDeleteListActivity activity, PopupDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		// Commas go only between uids: contacts a, b and c give "a,b,c", one contact gives just
		// its uid, and none gives an empty string.
		StringBuilder users = new StringBuilder();
		for (UserContactValue contact : activity.mContactsToDelete) {
			if (users.length() > 0) {
				users.append(',');
			}
			users.append(contact.getUid());
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", AccountDatastore.getCurrentUser().getToken());
		params.put("users", users.toString());
		LoadingDialog loading = new LoadingDialog(activity);
		loading.setMessage(activity.getString(R.string.lobi_loading_loading));
		loading.show();
		ApiCallback<SuccessOk> callback = new ApiCallback<SuccessOk>(activity) {
			@Override
			public void onSuccess(SuccessOk result) {
				super.onSuccess(result);
				// Clearing happens only after success, so a failed request leaves the ticks in
				// place for another try.
				post(new Runnable() {
					@Override
					public void run() {
						// The ticks are cleared before setDeleteActionBarButtonEdit so the button
						// matches the now empty tick list.
						activity.mContactsToDelete.clear();
						activity.setDeleteActionBarButtonEdit();
						activity.loadFromServer();
					}
				});
			}
		};
		callback.setDialog(loading);
		ApiRequests.removeContacts(params, callback);
	}

	final ContactDeleteListActivity activity;

	final PopupDialog dialog;

}
